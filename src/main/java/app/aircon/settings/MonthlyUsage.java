/*
 * Decodes one month's usage record: a date block, a seven-digit decimal usage value held one digit
 * per field, and an energy saving ratio. getValue returns null whenever hasInvalid finds a marker
 * digit. getEneSavingRatioAdjusted reports out-of-range ratios as 255, and getDate uses only the
 * year and month.
 */
package app.aircon.settings;

import java.util.Calendar;
import java.util.Date;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class MonthlyUsage
        extends BaseConfig {
    private final String dateMx;
    private final String eneSavingRatioMb;
    private final String exHighDataMb;
    private final String highDataMb1;
    private final String highDataMb2;
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String middleDataMb1;
    private final String middleDataMb2;
    private final String reservedKey;

    public MonthlyUsage() {
        this.dateMx = "date_mx";
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.middleDataMb1 = "middle_data_mb1";
        this.middleDataMb2 = "middle_data_mb2";
        this.highDataMb1 = "high_data_mb1";
        this.highDataMb2 = "high_data_mb2";
        this.exHighDataMb = "ex_high_data_mb";
        this.reservedKey = "reserved";
        this.eneSavingRatioMb = "ene_saving_ratio_mb";
        // The date block comes first and is sized by a fresh DateSettings. The 4-wide reserved
        // field sits between the seven digits and the 8-wide ratio.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("date_mx", new DateSettings().getByteSize()), new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("middle_data_mb1", 4), new LayoutNode("middle_data_mb2", 4), new LayoutNode("high_data_mb1", 4), new LayoutNode("high_data_mb2", 4), new LayoutNode("ex_high_data_mb", 4), new LayoutNode("reserved", 4), new LayoutNode("ene_saving_ratio_mb", 8)}));
    }

    /**
     * Needs a year below 100 and a month from 1 to 12. The day in the date block is ignored and
     * the result is local midnight on the 1st, so year 24, month 11 gives 1 November 2024, passed
     * to Calendar as month index 10.
     */
    public final Date getDate() {
        Date date;
        if(this.getDateValue().getYear() < 100) {
            if((this.getDateValue().getMonth() >= 1) && (this.getDateValue().getMonth() <= 12)) {
                Calendar calendar = Calendar.getInstance();
                int year = (int) (2000 + this.getDateValue().getYear());
                int month = (int) (this.getDateValue().getMonth() - 1);
                calendar.set(year, month, 1, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date = calendar.getTime();
            } else {
                date = null;
            }
        } else {
            date = null;
        }

        return date;
    }

    public final DateSettings getDateValue() {
        ByteStore bytes = this.findBytes("date_mx");
        DateSettings dateSettings = new DateSettings();
        dateSettings.loadBytes(bytes);
        return dateSettings;
    }

    public final long getEneSavingRatioMb() {
        return this.readValue("ene_saving_ratio_mb");
    }

    /**
     * Subtracts 100 so that raw 0 to 200 maps to -100 to 100, and raw 175 gives 75. Raw 255
     * returns 255, and so does any result outside that range: raw 210 gives 110, which becomes
     * 255.
     */
    public final long getEneSavingRatioAdjusted() {
        long ratio;
        if(this.getEneSavingRatioMb() == 255) {
            ratio = 255;
        } else {
            ratio = this.getEneSavingRatioMb() + -100;
            if((((-100) <= ratio) && (100 >= ratio))) {
                return ratio;
            }

            ratio = 255;
        }

        return ratio;
    }

    public final long getExHighDataMb() {
        return this.readValue("ex_high_data_mb");
    }

    public final long getHighDataMb1() {
        return this.readValue("high_data_mb1");
    }

    public final long getHighDataMb2() {
        return this.readValue("high_data_mb2");
    }

    public final long getLowDataMb1() {
        return this.readValue("low_data_mb1");
    }

    public final long getLowDataMb2() {
        return this.readValue("low_data_mb2");
    }

    public final long getMiddleDataMb1() {
        return this.readValue("middle_data_mb1");
    }

    public final long getMiddleDataMb2() {
        return this.readValue("middle_data_mb2");
    }

    public final Double getValue() {
        Double result;
        if(this.hasInvalid()) {
            result = null;
        } else {
            // Decimal places from hundred-thousands down to tenths, so digits 1, 2, 3, 4, 5, 6, 7
            // from ex_high down give 123456.7.
            double value = ((double) (this.getExHighDataMb() * 100000) + (double) (this.getHighDataMb2() * 10000) + (double) (this.getHighDataMb1() * 1000) + (double) (this.getMiddleDataMb2() * 100) + (double) (this.getMiddleDataMb1() * 10) + (double) this.getLowDataMb2() + 0.1 * (double) this.getLowDataMb1());
            result = Double.valueOf(value);
        }

        return result;
    }

    // A digit of 15 marks an invalid value
    public final boolean hasInvalid() {
        long invalidDigit = 15;
        // One digit of 15 anywhere rejects the whole value; the hex readings, by contrast, need
        // every digit at 15.
        return this.getLowDataMb1() == invalidDigit || this.getLowDataMb2() == invalidDigit || this.getMiddleDataMb1() == invalidDigit || this.getMiddleDataMb2() == invalidDigit || this.getHighDataMb1() == invalidDigit || this.getHighDataMb2() == invalidDigit || this.getExHighDataMb() == invalidDigit;
    }
}
