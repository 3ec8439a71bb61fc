/*
 * Describes an 8-bit record holding a 7-bit hist-number field, which covers 0 to 127.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Tarih Numarası Kaydı
 *
 */
public final class HistoryNumberRegister extends BaseConfig {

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

    public HistoryNumberRegister() {

        // Unlike the other one-byte registers here, the reserved bit is listed first and the
        // number follows it. Swapping these two entries changes where the number sits.
        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(reservedBits, 1), // Reserved
                new LayoutNode(histNumberMb, 7)    // Hist Number

        ));
    }

    public void setHistNumber(long prop) {
        setField(histNumberMb, prop);
    }


}
