/*
 * Describes a three-field layout of address, request data and mode, in that order and each
 * declared with size 8, and lets callers fill each field by key. The setters write under the same
 * key fields that the layout registers.
 */
package app.operation;

import app.data.LayoutNode;
import app.config.BaseConfig;
import kotlin.collections.CollectionsKt;

public final class ModePacket extends BaseConfig {
    private final String addressKey = "address_mc";
    private final String requestDataKey = "request_data_mc";
    private final String modeKey = "mode_mc";

    public ModePacket() {
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode(this.addressKey, 8), new LayoutNode(this.requestDataKey, 8), new LayoutNode(this.modeKey, 8)}));
    }

    public final void setAddress(long value) {
        setValue(this.addressKey, value);
    }

    public final void setMode(long value) {
        setValue(this.modeKey, value);
    }

    public final void setRequestData(long value) {
        setValue(this.requestDataKey, value);
    }
}
