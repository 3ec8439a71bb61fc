/*
 * Describes a two-field layout of address then request data, each declared with size 8. It is
 * ModePacket's layout without the trailing mode field, and its setters write under the keys
 * registered in the constructor.
 */
package app.protocol.fields;

import app.data.LayoutNode;
import app.config.BaseConfig;
import kotlin.collections.CollectionsKt;

public final class RequestDataPacket extends BaseConfig {
    private final String addressKey = "address_mc";
    private final String requestDataKey = "request_data_mc";

    public RequestDataPacket() {
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode(this.addressKey, 8), new LayoutNode(this.requestDataKey, 8)}));
    }

    public final void setAddress(long value) {
        setValue(this.addressKey, value);
    }

    public final void setRequestData(long value) {
        setValue(this.requestDataKey, value);
    }
}
