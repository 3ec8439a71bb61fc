/*
 * Describes an 8-bit record of three one-bit flags, auto mode, setback mode and vent link mode in
 * that order, followed by 5 reserved bits. The constructor builds this layout through
 * defineLayout. Each flag has a long setter that writes it by name, and a boolean overload that
 * maps true to 1 and false to 0.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Mod Bayrakları
 *
 */
public final class ModeFlagsRegister extends BaseConfig {

    /**
     * Otomatik Modu
     *
     */
    private final String autoModeMb = "auto_mode_mb";

    /**
     * Geri Çekme Modu
     *
     */
    private final String setbackModeMb = "setback_mode_mb";

    /**
     * Bağlantı Modu
     *
     */
    private final String ventLinkModeMb = "vent_link_mode_mb";

    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public ModeFlagsRegister() {
        defineLayout();
    }

    public void setAutoMode(long prop) {
        setField(autoModeMb, prop);
    }

    public void setSetbackMode(long prop) {
        setField(setbackModeMb, prop);
    }

    public void setVentLinkMode(long prop) {
        setField(ventLinkModeMb, prop);
    }

    /**
     * prop ? 1 : 0 is an int, so overload resolution widens it to long and calls setAutoMode(long)
     * rather than this method.
     */
    public void setAutoMode(boolean prop) {
        setAutoMode(prop ? 1 : 0);
    }

    public void setSetbackMode(boolean prop) {
        setSetbackMode(prop ? 1 : 0);
    }

    public void setVentLinkMode(boolean prop) {
        setVentLinkMode(prop ? 1 : 0);
    }

    public void defineLayout() {
        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(autoModeMb, 1),    // Auto Mode
                new LayoutNode(setbackModeMb, 1),    // Setback Mode
                new LayoutNode(ventLinkModeMb, 1),    // Vent Link Mode
                new LayoutNode(reservedBits, 5)  // Reserved
        ));
    }

}
