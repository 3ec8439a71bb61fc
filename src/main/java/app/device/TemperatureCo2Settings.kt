/*
 * Lays out a temperature and CO2 response and reads its flags and threshold after readFrom or
 * isValid has run parse. The field order is: the temperature flag and a seven-sized reserved
 * field, fifteen eight-sized reserved fields, the CO2 flag and a seven-sized reserved field, a
 * five-sized threshold and a three-sized reserved field, then fourteen more eight-sized reserved
 * fields. Only the two flags and the threshold are ever read here.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class TemperatureCo2Settings() : BaseConfig() {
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
        // 0x0f is 15, which gives the keys reserved2_00 to reserved2_14.
        while (index < 0x0f) {
            fields.add(LayoutNode(formatKey(reserved2KeyFormat, index), 8))
            index += 1
        }
        fields.add(LayoutNode(co2EnableKey, 1))
        fields.add(LayoutNode(reserved3Key, 7))
        fields.add(LayoutNode(co2ThresholdKey, 5))
        fields.add(LayoutNode(reserved4Key, 3))
        index = 0
        // Fourteen fields, keyed reserved5_00 to reserved5_13.
        while (index < 14) {
            fields.add(LayoutNode(formatKey(reserved5KeyFormat, index), 8))
            index += 1
        }
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    /**
     * Does the same as readFrom, under the name that ModeSettings and SummerTimeSettings use for
     * this check.
     */
    fun isValid(fromResponseData: ByteStore) = readFrom(fromResponseData)

    /**
     * Both flags are true only at exactly 1.
     */
    val isCo2Enabled: Boolean
        get() = getCo2Enable() == 1L

    val isTemperatureEnabled: Boolean
        get() = getTemperatureEnable() == 1L

    fun getCo2Enable(): Long {
        return readLong(co2EnableKey)
    }

    fun getTemperatureEnable(): Long {
        return readLong(temperatureEnableKey)
    }

    /**
     * Returns the raw field value with no scaling applied.
     */
    val co2Threshold: Long get() {
        return readLong(co2ThresholdKey)
    }

    companion object TemperatureCo2Keys {
        fun formatKey(key: String, index: Int): String = String.format(key, index)
    }
}
