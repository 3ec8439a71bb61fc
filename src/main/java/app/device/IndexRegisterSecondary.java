/*
 * Builds the same layout as IndexRegister: a 4-bit index field for 0 to 15 listed first, then 4
 * reserved bits. setIndex writes the index by name through setField without a range check.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Temel İndeks Kaydı
 *
 */
public final class IndexRegisterSecondary extends BaseConfig {

    /**
     * index
     *
     */
    private final String indexMb = "index_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public IndexRegisterSecondary() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(indexMb, 4), // index
                new LayoutNode(reservedBits, 4)    // Reserved
        ));
    }

    public void setIndex(long prop) {
        setField(indexMb, prop);
    }

}
