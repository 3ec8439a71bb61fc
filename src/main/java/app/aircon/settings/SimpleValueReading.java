/*
 * Holds a value as two 4-wide fields, low first, and returns each one raw. Nothing here combines
 * the two fields or checks them for a marker value.
 */
package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class SimpleValueReading
        extends BaseConfig {
    private final String highValueMb;
    private final String lowValueMb;

    public SimpleValueReading() {
        this.lowValueMb = "low_value_mb";
        this.highValueMb = "high_value_mb";
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("low_value_mb", 4), new LayoutNode("high_value_mb", 4)}));
    }

    public final long getHighValue() {
        return this.readValue("high_value_mb");
    }

    public final long getLowValue() {
        return this.readValue("low_value_mb");
    }
}
