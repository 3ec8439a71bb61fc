package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import app.util.ByteStore;
import kotlin.collections.CollectionsKt;

/**
 * Holds two entries of one settings-profile size each, upper first and lower second, read back
 * through SignedTemperatureReading.
 */
public final class UpperLowerSettings extends BaseConfig {
    private final String upperKey;
    private final String lowerKey;

    public UpperLowerSettings() {
        this.upperKey = "upper_mx";
        this.lowerKey = "lower_mx";
        // Both entries take the size of one settings profile
        BaseConfig profile = new SignedTemperatureReading();
        // The layout names repeat the upperKey and lowerKey values. Changing one without the other
        // breaks the lookups in upper and lower.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{
            new LayoutNode("upper_mx", profile.getSize()),
            new LayoutNode("lower_mx", profile.getSize())
        }));
    }

    /**
     * Each call builds a new profile from the bytes stored under lower_mx.
     */
    public final SignedTemperatureReading lower() {
        ByteStore byteStore = getBytes(this.lowerKey);
        SignedTemperatureReading settingsProfile = new SignedTemperatureReading();
        settingsProfile.load(byteStore);
        return settingsProfile;
    }

    public final SignedTemperatureReading upper() {
        ByteStore byteStore = getBytes(this.upperKey);
        SignedTemperatureReading settingsProfile = new SignedTemperatureReading();
        settingsProfile.load(byteStore);
        return settingsProfile;
    }
}
