/*
 * Describes a two-field layout of address then function number, each declared with size 8. The
 * setters and the constructor read the same key fields, so the stored keys always match the
 * layout.
 */
package app.protocol.fields;

import app.data.LayoutNode;
import app.config.BaseConfig;
import kotlin.collections.CollectionsKt;

public final class FunctionPacket extends BaseConfig {
    private final String addressKey = "address_mc";
    private final String functionNoKey = "function_no_mc";

    public FunctionPacket() {
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode(this.addressKey, 8), new LayoutNode(this.functionNoKey, 8)}));
    }

    public final void setAddress(long value) {
        setValue(this.addressKey, value);
    }

    public final void setFunctionNo(long value) {
        setValue(this.functionNoKey, value);
    }
}
