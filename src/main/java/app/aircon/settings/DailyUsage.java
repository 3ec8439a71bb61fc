/*
 * Decodes one day's usage record: a date block parsed by DateSettings, a five-digit decimal usage
 * value held one digit per field, and an energy saving ratio. getValue returns null whenever
 * hasInvalid finds a marker digit. getDate returns null and getEneSavingRatioAdjusted returns 255
 * for values they reject.
 */
package app.aircon.settings;

import java.util.Calendar;
import java.util.Date;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class DailyUsage
        extends BaseConfig {
    private final String dateMx;
    private final String eneSavingRatioMb;
    private final String highDataMb;
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String middleDataMb1;
    private final String middleDataMb2;
    private final String reservedKey;

    public DailyUsage() {
        this.dateMx = "date_mx";
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.middleDataMb1 = "middle_data_mb1";
        this.middleDataMb2 = "middle_data_mb2";
        this.highDataMb = "high_data_mb";
        this.reservedKey = "reserved";
        this.eneSavingRatioMb = "ene_saving_ratio_mb";
        // The date block's width comes from a fresh DateSettings, so every later field moves if
        // that size changes.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("date_mx", new DateSettings().getByteSize()), new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("middle_data_mb1", 4), new LayoutNode("middle_data_mb2", 4), new LayoutNode("high_data_mb", 4), new LayoutNode("reserved", 4), new LayoutNode("ene_saving_ratio_mb", 8)}));
    }

    /**
     * Accepts a two-digit year below 100, a month from 1 to 12 and a day of at most 31, and
     * returns null otherwise. Year 24, month 3, day 15 gives local midnight on 15 March 2024; the
     * month is lowered by one because Calendar months start at 0.
     */
    public final Date getDate() {
        Date date;
        if(this.getDateValue().getYear() < 100) {
            if((this.getDateValue().getMonth() >= 1) && (this.getDateValue().getMonth() <= 12)) {
                if(this.getDateValue().getDay() > 31) {
                    return null;
                }

                Calendar calendar = Calendar.getInstance();
                int year = (int) ((long) 2000 + this.getDateValue().getYear());
                int month = (int) (this.getDateValue().getMonth() - 1);
                int day = (int) this.getDateValue().getDay();
                calendar.set(year, month, day, 0, 0, 0);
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

    /**
     * Each call copies the date bytes into a new DateSettings, so getDate parses them again for
     * every field it checks.
     */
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
     * Subtracts 100 from the raw byte so that 0 to 200 maps to -100 to 100, and raw 130 gives 30.
     * Raw 255 returns the marker 255, and so does any result outside that range: raw 220 gives
     * 120, which becomes 255.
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

    public final long getHighDataMb() {
        return this.readValue("high_data_mb");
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
            // The digits are decimal places from thousands down to tenths, so high 1, middle2 2,
            // middle1 3, low2 4 and low1 5 give 1234.5.
            double value = ((double) (this.getHighDataMb() * 1000) + (double) (this.getMiddleDataMb2() * 100) + (double) (this.getMiddleDataMb1() * 10) + (double) this.getLowDataMb2() + 0.1 * (double) this.getLowDataMb1());
            result = Double.valueOf(value);
        }

        return result;
    }

    // A digit of 15 marks an invalid value
    public final boolean hasInvalid() {
        long invalidDigit = 15;
        return this.getLowDataMb1() == invalidDigit || this.getLowDataMb2() == invalidDigit || this.getMiddleDataMb1() == invalidDigit || this.getMiddleDataMb2() == invalidDigit || this.getHighDataMb() == invalidDigit;
    }
}
