/*
 * Describes a fixed record of an enable flag, a reserved gap, and a cooling and a heating pair,
 * each pair made of a SignedTemperatureReading and an 8-wide time value. It reads those fields
 * back as typed values. init builds the layout once. isValid then hands the response bytes to the
 * inherited load, and after that the getters read named fields out of the loaded data.
 */
package app.device

import app.aircon.settings.SignedTemperatureReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * Enable flag plus cooling/heating temperature and time settings.
 */
class CoolHeatConfig() : BaseConfig() {

    /**
     * Field keys. CoolHeatConfigWriter uses the same strings in the same order, so both classes
     * address one layout.
     */
    private val enableMbKey = "enable_mb"
    private val reserved = "reserved"
    private val coolTempMx = "cooltemp_mx"
    private val coolTimeMc = "cooltime_mc"
    private val heatTempMx = "heattemp_mx"
    private val heatTimeMc = "heattime_mc"

    init {
        initSchema()
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    fun initSchema() {
        val template = SignedTemperatureReading()
        fields = mutableListOf(
            LayoutNode(enableMbKey, 1),
            LayoutNode(reserved, 7),
            LayoutNode(coolTempMx, template.size),
            LayoutNode(coolTimeMc, 8),
            LayoutNode(heatTempMx, template.size),
            LayoutNode(heatTimeMc, 8)
        )
    }

    /**
     * True only when the flag reads exactly 1. A flag of 0, or any other value such as 2, gives
     * false.
     */
    val enabled: Boolean
        get() = enableMb == 1L

    val enableMb: Long
        get() = readLong(enableMbKey)

    val coolTemp: SignedTemperatureReading
        get() {
            var encode = readBytes(coolTempMx)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val heatTemp: SignedTemperatureReading
        get() {
            var encode = readBytes(heatTempMx)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val coolTime: Long
        get() = readLong(coolTimeMc)

    val heatTime: Long
        get() = readLong(heatTimeMc)


        /**
         * Maps a raw code 0..9 to 30 + 10 × raw, so 2 gives 50.0 and 9 gives 120.0. 0xFF and every
         * other value outside 0..9 give null.
         */
        fun decodeTemperature(raw: Long): Double? {

            if (raw == 0xFFL) return null
            if (raw < 0L || raw > 0x09L) return null
            val decoded = 30.0 + (raw * 10.0)

            return decoded
        }
}
