/*
 * Decodes a reading made of a three-digit hexadecimal value, a request number and a date block.
 * getValue combines the digit fields unless isInvalid finds all of them at 15. getRequestNo turns
 * the 255 marker into null, and getDate checks the DateSettings parsed from the date block before
 * building a local midnight Date.
 */
package app.aircon.settings;

import java.util.Calendar;
import java.util.Date;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class DateReading
        extends BaseConfig {
    private final String dateMx;
    private final String highDataMb1;
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String reqNoMx;
    private final String reservedKey;

    public DateReading() {
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.highDataMb1 = "high_data_mb1";
        this.reservedKey = "reserved";
        this.reqNoMx = "req_no_mx";
        this.dateMx = "date_mx";
        // Here the date block comes last, after the value digits, the reserved field and the
        // 8-wide request number.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("high_data_mb1", 4), new LayoutNode("reserved", 4), new LayoutNode("req_no_mx", 8), new LayoutNode("date_mx", new DateSettings().getByteSize())}));
    }

    public final Date getDate() {
        Date date;
        // A year below 100 is read as 2000 onward, the month must be 1 to 12 and the day at most
        // 31; anything else gives null. Calendar months start at 0, hence the minus one.
        if(this.getDateValue().getYear() < 100) {
            if((this.getDateValue().getMonth() >= 1) && (this.getDateValue().getMonth() <= 12)) {
                if(this.getDateValue().getDay() > 31) {
                    return null;
                }

                Calendar calendar = Calendar.getInstance();
                int year = (int) (2000 + this.getDateValue().getYear());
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

    public final DateSettings getDateValue() {
        ByteStore bytes = this.findBytes("date_mx");
        DateSettings dateSettings = new DateSettings();
        dateSettings.loadBytes(bytes);
        return dateSettings;
    }

    public final long getHighDataMb1() {
        return this.readValue("high_data_mb1");
    }

    /**
     * 255 in the request number field means no request and becomes null. Every other raw value is
     * boxed unchanged.
     */
    public final Long getRequestNo() {
        Long reqNo;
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

    public final long getReqNo() {
        return this.readValue("req_no_mx");
    }

    public final Double getValue() {
        Double result;
        if(this.isInvalid()) {
            result = null;
        } else {
            // The hex digits are weighted 256, 16 and 1, and the sum is divided by 1000, so high
            // 1, low2 2 and low1 3 give 291 / 1000 = 0.291.
            double value = ((double) this.getHighDataMb1() * Math.pow(16, 2) + (double) this.getLowDataMb2() * Math.pow(16, 1) + (double) this.getLowDataMb1()) / 1000;
            result = Double.valueOf(value);
        }

        return result;
    }

    // Invalid when every digit is 15
    public final boolean isInvalid() {
        long invalidDigit = 15;
        // A single digit of 15 is still a valid hex digit, so only 0xFFF as a whole is rejected.
        return this.getLowDataMb1() == invalidDigit && this.getLowDataMb2() == invalidDigit && this.getHighDataMb1() == invalidDigit;
    }
}
