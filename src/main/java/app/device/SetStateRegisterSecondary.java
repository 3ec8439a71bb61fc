/*
 * Builds the same layout as SetStateRegister: a 2-bit set-state field for 0 to 3, then 6 reserved
 * bits. setState writes that field by name through setField.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class SetStateRegisterSecondary extends BaseConfig {

    private final String setStateMb = "set_state_mb";

    private final String reservedBits = "reserved";

    public SetStateRegisterSecondary() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(setStateMb, 2), // Set State
                new LayoutNode(reservedBits, 6)    // Reserved
        ));
    }

    public void setState(long prop) {
        setField(setStateMb, prop);
    }

}
