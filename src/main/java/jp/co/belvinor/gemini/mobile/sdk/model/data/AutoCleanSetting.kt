/*
 * Holds auto-cleaning preferences (an on/off flag, a cleaning mode, and enable and disable times
 * of day) and lists them as CodingProperty entries for the CodableModel base to encode and decode.
 * Every setter is private, so other code changes values through setSetting, while the flag and
 * mode entries carry lambdas that assign decoded values back.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import java.util.Date

class AutoCleanSetting : CodableModel {

    private val isAutoCleaningOnKey: String = "autoCleanSettingIsAutoCleaningOn"
    private val autoCleaningModeKey: String = "autoCleanSettingAutoCleaningMode"
    private val autoCleaningEnableTimeKey: String = "autoCleanSettingAutoCleaningEnableTime"
    private val autoCleaningDisableTimeKey: String = "autoCleanSettingAutoCleaningDisableTime"

    var isAutoCleaningOn: Boolean = true
        private set

    var autoCleaningMode: GeminiMobileData.Cleaning = GeminiMobileData.Cleaning.default
        private set

    var autoCleaningEnableTime: TimeOfDay = TimeOfDay(GeminiMobileData.defaultAutoCleaningEnableTime)
        private set

    var autoCleaningDisableTime: TimeOfDay = TimeOfDay(GeminiMobileData.defaultAutoCleaningDisableTime)
        private set

    constructor() : super()

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }
    constructor (aDecoder: Decoder)
            : super(aDecoder)

    override fun getObjectMap(): MutableList<CodingProperty> {
        val map = mutableListOf<CodingProperty>()
        // Casts the decoded value to Boolean, so a value of any other type throws
        // ClassCastException.
        map.add(CodingProperty("isAutoCleaningOn", isAutoCleaningOn, CodingProperty.Access.BOTH, null, null, { isAutoCleaningOn = it as Boolean }))
        // The mode entry adds enumToValue for the outgoing value and CleaningModeParser for the
        // incoming one, where the flag passes null for both.
        map.add(CodingProperty("autoCleaningMode", autoCleaningMode, CodingProperty.Access.BOTH,{ this.enumToValue(it) },CleaningModeParser, { autoCleaningMode = it as GeminiMobileData.Cleaning }))
        map.add(CodingProperty("autoCleaningEnableTime", autoCleaningEnableTime, CodingProperty.Access.BOTH))
        map.add(CodingProperty("autoCleaningDisableTime", autoCleaningDisableTime, CodingProperty.Access.BOTH))

        return map
    }

    /**
     * Flag and mode are assigned first, so they stay changed even when false is returned. Both
     * setFromDate calls always run, and the result is their conjunction: enable true and disable
     * false gives false.
     */
    internal fun setSetting(isAutoCleaningOn: Boolean, autoCleaningMode: GeminiMobileData.Cleaning, autoCleaningEnableTime: Date?, autoCleaningDisableTime: Date?): Boolean {
        this.isAutoCleaningOn = isAutoCleaningOn
        this.autoCleaningMode = autoCleaningMode
        val afterEnableTime = this.autoCleaningEnableTime.setFromDate(autoCleaningEnableTime)
        val afterDisable = this.autoCleaningDisableTime.setFromDate(autoCleaningDisableTime)

        return afterEnableTime and  afterDisable
    }

    // Turns a stored raw value back into the cleaning mode
    private object CleaningModeParser : (Any) -> Any {
        /**
         * Goes through text, so 3 or "3" both yield 3, while "3.0" makes toInt throw
         * NumberFormatException.
         */
        override fun invoke(from: Any): Any {
            return GeminiMobileData.Cleaning.fromRawValue(from.toString().toInt())
        }
    }


}
