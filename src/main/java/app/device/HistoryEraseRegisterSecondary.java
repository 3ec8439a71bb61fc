/*
 * Builds the same layout as HistoryEraseRegister: a one-bit hist-erase field followed by 7
 * reserved bits. setHistErase forwards prop to setField unchanged, so a value above 1 is not
 * clipped here.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Tarih Silme Kaydı
 *
 */
public final class HistoryEraseRegisterSecondary extends BaseConfig {

    /**
     * Hist Erase
     *
     */
    private final String histEraseMb = "hist_erase_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public HistoryEraseRegisterSecondary() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(histEraseMb, 1), // Hist Erase
                new LayoutNode(reservedBits, 7)    // Reserved

        ));
    }

    public void setHistErase(long prop) {
        setField(histEraseMb, prop);
    }


}
