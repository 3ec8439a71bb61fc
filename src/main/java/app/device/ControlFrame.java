/*
 * Describes a 16-bit control record: eleven one-bit flags followed by 5 reserved bits, passed to
 * setFields in the constructor. The flags, in order, are enable, target, power, mode, temp, vane,
 * menu, hold, wind, louver and menu hidden. Each flag has a long setter that writes it by name
 * through setField. Each also has a boolean overload that maps true to 1 and false to 0 and then
 * calls the long setter. The reserved field has no setter.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Kontrol Çerçevesi
 *
 */
public final class ControlFrame extends BaseConfig {

    /**
     * Enable
     *
     */
    private final String enableMb = "enable_mb";

    /**
     * Target
     *
     */
    private final String targetMb = "target_mb";

    /**
     * Power
     *
     */
    private final String powerMb = "power_mb";

    /**
     * Mode
     *
     */
    private final String modeMb = "mode_mb";

    /**
     * Temp
     *
     */
    private final String tempMb = "temp_mb";

    /**
     * Vane
     *
     */
    private final String vaneMb = "vane_mb";

    /**
     * Menu
     *
     */
    private final String menuMb = "menu_mb";

    /**
     * Hold
     *
     */
    private final String holdMb = "hold_mb";

    /**
     * Wind
     *
     */
    private final String windMb = "wind_mb";

    /**
     * Louver
     *
     */
    private final String louverMb = "louver_mb";

    /**
     * Menu Hidden
     *
     */
    private final String menuHiddenMb = "menu_hidden_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public ControlFrame() {

        // The order of this list fixes each flag's position in the record, so moving an entry
        // moves that flag. The widths currently add up to 16.
        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(enableMb, 1),    // DISABLE / ENABLE

                new LayoutNode(targetMb, 1),    // TARGET
                new LayoutNode(powerMb, 1),     // POWER
                new LayoutNode(modeMb, 1),      // MODE
                new LayoutNode(tempMb, 1),      // TEMP
                new LayoutNode(vaneMb, 1),      // VANE
                new LayoutNode(menuMb, 1),      // MENU
                new LayoutNode(holdMb, 1),      // HOLD
                new LayoutNode(windMb, 1),      // WIND
                new LayoutNode(louverMb, 1),    // LOUVER
                new LayoutNode(menuHiddenMb, 1),// MENU HIDDEN
                new LayoutNode(reservedBits, 5) // RESERVED

        ));
    }

    /**
     * Writes prop as given and does not limit it to 0 or 1 here. Callers that want a plain flag
     * value can use the boolean overload.
     */
    public void setEnable(long prop) {
        setField(enableMb, prop);
    }

    public void setHold(long prop) {
        setField(holdMb, prop);
    }

    public void setLouver(long prop) {
        setField(louverMb, prop);
    }

    public void setMenuHidden(long prop) {
        setField(menuHiddenMb, prop);
    }

    public void setMenu(long prop) {
        setField(menuMb, prop);
    }

    public void setMode(long prop) {
        setField(modeMb, prop);
    }

    public void setPower(long prop) {
        setField(powerMb, prop);
    }

    public void setTarget(long prop) {
        setField(targetMb, prop);
    }

    public void setTemp(long prop) {
        setField(tempMb, prop);
    }

    public void setVane(long prop) {
        setField(vaneMb, prop);
    }

    public void setWind(long prop) {
        setField(windMb, prop);
    }


    /**
     * The argument prop ? 1 : 0 is an int, which this boolean method cannot accept. Java therefore
     * widens it to long and calls setEnable(long) rather than recursing. The boolean setters below
     * rely on the same overload resolution.
     */
    public void setEnable(boolean prop) {
        setEnable(prop ? 1 : 0);
    }

    public void setHold(boolean prop) {
        setHold(prop ? 1 : 0);
    }

    public void setLouver(boolean prop) {
        setLouver(prop ? 1 : 0);
    }

    public void setMenuHidden(boolean prop) {
        setMenuHidden(prop ? 1 : 0);
    }

    public void setMenu(boolean prop) {
        setMenu(prop ? 1 : 0);
    }

    /**
     * setMode(true) writes 1 into the single mode bit; it does not select a mode number.
     */
    public void setMode(boolean prop) {
        setMode(prop ? 1 : 0);
    }

    public void setPower(boolean prop) {
        setPower(prop ? 1 : 0);
    }

    public void setTarget(boolean prop) {
        setTarget(prop ? 1 : 0);
    }

    public void setTemp(boolean prop) {
        setTemp(prop ? 1 : 0);
    }

    public void setVane(boolean prop) {
        setVane(prop ? 1 : 0);
    }

    public void setWind(boolean prop) {
        setWind(prop ? 1 : 0);
    }


}
