/*
 * Decodes a reading made of a three-digit hexadecimal value, a request number and separate year
 * and month fields. getValue returns null only when isInvalid finds all three digits at 15.
 * getRequestNo maps 255 to null, and getDate turns the year and month into the first day of that
 * month.
 */
package app.aircon.settings;

import java.util.Calendar;
import java.util.Date;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class YearMonthReading
        extends BaseConfig {
    private final String highDataMb1;
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String monthMc;
    private final String reqNoMx;
    private final String reservedKey;
    private final String yearMc;

    public YearMonthReading() {
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.highDataMb1 = "high_data_mb1";
        this.reservedKey = "reserved";
        this.reqNoMx = "req_no_mx";
        this.yearMc = "year_mc";
        this.monthMc = "month_mc";
        // Year and month are plain 8-wide fields here, read directly rather than through a
        // DateSettings block.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("high_data_mb1", 4), new LayoutNode("reserved", 4), new LayoutNode("req_no_mx", 8), new LayoutNode("year_mc", 8), new LayoutNode("month_mc", 8)}));
    }

    public final long getHighDataMb1() {
        return this.readValue("high_data_mb1");
    }

    public final Long getRequestNo() {
        Long reqNo;
        // 255 marks a missing request number and becomes null.
        if(this.getReqNo() == 255) {
            reqNo = null;
        } else {
            reqNo = Long.valueOf(this.getReqNo());
        }

        return reqNo;
    }

    public final long getLowDataMb1() {
        return this.readValue("low_data_mb1");
    }

    public final long getLowDataMb2() {
        return this.readValue("low_data_mb2");
    }

    public final long getMonth() {
        return this.readValue("month_mc");
    }

    public final long getReqNo() {
        return this.readValue("req_no_mx");
    }

    public final Double getValue() {
        Double result;
        if(this.isInvalid()) {
            result = null;
        } else {
            // The digits are weighted 256, 16 and 1 and the sum is divided by 1000, so high 2,
            // low2 0 and low1 5 give 517 / 1000 = 0.517.
            double value = ((double) this.getHighDataMb1() * Math.pow(16, 2) + (double) this.getLowDataMb2() * Math.pow(16, 1) + (double) this.getLowDataMb1()) / 1000;
            result = Double.valueOf(value);
        }

        return result;
    }

    public final long getYear() {
        return this.readValue("year_mc");
    }

    // Invalid when every digit is 15
    public final boolean isInvalid() {
        long invalidDigit = 15;
        // Only 0xFFF as a whole is invalid; a single digit of 15 still decodes.
        return this.getLowDataMb1() == invalidDigit && this.getLowDataMb2() == invalidDigit && this.getHighDataMb1() == invalidDigit;
    }

    /**
     * Year 24 and month 7 give local midnight on 1 July 2024. A year of 100 or more, or a month
     * outside 1 to 12, gives null.
     */
    public final Date getDate() {
        Date date;
        if(this.getYear() < 100) {
            if((this.getMonth() >= 1) && (this.getMonth() <= 12)) {
                Calendar calendar = Calendar.getInstance();
                int year = (int) (2000 + this.getYear());
                int month = (int) (this.getMonth() - 1);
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
}
