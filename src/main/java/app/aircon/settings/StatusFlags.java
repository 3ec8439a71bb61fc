/*
 * Declares the layout of a group of display and operation status flags. Most flags are 1 wide,
 * with a 2-wide room temperature type field and an 8-wide reserved field. The class adds no
 * accessors, so the flags are read and written through BaseConfig by field name.
 */
package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class StatusFlags
        extends BaseConfig {
    private final String fanspAutoMb;
    private final String humMb;
    private final String modeDispMb;
    private final String nightPargeMb;
    private final String reservedKey;
    private final String roomtempTypeMb;
    private final String settempDispMb;
    private final String state24hMb;

    public StatusFlags() {
        this.fanspAutoMb = "fansp_auto_mb";
        this.humMb = "hum_mb";
        this.nightPargeMb = "night_parge_mb";
        this.state24hMb = "state_24h_mb";
        this.roomtempTypeMb = "roomtemp_type_mb";
        this.modeDispMb = "mode_disp_mb";
        this.settempDispMb = "settemp_disp_mb";
        this.reservedKey = "reserved";
        // The widths sum to 16, with the reserved field last, so adding or widening a flag moves
        // everything after it.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("fansp_auto_mb", 1), new LayoutNode("hum_mb", 1), new LayoutNode("night_parge_mb", 1), new LayoutNode("state_24h_mb", 1), new LayoutNode("roomtemp_type_mb", 2), new LayoutNode("mode_disp_mb", 1), new LayoutNode("settemp_disp_mb", 1), new LayoutNode("reserved", 8)}));
    }
}
