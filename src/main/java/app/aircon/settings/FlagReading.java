/*
 * Decodes a four-digit reading that the caller declares signed or unsigned, and decimal or
 * hexadecimal, when constructing it. The constructor picks one of two layouts with the same total
 * width. getValue weights the digits by the chosen base and negates the result only for a signed
 * reading whose sign bit is 1. Setters exist for the four digit fields but not for the sign.
 */
package app.aircon.settings;

import java.util.List;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class FlagReading
        extends BaseConfig {
    private final boolean hexMode;
    private final boolean negativeFlag;
    private final String highDataMc1;
    private final String highDataMc2;
    private final String lowDataMc1;
    private final String lowDataMc2;
    private final String signMc;
    private final long signValue;

    /**
     * signed controls both the layout and the sign check in getValue; hexMode controls only the
     * base.
     */
    public FlagReading(boolean signed, boolean hexMode) {
        this.lowDataMc1 = "low_data_mc1";
        this.lowDataMc2 = "low_data_mc2";
        this.highDataMc1 = "high_data_mc1";
        this.highDataMc2 = "high_data_mc2";
        this.signMc = "sign_mc";
        this.signValue = 1;
        this.negativeFlag = signed;
        this.hexMode = hexMode;

        List<LayoutNode> layout = CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_data_mc1", 4), new LayoutNode("low_data_mc2", 4), new LayoutNode("high_data_mc1", 4)});
        // A signed reading gives one bit of the top digit to the sign
        LayoutNode lastNode;
        if(signed) {
            layout.add(new LayoutNode("high_data_mc2", 3));
            lastNode = new LayoutNode("sign_mc", 1);
        } else {
            lastNode = new LayoutNode("high_data_mc2", 4);
        }
        layout.add(lastNode);
        super.setLayout(layout);
    }

    public final void setHighDataMc1(long value) {
        this.writeValue("high_data_mc1", value);
    }

    public final void setHighDataMc2(long value) {
        this.writeValue("high_data_mc2", value);
    }

    public final void setLowDataMc1(long value) {
        this.writeValue("low_data_mc1", value);
    }

    public final long getHighDataMc1() {
        return this.readValue("high_data_mc1");
    }

    public final long getHighDataMc2() {
        return this.readValue("high_data_mc2");
    }

    public final long getLowDataMc1() {
        return this.readValue("low_data_mc1");
    }

    public final long getLowDataMc2() {
        return this.readValue("low_data_mc2");
    }

    public final long getSign() {
        return this.readValue("sign_mc");
    }

    public final void setLowDataMc2(long value) {
        this.writeValue("low_data_mc2", value);
    }

    public final Double getValue() {
        Double result;
        if(this.isInvalid()) {
            result = null;
        } else {
            double base;
            if(this.hexMode) {
                base = 16;
            } else {
                base = 10;
            }

            // In base 10, digits 1, 2, 3 and 4 from high2 down give 1234; in base 16 the same
            // digits give 4096 + 512 + 48 + 4 = 4660.
            double value = (double) this.getHighDataMc2() * Math.pow(base, 3) + (double) this.getHighDataMc1() * Math.pow(base, 2) + (double) this.getLowDataMc2() * Math.pow(base, 1) + (double) this.getLowDataMc1();
            // negativeFlag is tested first, so getSign is never read for an unsigned reading,
            // whose layout has no sign_mc field.
            if(this.negativeFlag && this.getSign() == this.signValue) {
                value = value * -1;
            }

            result = Double.valueOf(value);
        }

        return result;
    }

    // All bytes set to 0xFF mark a missing value
    public final boolean isInvalid() {
        boolean invalid;
        // Compares the text form of the current store with that of a two-byte store of 0xFF, which
        // matches the 16-wide layout.
        String current = this.getStore().toString();
        String empty = (new ByteStore(new byte[]{-1, -1})).toString();
        if(current.equals(empty)) {
            invalid = true;
        } else {
            invalid = false;
        }

        return invalid;
    }
}
