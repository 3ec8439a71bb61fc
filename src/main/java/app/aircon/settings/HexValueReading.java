/*
 * Decodes a four-digit hexadecimal reading with one implied decimal place, followed by an 8-wide
 * reserved field that is also part of the invalid check. getValue returns null only when isInvalid
 * finds every digit at 15 and the reserved field at 255.
 */
package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class HexValueReading
        extends BaseConfig {
    private final String lowDataMb1;
    private final String lowDataMb2;
    private final String middleDataMb1;
    private final String middleDataMb2;
    private final String reservedKey;

    public HexValueReading() {
        this.lowDataMb1 = "low_data_mb1";
        this.lowDataMb2 = "low_data_mb2";
        this.middleDataMb1 = "middle_data_mb1";
        this.middleDataMb2 = "middle_data_mb2";
        this.reservedKey = "reserved";
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mb1", 4), new LayoutNode("low_data_mb2", 4), new LayoutNode("middle_data_mb1", 4), new LayoutNode("middle_data_mb2", 4), new LayoutNode("reserved", 8)}));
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

    public final long getReserved() {
        return this.readValue("reserved");
    }

    public final Double getValue() {
        Double result;
        if(this.isInvalid()) {
            result = null;
        } else {
            // The digits are weighted 4096, 256, 16 and 1 and the sum is divided by 10, so middle1
            // 1 and low1 4, with the other digits 0, give 260, which is 26.0.
            double value = ((double) this.getMiddleDataMb2() * Math.pow(16, 3) + (double) this.getMiddleDataMb1() * Math.pow(16, 2) + (double) this.getLowDataMb2() * Math.pow(16, 1) + (double) this.getLowDataMb1()) / 10;
            result = Double.valueOf(value);
        }

        return result;
    }

    // Invalid when every digit is 15 and the reserved byte is 255
    public final boolean isInvalid() {
        long invalidReserved = 255;
        long invalidDigit = 15;
        // All five comparisons must hold, so digits of 0xFFFF with any other reserved value still
        // decode, to 65535 / 10 = 6553.5.
        return this.getLowDataMb1() == invalidDigit && this.getLowDataMb2() == invalidDigit && this.getMiddleDataMb1() == invalidDigit && this.getMiddleDataMb2() == invalidDigit && this.getReserved() == invalidReserved;
    }
}
