/*
 * Holds a silent-mode window with start and end times of day and a SilentLevel. It can be built
 * empty, from Date values, or from a Decoder, which reads the same three keys that encode writes.
 * getObjectMap exposes the fields for coding, with the level converted through its raw Int value.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.struct

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class SilentModeSetting: CodableModel{
    private val startTimeKey = "silentModeSettingStartTime"
    private val endTimeKey = "silentModeSettingEndTime"
    private val levelKey = "silentModeSettingLevel"
    var startTime: TimeOfDay = TimeOfDay()
        private set
    var endTime: TimeOfDay = TimeOfDay()
        private set
    var level: GeminiMobileData.SilentLevel = GeminiMobileData.SilentLevel.default
        private set

    constructor(): super() {}
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        startTime.encode(aCoder, startTimeKey)
        endTime.encode(aCoder, endTimeKey)
        level.encode(aCoder, levelKey)
    }


    /**
     * The results of both setFromDate calls are dropped here, so the constructor gives no sign
     * when a date is not accepted; setSetting returns that outcome.
     */
    constructor(startTime: Date?, endTime: Date?, level: GeminiMobileData.SilentLevel): super() {
        this.startTime.setFromDate(startTime)
        this.endTime.setFromDate(endTime)
        this.level = level
    }

    /**
     * Replaces the default TimeOfDay instances and level with decoded ones, read under the same
     * keys that encode uses.
     */
    constructor(aDecoder: Decoder): super(aDecoder) {
        startTime = TimeOfDay.decodeFrom(aDecoder, startTimeKey)
        endTime = TimeOfDay.decodeFrom(aDecoder, endTimeKey)
        level = GeminiMobileData.SilentLevel.decodeFrom(aDecoder, levelKey)
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf<CodingProperty>(
                CodingProperty("startTime", startTime, CodingProperty.Access.BOTH),
                CodingProperty("endTime", endTime, CodingProperty.Access.BOTH),
                CodingProperty("level", level, CodingProperty.Access.BOTH, { from -> enumToValue(from) },{ from -> GeminiMobileData.SilentLevel.fromRawValue(from.toString().toInt()) }, { to -> level = to as GeminiMobileData.SilentLevel })
        )
    }

    /**
     * Both conversions run before the result is chosen. The result is true only when start and end
     * were both accepted, and level is set either way.
     */
    internal fun setSetting(startTime: Date?, endTime: Date?, level: GeminiMobileData.SilentLevel): Boolean {
        val startResult = this.startTime.setFromDate(startTime)
        val result = if (!this.endTime.setFromDate(endTime)) false else startResult
        this.level = level
        return result
    }
}
