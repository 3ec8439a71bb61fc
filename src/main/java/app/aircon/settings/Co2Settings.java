/*
 * Stores a CO2 emissions coefficient as three decimal digits (tenths, hundredths and thousandths),
 * a flag for showing the previous result, and a collection hour, all in one field layout given to
 * BaseConfig. setCo2Coefficient bounds a Double and splits it into the digit fields, and
 * getCo2Coefficient puts them back together, so a value survives the round trip to three decimal
 * places. Every accessor reads or writes the shared store by field name, so the names used here
 * must match the layout built in the constructor.
 */
package app.aircon.settings;

import java.math.BigDecimal;
import java.util.Date;

import app.config.BaseConfig;
import app.data.LayoutNode;
import app.data.ProtocolUtils;
import app.display.TimeOfDay;
import kotlin.collections.CollectionsKt;

public final class Co2Settings
        extends BaseConfig {
    private final String co2Coefficient101Mx;
    private final String co2Coefficient102Mx;
    private final String co2Coefficient103Mx;
    private final String co2PrevShowMb;
    private final String collectTimeSetting;
    /**
     * Together with minValue, which keeps its default of 0, this sets the range that
     * setCo2Coefficient accepts.
     */
    private final double maxValue;
    private double minValue;
    private long offValue;
    private final long onValue;
    private final String reservedKey;

    public Co2Settings() {
        this.co2PrevShowMb = "co2_prev_show_mb";
        this.reservedKey = "reserved";
        this.co2Coefficient103Mx = "co2_emissions_coefficient_10_3_mx";
        this.co2Coefficient102Mx = "co2_emissions_coefficient_10_2_mx";
        this.co2Coefficient101Mx = "co2_emissions_coefficient_10_1_mx";
        this.collectTimeSetting = "collect_time_setting";
        this.onValue = 1;
        this.maxValue = 0.999D;
        // Fields are listed in storage order with their widths: a 1-wide display flag, a 3-wide
        // reserved gap, three 4-wide digits and the 8-wide collection setting last.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("co2_prev_show_mb", 1), new LayoutNode("reserved", 3), new LayoutNode("co2_emissions_coefficient_10_3_mx", 4), new LayoutNode("co2_emissions_coefficient_10_2_mx", 4), new LayoutNode("co2_emissions_coefficient_10_1_mx", 4), new LayoutNode("collect_time_setting", 8)}));
    }

    public final void setCo2Coefficient101Mx(long value) {
        this.writeValue("co2_emissions_coefficient_10_1_mx", value);
    }

    public final void setCo2Coefficient102Mx(long value) {
        this.writeValue("co2_emissions_coefficient_10_2_mx", value);
    }

    public final void setCo2Coefficient103Mx(long value) {
        this.writeValue("co2_emissions_coefficient_10_3_mx", value);
    }

    public final long getCo2Coefficient101Mx() {
        return this.readValue("co2_emissions_coefficient_10_1_mx");
    }

    public final long getCo2Coefficient102Mx() {
        return this.readValue("co2_emissions_coefficient_10_2_mx");
    }

    public final long getCo2Coefficient103Mx() {
        return this.readValue("co2_emissions_coefficient_10_3_mx");
    }

    public final long getCo2PrevShowMb() {
        return this.readValue("co2_prev_show_mb");
    }

    /**
     * Rebuilds the coefficient from its digits, so digits 4, 3 and 2 give 0.1*4 + 0.01*3 + 0.001*2
     * = 0.432. If any digit is 10 or more, the digits are not decimal and 0.4 is returned instead.
     */
    public final double getCo2Coefficient() {
        double coefficient;
        if(this.getCo2Coefficient101Mx() < 10 && this.getCo2Coefficient102Mx() < 10 && this.getCo2Coefficient103Mx() < 10) {
            coefficient = (0.1 * (double) this.getCo2Coefficient101Mx() + 0.01 * (double) this.getCo2Coefficient102Mx() + 0.001 * (double) this.getCo2Coefficient103Mx());
        } else {
            coefficient = 0.4;
        }

        return coefficient;
    }

    /**
     * Passes the stored hour setting and 0 to TimeOfDay to build the Date. A stored 255, written
     * for a null collection time, is passed on unchanged.
     */
    public final Date getCollectTime() {
        return (new TimeOfDay(this.getCollectTimeSetting(), 0L)).toDate();
    }

    public final long getCollectTimeSetting() {
        return this.readValue("collect_time_setting");
    }

    /**
     * True only when the stored flag equals 1, so any other value counts as off, not just 0.
     */
    public final boolean isCo2PrevShowOn() {
        boolean on;
        if(this.getCo2PrevShowMb() == this.onValue) {
            on = true;
        } else {
            on = false;
        }

        return on;
    }

    // Values outside the accepted range fall back to 0.4
    public final void setCo2Coefficient(Double coefficient) {
        int ten = 10;
        double accepted;
        if(coefficient == null) {
            accepted = 0.4;
        } else if(coefficient.doubleValue() < this.minValue) {
            accepted = 0.4;
        } else if(this.maxValue < coefficient.doubleValue()) {
            accepted = 0.4;
        } else {
            accepted = coefficient.doubleValue();
        }

        // Only values from 0 to 0.999 reach this point. BigDecimal.valueOf works from the double's
        // decimal string, so 0.432 becomes exactly 432 thousandths, and longValue truncates
        // further places, so 0.4327 gives 432.
        double magnitude = Math.abs(accepted);
        long thousandths = BigDecimal.valueOf(magnitude).movePointRight(3).longValue();
        // Takes one decimal digit for each field, so 432 gives 4, 3 and 2.
        this.setCo2Coefficient101Mx((thousandths / 100) % ten);
        this.setCo2Coefficient102Mx((thousandths / 10) % ten);
        this.setCo2Coefficient103Mx(thousandths % ten);
    }

    public final void setCo2PrevShowMb(long value) {
        this.writeValue("co2_prev_show_mb", value);
    }

    public final void setCollectTimeSetting(long value) {
        this.writeValue("collect_time_setting", value);
    }

    /**
     * Keeps only the hour of day (Calendar field 11, HOUR_OF_DAY, 0 to 23) and drops minutes and
     * seconds. A null time stores 255.
     */
    public final void setCollectionTime(Date time) {
        long hour;
        if(time == null) {
            hour = 255;
        } else {
            hour = ProtocolUtils.CONVERTERS.toCalendar(time).get(11);
        }

        this.setCollectTimeSetting(hour);
    }

    /**
     * Show writes 1. Hide writes offValue, which keeps its default of 0.
     */
    public final void setDisplayLastResult(boolean show) {
        long value;
        if(show) {
            value = this.onValue;
        } else {
            value = this.offValue;
        }

        this.setCo2PrevShowMb(value);
    }
}
