/*
 * Reads a device settings record made of six fixed blocks, plus a relative temperature block when
 * the protocol version supports it, and turns each block into its settings object. The layout is
 * built once in init from the sizes of fresh settings objects. Each getter then fetches its block
 * by key and loads it into a new object. DeviceSettingsEditor builds the same key list in the same
 * order for writing.
 */
package app.device

import app.aircon.settings.Co2Settings
import app.aircon.settings.ColorSettings
import app.aircon.settings.DisplayOptions
import app.aircon.settings.DisplaySettings
import app.aircon.settings.LightingSettings
import app.aircon.settings.SignedTemperatureReading
import app.aircon.settings.TempRangeSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils
import app.util.ByteStore

class DeviceSettings(version: Long, subVersion: Long) : BaseConfig() {
    private val maindisplayKey = "ble_maindisplay_show_setting_mx"
    private val rcKey = "ble_rc_show_setting_mx"
    private val contrastKey = "ble_contrast_brightness_adjustment_mx"
    private val co2Key = "ble_co2_show_setting_mx"
    private val languageKey = "setting_language_mc"
    private val designKey = "ble_design_setting_mx"
    private val relativeTempKey = "ble_relative_temp_setting_mx"

    /**
     * Every block getter follows these steps, so each call returns a separate, newly loaded
     * object.
     */
    val co2: Co2Settings
        get() {
            val bytes = getField(co2Key)
            val co2Settings = Co2Settings()
            co2Settings.load(bytes)
            return co2Settings
        }

    val contrast: LightingSettings
        get() {
            val bytes = getField(contrastKey)
            val lightingSettings = LightingSettings()
            lightingSettings.load(bytes)
            return lightingSettings
        }

    val design: ColorSettings
        get() {
            val bytes = getField(designKey)
            val colorSettings = ColorSettings()
            colorSettings.load(bytes)
            return colorSettings
        }

    val maindisplay: DisplayOptions
        get() {
            val bytes = getField(maindisplayKey)
            val DisplayOptions = DisplayOptions()
            DisplayOptions.load(bytes)
            return DisplayOptions
        }

    val rc: DisplaySettings
        get() {
            val bytes = getField(rcKey)
            val DisplaySettings = DisplaySettings()
            DisplaySettings.load(bytes)
            return DisplaySettings
        }

    val relativeTemp: TempRangeSettings
        get() {
            val tempRangeSettings = TempRangeSettings()
            // Versions that lack the relative temperature block never get this key in init, so the
            // getter falls back to fixed defaults instead of reading a field that is not in the
            // layout.
            if (hasKey(relativeTempKey)) {
                tempRangeSettings.load(getField(relativeTempKey))
            } else {
                // Defaults when the device has no relative temperature field.
                tempRangeSettings.isRelativeTemp = false
                tempRangeSettings.tempRangeDouble = 3.0
                tempRangeSettings.coolingBasisTemp = SignedTemperatureReading(25.0)
                tempRangeSettings.heatingBasisTemp = SignedTemperatureReading(22.0)
                tempRangeSettings.autoBasisTemp = SignedTemperatureReading(24.0)
            }
            return tempRangeSettings
        }

    /**
     * The language is a plain number read from a field of width 8, not a settings object.
     */
    val language: Long
        get() = this.readValue(languageKey)

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore, version: Long, subVersion: Long) : this(
        version,
        subVersion
    )

    init {
        // The order and sizes must stay the same as in DeviceSettingsEditor, which builds this
        // list for writing.
        val keys: MutableList<LayoutNode> = mutableListOf(
            LayoutNode(maindisplayKey, DisplayOptions().size),
            LayoutNode(rcKey, DisplaySettings().size),
            LayoutNode(contrastKey, LightingSettings().size),
            LayoutNode(co2Key, Co2Settings().size),
            LayoutNode(languageKey, 8),
            LayoutNode(designKey, ColorSettings().size)
        )

        // The relative temperature block is appended last, and only when ProtocolUtils.isSupported
        // accepts this version and sub-version for RELATIVE_TEMP, so older layouts are one block
        // shorter.
        if (ProtocolUtils.isSupported(
                version,
                subVersion,
                ProtocolUtils.SettingType.RELATIVE_TEMP
            )
        ) {
            keys.add(LayoutNode(relativeTempKey, TempRangeSettings().size))
        }

        setItems(keys)
    }

    /**
     * The data is checked against the layout built in init, which already reflects whether the
     * relative temperature block is included.
     */
    fun isValid(fromResponseData: ByteStore): Boolean {
       return checkData(fromResponseData)
    }
}
