/*
 * Builds the same flag, reserved, cooling and heating layout as CoolHeatConfig and writes single
 * fields into it through the inherited writeLong and writeBytes. Temperatures are stored as the
 * bytes SignedTemperatureReading.encode produces.
 */
package app.device

import app.aircon.settings.SignedTemperatureReading
import app.config.BaseConfig
import app.data.LayoutNode

/** `CoolHeatConfig`（読み取り）と同じレイアウト。 */
class CoolHeatConfigWriter() : BaseConfig() {

    private val enableMb = "enable_mb"
    private val reserved = "reserved"
    private val coolTempMx = "cooltemp_mx"
    private val coolTimeMc = "cooltime_mc"
    private val heatTempMx = "heattemp_mx"
    private val heatTimeMc = "heattime_mc"

    init {
        initSchema()
    }

    /**
     * Stores true as 1 and false as 0, which matches CoolHeatConfig.enabled, where only 1 counts
     * as on.
     */
    fun setEnabled(newValue: Boolean){
        setEnableMb(if(newValue) 1L else 0L)
    }

    fun initSchema() {
        val template = SignedTemperatureReading()
        fields = mutableListOf(
            LayoutNode(enableMb, 1),
            LayoutNode(reserved, 7),
            LayoutNode(coolTempMx, template.size),
            LayoutNode(coolTimeMc, 8),
            LayoutNode(heatTempMx, template.size),
            LayoutNode(heatTimeMc, 8)
        )
    }

    fun setEnableMb(newValue: Long) { writeLong(enableMb, newValue) }

    fun setCoolTemp(newValue: SignedTemperatureReading) { writeBytes(coolTempMx, newValue.encode()) }

    fun setHeatTemp(newValue: SignedTemperatureReading) { writeBytes(heatTempMx, newValue.encode()) }

    fun setCoolTime(newValue: Long) { writeLong(coolTimeMc, newValue) }

    fun setHeatTimeMc(newValue: Long) { writeLong(heatTimeMc, newValue) }

    /**
     * Reverses CoolHeatConfig.decodeTemperature by computing (value − 30) / 10 and truncating it
     * toward zero, so 50.0 gives 2 and 55.0 also gives 2. Null, and any value below 30.0 or above
     * 120.0, gives 0xFF.
     */
    fun convertTime(value: Double?): Long {

        if (value == null) return 0xFFL

        val scaled = (value - 30.0) / 10.0

        if (scaled < 0.0 || scaled > 9.0) return 0xFFL
        val encoded = scaled
        return encoded.toLong()
    }
}
