/*
 * Describes a 16-bit record with the same first three fields as AddressModeValueRegister: an 8-bit
 * address, a 3-bit unit number and 5 reserved bits. The constructor passes this layout to
 * setFields, and both setters write their field by name through setField.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Adres Birim Kaydı
 *
 */
public final class AddressUnitRegister extends BaseConfig {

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

    public AddressUnitRegister() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(addressMb, 8), // Address
                new LayoutNode(unitNoMb, 3),    // Unit No
                new LayoutNode(reservedBits, 5)    // Reserved
        ));
    }

    public void setAddress(long prop) {
        setField(addressMb, prop);
    }

    public void setUnitNo(long prop) {
        setField(unitNoMb, prop);
    }


}
