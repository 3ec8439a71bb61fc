/*
 * Describes a record made of a disable flag, a reserved gap and six SignedTemperatureReading
 * blocks. The blocks give the upper and lower limits for cooling, heating and auto, and each is
 * read back as a typed value. init fixes the field order. isValid passes the response bytes to the
 * inherited load, and every getter then decodes its field from that loaded data.
 * TemperatureSettingsWriter builds the same layout for writing.
 */
package app.device

import app.aircon.settings.SignedTemperatureReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class TemperatureSettings() : BaseConfig() {

    /**
     * These keys must match TemperatureSettingsWriter's strings and order, because both classes
     * address fields by these names.
     */
    private val disableEnableMbKey = "disable_enable_mb"
    private val reservedKey = "reserved"
    private val coolTempUpperKey = "cooltemp_upper_mx"
    private val coolTempLowerKey = "cooltemp_lower_mx"
    private val heatTempUpperKey = "heattemp_upper_mx"
    private val heatTempLowerKey = "heattemp_lower_mx"
    private val autoTempUpperKey = "autotemp_upper_mx"
    private val autoTempLowerKey = "autotemp_lower_mx"

    init {
        val template = SignedTemperatureReading()
        // The order of this list, not the order of the getters below, sets where each block sits.
        // The flag and reserved gap come first, then cool, heat and auto, each with upper before
        // lower.
        fields = mutableListOf(
            LayoutNode(disableEnableMbKey, 1),
            LayoutNode(reservedKey, 7),
            LayoutNode(coolTempUpperKey, template.size),
            LayoutNode(coolTempLowerKey, template.size),
            LayoutNode(heatTempUpperKey, template.size),
            LayoutNode(heatTempLowerKey, template.size),
            LayoutNode(autoTempUpperKey, template.size),
            LayoutNode(autoTempLowerKey, template.size)
        )
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    /**
     * True only when the flag reads exactly 1; 0 and every other value give false.
     */
    val disabled: Boolean
        get() = disableEnableMb == 1L

    val disableEnableMb: Long
        get() = readLong(disableEnableMbKey)

    val autoTempLower: SignedTemperatureReading
        get() {
            // Each access builds a new SignedTemperatureReading and loads it from the field's
            // bytes, so repeated reads give separate objects.
            var encode = readBytes(autoTempLowerKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val autoTempUpper: SignedTemperatureReading
        get() {
            var encode = readBytes(autoTempUpperKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val coolTempLower: SignedTemperatureReading
        get() {
            var encode = readBytes(coolTempLowerKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val coolTempUpper: SignedTemperatureReading
        get() {
            var encode = readBytes(coolTempUpperKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }


    val heatTempLower: SignedTemperatureReading
        get() {
            var encode = readBytes(heatTempLowerKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }

    val heatTempUpper: SignedTemperatureReading
        get() {
            var encode = readBytes(heatTempUpperKey)
            var value: SignedTemperatureReading = SignedTemperatureReading()
            value.load(encode)
            return value
        }



}
