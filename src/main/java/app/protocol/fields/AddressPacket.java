/*
 * Describes a single-field layout that holds only an address, declared with size 8.
 */
package app.protocol.fields;

import app.data.LayoutNode;
import app.config.BaseConfig;
import kotlin.collections.CollectionsKt;

public final class AddressPacket extends BaseConfig {
    private final String addressKey;

    public AddressPacket() {
        // One local string feeds both the field and the layout node, so the setter's key always
        // matches the registered node.
        String str = "address_mc";
        this.addressKey = str;
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode(str, 8)}));
    }

    public final void setAddress(long value) {
        setValue(this.addressKey, value);
    }
}
