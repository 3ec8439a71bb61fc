/*
 * Repeats HistoryNumberRegister's layout: one reserved bit listed first, then a 7-bit hist-number
 * field for 0 to 127. setHistNumber writes that field by name, with no range check here.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Tarih Numarası Kaydı
 *
 */
public final class HistoryNumberRegisterSecondary extends BaseConfig {

    /**
     * Hist Number
     *
     */
    private final String histNumberMb = "hist_number_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public HistoryNumberRegisterSecondary() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(reservedBits, 1), // Reserved
                new LayoutNode(histNumberMb, 7)    // Hist Number

        ));
    }

    public void setHistNumber(long prop) {
        setField(histNumberMb, prop);
    }


}
