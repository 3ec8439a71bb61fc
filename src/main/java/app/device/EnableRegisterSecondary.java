/*
 * Builds the same 8-bit layout as EnableRegister, a one-bit enabled flag followed by 7 reserved
 * bits, by calling defineLayout from the constructor.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Sistem Kontrol Kaydı
 *
 */
public final class EnableRegisterSecondary extends BaseConfig {

    /**
     * Enabled
     *
     */
    private String enabledMb = "enabled_mb";

    /**
     * Boş Bitler
     *
     */
    private String reservedBits = "reserved";

    public EnableRegisterSecondary() {
        // The name fields are not final, but their initializers assign them before this body runs,
        // so defineLayout reads the set values.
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
