/*
 * Decodes a six-digit hexadecimal reading with one implied decimal place. getValue returns null
 * only when isInvalid finds every digit at 15. Otherwise it weights the digits from 16^5 down to 1
 * and divides by 10.
 */
package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class HexEnergyReading
        extends BaseConfig {
    private final String highDataMb1;
    private final String highDataMb2;
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String middleDataMb1;
    private final String middleDataMb2;

    public HexEnergyReading() {
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.middleDataMb1 = "middle_data_mb1";
        this.middleDataMb2 = "middle_data_mb2";
        this.highDataMb1 = "high_data_mb1";
        this.highDataMb2 = "high_data_mb2";
        // Six 4-wide digit fields, lowest first, with no reserved gap.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("middle_data_mb1", 4), new LayoutNode("middle_data_mb2", 4), new LayoutNode("high_data_mb1", 4), new LayoutNode("high_data_mb2", 4)}));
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
        if(this.isInvalid()) {
            result = null;
        } else {
            // Digits 0, 0, 0, 1, 2, 3 from high2 down give 256 + 32 + 3 = 291, so 29.1. The
            // highest digit value, 0xFFFFFF, is the invalid marker, so the largest result is
            // 16777214 / 10 = 1677721.4.
            double value = ((double) this.getHighDataMb2() * Math.pow(16, 5) + (double) this.getHighDataMb1() * Math.pow(16, 4) + (double) this.getMiddleDataMb2() * Math.pow(16, 3) + (double) this.getMiddleDataMb1() * Math.pow(16, 2) + (double) this.getLowDataMb2() * Math.pow(16, 1) + (double) this.getLowDataMb1()) / 10;
            result = Double.valueOf(value);
        }

        return result;
    }

    // Invalid when every digit is 15
    public final boolean isInvalid() {
        long invalidDigit = 15;
        // A single digit of 15 is a valid hex digit, so partial values such as 0x0000F0 still
        // decode.
        return this.getLowDataMb1() == invalidDigit && this.getLowDataMb2() == invalidDigit && this.getMiddleDataMb1() == invalidDigit && this.getMiddleDataMb2() == invalidDigit && this.getHighDataMb1() == invalidDigit && this.getHighDataMb2() == invalidDigit;
    }
}
