/*
 * Builds writable device settings with the same keys, sizes and order as DeviceSettings, and
 * includes the relative temperature block only on versions that support it. Each setter serializes
 * a settings object with toBytes and writes it under its key. The language is written as a plain
 * number.
 */
package app.device

import app.aircon.settings.Co2Settings
import app.aircon.settings.ColorSettings
import app.aircon.settings.DisplayOptions
import app.aircon.settings.DisplaySettings
import app.aircon.settings.LightingSettings
import app.aircon.settings.TempRangeSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils

class DeviceSettingsEditor(version: Long, subVersion: Long) : BaseConfig() {
    private val maindisplayKey = "ble_maindisplay_show_setting_mx"
    private val rcKey = "ble_rc_show_setting_mx"
    private val contrastKey = "ble_contrast_brightness_adjustment_mx"
    private val co2Key = "ble_co2_show_setting_mx"
    private val languageKey = "setting_language_mc"
    private val designKey = "ble_design_setting_mx"
    private val relativeTempKey = "ble_relative_temp_setting_mx"

    init {
        // Sizes come from fresh settings objects, so each field follows whatever its settings
        // class reports as its size.
        val keys: MutableList<LayoutNode> = mutableListOf(
            LayoutNode(maindisplayKey, DisplayOptions().size),
            LayoutNode(rcKey, DisplaySettings().size),
            LayoutNode(contrastKey, LightingSettings().size),
            LayoutNode(co2Key, Co2Settings().size),
            LayoutNode(languageKey, 8),
            LayoutNode(designKey, ColorSettings().size)
        )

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



    fun setCo2(value: Co2Settings) {
        this.writeValue(co2Key, value.toBytes())
    }

    fun setContrast(value: LightingSettings) {
        this.writeValue(contrastKey, value.toBytes())
    }

    fun setDesign(value: ColorSettings) {
        this.writeValue(designKey, value.toBytes())
    }

    fun setMaindisplay(value: DisplayOptions) {
        this.writeValue(maindisplayKey, value.toBytes())
    }

    fun setRc(value: DisplaySettings) {
        this.writeValue(rcKey, value.toBytes())
    }

    fun setLanguage(value: Long) {
        this.writeValue(languageKey, value)
    }

    fun setRelativeTemp(value: TempRangeSettings) {
        // On versions without the relative temperature block, the key was never added in init, so
        // the value is dropped without any error.
        if (hasKey(relativeTempKey)) {
            this.writeValue(relativeTempKey, value.toBytes())
        }
    }
}
