/*
 * Describes an 8-bit record: a one-bit enabled flag followed by 7 reserved bits. The boolean
 * setter maps true to 1 and false to 0 and then calls the long setter.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Sistem Kontrol Kaydı
 *
 */
public final class EnableRegister extends BaseConfig {

    /**
     * Enabled
     *
     */
    private final String enabledMb = "enabled_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public EnableRegister() {
        // Field initializers run before this constructor body, so defineLayout reads name strings
        // that are already set.
        defineLayout();
    }

    public void setEnabled(long prop) {
        setField(enabledMb, prop);
    }

    public void setEnabled(boolean prop) {
        setEnabled(prop ? 1 : 0);
    }

    /**
     * Bit düzenini tanımlar
     *
     */
    public void defineLayout() {
        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(enabledMb, 1),    // Enable
                new LayoutNode(reservedBits, 7)  // Reserved
        ));
    }
}
