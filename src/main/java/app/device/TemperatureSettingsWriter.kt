/*
 * Builds the same flag, reserved and six-limit layout as TemperatureSettings and writes single
 * fields into it. The flag is written as a Long, and each temperature limit as the bytes
 * SignedTemperatureReading.encode returns.
 */
package app.device

import app.aircon.settings.SignedTemperatureReading
import app.config.BaseConfig
import app.data.LayoutNode

/**
 * `TemperatureSettings`（読み取り）と同じレイアウト。
 */
class TemperatureSettingsWriter() : BaseConfig() {

    private val disableEnableMb = "disable_enable_mb"
    private val reserved = "reserved"
    private val coolTempUpper = "cooltemp_upper_mx"
    private val coolTempLower = "cooltemp_lower_mx"
    private val heatTempUpper = "heattemp_upper_mx"
    private val heatTempLower = "heattemp_lower_mx"
    private val autoTempUpper = "autotemp_upper_mx"
    private val autoTempLower = "autotemp_lower_mx"

    init {
        val template = SignedTemperatureReading()
        // This list order matches TemperatureSettings (flag, reserved, then cool, heat and auto
        // limits, upper before lower), so the two classes describe one layout and must be changed
        // together.
        fields = mutableListOf(
            LayoutNode(disableEnableMb, 1),
            LayoutNode(reserved, 7),
            LayoutNode(coolTempUpper, template.size),
            LayoutNode(coolTempLower, template.size),
            LayoutNode(heatTempUpper, template.size),
            LayoutNode(heatTempLower, template.size),
            LayoutNode(autoTempUpper, template.size),
            LayoutNode(autoTempLower, template.size)
        )
    }

    /**
     * Stores true as 1 and false as 0, and TemperatureSettings.disabled reports true only for 1.
     */
    fun setDisabled(newValue: Boolean){
        setDisableEnableMb(if(newValue) 1L else 0L)
    }

    fun setDisableEnableMb(newValue: Long) { writeLong(disableEnableMb, newValue) }

    /**
     * Each temperature setter writes one limit only, encoding the given reading first.
     */
    fun setAutoTempLower(newValue: SignedTemperatureReading) { writeBytes(autoTempLower, newValue.encode()) }

    fun setAutoTempUpper(newValue: SignedTemperatureReading) { writeBytes(autoTempUpper, newValue.encode()) }

    fun setCoolTempLower(newValue: SignedTemperatureReading) { writeBytes(coolTempLower, newValue.encode()) }

    fun setCoolTempUpper(newValue: SignedTemperatureReading) { writeBytes(coolTempUpper, newValue.encode()) }

    fun setHeatTempLower(newValue: SignedTemperatureReading) { writeBytes(heatTempLower, newValue.encode()) }

    fun setHeatTempUpper(newValue: SignedTemperatureReading) { writeBytes(heatTempUpper, newValue.encode()) }
}
