/*
 * Builds the same temperature and CO2 layout as TemperatureCo2Settings, with identical keys, sizes
 * and order, and writes the two flags and the threshold into it. The boolean setters map true to 1
 * and false to 0 and call the raw setters, which call writeValue directly. The reserved fields are
 * laid out but never written here.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode

class TemperatureCo2Writer : BaseConfig() {
    private val temperatureEnableKey = "enable_temperature_mb"
    private val reserved1Key = "reserved1"
    private val reserved2KeyFormat = "reserved2_%02d"
    private val co2EnableKey = "enable_co2_mb"
    private val reserved3Key = "reserved3"
    private val co2ThresholdKey = "co2_threshold_mb"
    private val reserved4Key = "reserved4"
    private val reserved5KeyFormat = "reserved5_%02d"

    init {
        val fields = mutableListOf<LayoutNode>()
        fields.add(LayoutNode(temperatureEnableKey, 1))
        fields.add(LayoutNode(reserved1Key, 7))
        var index = 0
        while (index < 0x0f) {
            fields.add(LayoutNode(formatKey(reserved2KeyFormat, index), 8))
            index += 1
        }
        fields.add(LayoutNode(co2EnableKey, 1))
        fields.add(LayoutNode(reserved3Key, 7))
        fields.add(LayoutNode(co2ThresholdKey, 5))
        fields.add(LayoutNode(reserved4Key, 3))
        index = 0
        while (index < 14) {
            fields.add(LayoutNode(formatKey(reserved5KeyFormat, index), 8))
            index += 1
        }
        // This field list must stay identical to the one in TemperatureCo2Settings so that both
        // classes refer to the same keys with the same sizes. Changing one list alone makes the
        // two disagree.
        setup(fields)
    }

    fun setCo2Enabled(enabled: Boolean) {
        setCo2EnableRaw(if (enabled) 1L else 0L)
    }

    fun setCo2EnableRaw(value: Long) {
        writeValue(co2EnableKey, value)
    }

    fun setTemperatureEnableRaw(value: Long) {
        writeValue(temperatureEnableKey, value)
    }

    /**
     * The value is written as given, with no scaling, to match the raw read in
     * TemperatureCo2Settings.co2Threshold.
     */
    fun setCo2ThresholdRaw(value: Long) {
        writeValue(co2ThresholdKey, value)
    }

    fun setTemperatureEnabled(enabled: Boolean) {
        setTemperatureEnableRaw(if (enabled) 1L else 0L)
    }

    companion object TemperatureCo2WriterKeys {
        /**
         * Applies the format to the index: reserved2_%02d with 3 gives reserved2_03.
         */
        fun formatKey(key: String, index: Int): String = String.format(key, index)
    }
}
