/*
 * Describes a 32-bit record as five fields in a fixed order: an 8-bit address, a 3-bit unit number
 * for 0 to 7, 5 reserved bits, an 8-bit mode and an 8-bit value. The constructor hands this layout
 * to setFields. Each setter writes one field by its name string through setField. The reserved
 * field has no setter.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Adres Mod Değer Kaydı
 *
 */
public final class AddressModeValueRegister extends BaseConfig {

    /**
     * Adres
     *
     */
    private final String addressMb = "address_mb";

    /**
     * Ünite No
     *
     */
    private final String unitNoMb = "unit_no_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    /**
     * Mod
     *
     */
    private final String modeMb = "mode_mb";


    /**
     * Değer
     *
     */
    private final String valueMb = "value_mb";

    public AddressModeValueRegister() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(addressMb, 8), // Address
                new LayoutNode(unitNoMb, 3),    // Unit No
                new LayoutNode(reservedBits, 5),    // Reserved
                new LayoutNode(modeMb, 8), // Mode
                new LayoutNode(valueMb, 8)    // Value
        ));
    }

    /**
     * Passes prop through as given, with no range check here, under the same name string used in
     * the layout.
     */
    public void setAddress(long prop) {
        setField(addressMb, prop);
    }

    public void setMode(long prop) {
        setField(modeMb, prop);
    }

    public void setUnitNo(long prop) {
        setField(unitNoMb, prop);
    }

    public void setValue(long prop) {
        setField(valueMb, prop);
    }


}
