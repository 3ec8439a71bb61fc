/*
 * Encodes and decodes a signed temperature with one decimal place as four decimal digits and a
 * sign bit. The Double constructor splits a value into the digit fields and the sign, or stores
 * two 0xFF bytes for null, and getValue reverses that split. getValueOrNull and toTemperature both
 * build on getValue: the first rejects the 0xFF marker and the second rejects an out-of-range
 * value.
 */
package app.aircon.settings;

import java.util.Arrays;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class SignedTemperatureReading
        extends BaseConfig {
    private final String highDataMb1;
    private final String highDataMb2;
    private final String lowDataMc1;
    private final String lowDataMc2;
    private final String signMb;
    private final long signNegative;
    /**
     * Keeps its default of 0, which is the sign value written for a value of zero or above.
     */
    private long signPositive;

    public SignedTemperatureReading() {
        this.lowDataMc1 = "low_data_mc1";
        this.lowDataMc2 = "low_data_mc2";
        this.highDataMb1 = "high_data_mb1";
        this.highDataMb2 = "high_data_mb2";
        this.signMb = "sign_mb";
        this.signNegative = 1L;
        // The widths total 16: tenths, ones and tens take 4 each, hundreds takes 3 and the sign
        // takes 1.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mc1", 4), new LayoutNode("low_data_mc2", 4), new LayoutNode("high_data_mb1", 4), new LayoutNode("high_data_mb2", 3), new LayoutNode("sign_mb", 1)}));
    }

    public SignedTemperatureReading(Double value) {
        this();
        if(value == null) {
            super.loadBytes(new ByteStore(new byte[]{-1, -1}));
        } else {
            // 23.5 splits into tenths 235 % 10 = 5, ones 3, tens 2 and hundreds 0, and -5.5 gives
            // 5, 5, 0, 0 with the sign set to 1. Each cast to long truncates toward zero.
            double magnitude = Math.abs(value.doubleValue());
            double ten = 10;
            this.setLowDataMc1((long) (magnitude * ten % ten));
            this.setLowDataMc2((long) (magnitude % ten));
            this.setHighDataMb1(((long) (magnitude / ten % ten)));
            this.setHighDataMb2(((long) (magnitude / 100)));
            // The positive sign is written first and then overwritten for negative values, so the
            // sign field is written on every non-null path.
            this.setSignMb(this.signPositive);
            if(value.doubleValue() < 0) {
                this.setSignMb(this.signNegative);
            }
        }
    }

    /**
     * Decodes with getValue without checking isInvalid. A value below min or above max returns
     * fallback, which may be null.
     */
    public final Double toTemperature(double min, double max, Double fallback) {
        double current = this.getValue();
        Double result = ((current < min) || (max < current)) ? fallback : Double.valueOf(current);
        return result;
    }

    public final long getHighDataMb1() {
        return this.readValue("high_data_mb1");
    }

    public final void setHighDataMb1(long value) {
        this.writeValue("high_data_mb1", value);
    }

    public final long getHighDataMb2() {
        return this.readValue("high_data_mb2");
    }

    public final void setHighDataMb2(long value) {
        this.writeValue("high_data_mb2", value);
    }

    public final long getLowDataMc1() {
        return this.readValue("low_data_mc1");
    }

    public final void setLowDataMc1(long value) {
        this.writeValue("low_data_mc1", value);
    }

    public final long getLowDataMc2() {
        return this.readValue("low_data_mc2");
    }

    public final void setLowDataMc2(long value) {
        this.writeValue("low_data_mc2", value);
    }

    public final long getSignMb() {
        return this.readValue("sign_mb");
    }

    public final void setSignMb(long value) {
        this.writeValue("sign_mb", value);
    }

    public final double getValue() {
        // Tens, ones, hundreds and tenths are added in that order, so digits 2, 3, 0 and 5 give 20
        // + 3 + 0 + 0.5 = 23.5.
        double value = (double) (this.getHighDataMb1() * 10) + (double) this.getLowDataMc2() + (double) (this.getHighDataMb2() * 100) + 0.1 * (double) this.getLowDataMc1();
        if(this.getSignMb() == this.signNegative) {
            value = value * -1;
        }

        return value;
    }

    public final double value() {
        return getValue();
    }

    public final Double getValueOrNull() {
        Double value = this.isInvalid() ? null : Double.valueOf(this.getValue());
        return value;
    }

    // All bytes set to 0xFF mark a missing value
    public final boolean isInvalid() {
        boolean invalid;
        byte[] current = this.getStore().getBytes();
        byte[] empty = (new ByteStore(new byte[]{-1, -1})).getBytes();
        if(Arrays.equals(current, empty)) {
            invalid = true;
        } else {
            invalid = false;
        }

        return invalid;
    }
}
