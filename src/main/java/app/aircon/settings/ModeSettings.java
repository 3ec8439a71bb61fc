/*
 * Groups five upper/lower limit blocks into one record: cool, heat and auto modes plus the upper
 * and lower setback. Each getter finds its block's bytes by name and loads them into a new
 * UpperLowerSettings, so every call returns a separate object. The class has no setters for
 * writing a block back.
 */
package app.aircon.settings;

import app.util.ByteStore;
import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class ModeSettings
        extends BaseConfig {
    private final String autoMx;
    private final String coolMx;
    private final String heatMx;
    private final String setbackLowerMx;
    private final String setbackUpperMx;

    public ModeSettings() {
        this.coolMx = "cool_mx";
        this.heatMx = "heat_mx";
        this.autoMx = "auto_mx";
        this.setbackUpperMx = "setback_upper_mx";
        this.setbackLowerMx = "setback_lower_mx";
        // One instance supplies the byte size of every mode block
        BaseConfig template = new UpperLowerSettings();
        // The five blocks sit back to back in this order, each as wide as one UpperLowerSettings,
        // so the offset of a block depends on that size.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{new LayoutNode("cool_mx", template.getByteSize()), new LayoutNode("heat_mx", template.getByteSize()), new LayoutNode("auto_mx", template.getByteSize()), new LayoutNode("setback_upper_mx", template.getByteSize()), new LayoutNode("setback_lower_mx", template.getByteSize())}));
    }

    /**
     * Nothing in this class copies changes made to the returned object back into this record.
     */
    public final UpperLowerSettings getAutoSettings() {
        ByteStore bytes = this.findBytes("auto_mx");
        UpperLowerSettings settings = new UpperLowerSettings();
        settings.loadBytes(bytes);
        return settings;
    }

    public final UpperLowerSettings getCoolSettings() {
        ByteStore bytes = this.findBytes("cool_mx");
        UpperLowerSettings settings = new UpperLowerSettings();
        settings.loadBytes(bytes);
        return settings;
    }

    public final UpperLowerSettings getHeatSettings() {
        ByteStore bytes = this.findBytes("heat_mx");
        UpperLowerSettings settings = new UpperLowerSettings();
        settings.loadBytes(bytes);
        return settings;
    }

    public final UpperLowerSettings getSetbackLowerSettings() {
        ByteStore bytes = this.findBytes("setback_lower_mx");
        UpperLowerSettings settings = new UpperLowerSettings();
        settings.loadBytes(bytes);
        return settings;
    }

    public final UpperLowerSettings getSetbackUpperSettings() {
        ByteStore bytes = this.findBytes("setback_upper_mx");
        UpperLowerSettings settings = new UpperLowerSettings();
        settings.loadBytes(bytes);
        return settings;
    }
}
