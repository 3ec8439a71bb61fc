/*
 * Holds the BLE sensor options: whether temperature and CO2 sensing are enabled, both off by
 * default, and a CO2 threshold that defaults to PPM1000. getObjectMap exposes the three values as
 * CodingProperty entries for the CodableModel base, with the threshold going through enumToValue
 * and CO2ConcentrationParser. Because all setters are private, other code changes the values
 * through setSetting.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class BleSensorSetting : CodableModel {

    var isTemperatureEnabled: Boolean = false
        private set
    var isCO2Enabled: Boolean = false
        private set
    var co2Threshold: GeminiMobileData.CO2Concentration = GeminiMobileData.CO2Concentration.PPM1000
        private set

    private val isTemperatureEnabledKey: String = "bleSensorSettingIsTemperatureEnable"
    private val isCO2EnabledKey: String = "bleSensorSettingIsCO2Enable"
    private val co2ThresholdKey: String = "bleSensorSettingCO2Threshold"

    constructor() : super()

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }
    constructor (aDecoder: Decoder)
            : super(aDecoder)

    override fun getObjectMap(): MutableList<CodingProperty> {
        val map = mutableListOf<CodingProperty>()
        map.add(CodingProperty("isTemperatureEnabled", isTemperatureEnabled, CodingProperty.Access.BOTH, null, null, { isTemperatureEnabled = it as Boolean }))
        map.add(CodingProperty("isCO2Enabled", isCO2Enabled, CodingProperty.Access.BOTH, null, null, { isCO2Enabled = it as Boolean }))
        map.add(CodingProperty("co2Threshold", co2Threshold, CodingProperty.Access.BOTH,{ this.enumToValue(it) },CO2ConcentrationParser, { co2Threshold = it as GeminiMobileData.CO2Concentration }))
        return map
    }

    /**
     * Assigns all three values unconditionally and always returns true.
     */
    internal fun setSetting(isTemp: Boolean, isCO2: Boolean, threshold: GeminiMobileData.CO2Concentration): Boolean {
        this.isTemperatureEnabled = isTemp
        this.isCO2Enabled = isCO2
        this.co2Threshold = threshold

        return true
    }

    // Turns a stored raw value back into the CO2 threshold
    private object CO2ConcentrationParser : (Any) -> Any {
        /**
         * Converts through text, so 5 or "5" becomes the Int 5 passed to fromRawValue, while
         * non-integer text throws NumberFormatException.
         */
        override fun invoke(from: Any): Any {
            return GeminiMobileData.CO2Concentration.fromRawValue(from.toString().toInt())
        }
    }

}
