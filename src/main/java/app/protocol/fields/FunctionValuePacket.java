/*
 * Extends the address and function-number layout with a third field for the function value. The
 * three fields are each declared with size 8, in the order address, number, value. Each setter
 * writes under the same key field that the constructor passes to its layout node.
 */
package app.protocol.fields;

import app.data.LayoutNode;
import app.config.BaseConfig;
import kotlin.collections.CollectionsKt;

public final class FunctionValuePacket extends BaseConfig {
    private final String addressKey = "address_mc";
    private final String functionNoKey = "function_no_mc";
    private final String functionValueKey = "function_value_mc";

    public FunctionValuePacket() {
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode(this.addressKey, 8), new LayoutNode(this.functionNoKey, 8), new LayoutNode(this.functionValueKey, 8)}));
    }

    public final void setAddress(long value) {
        setValue(this.addressKey, value);
    }

    public final void setFunctionNo(long value) {
        setValue(this.functionNoKey, value);
    }

    public final void setFunctionValue(long value) {
        setValue(this.functionValueKey, value);
    }
}
