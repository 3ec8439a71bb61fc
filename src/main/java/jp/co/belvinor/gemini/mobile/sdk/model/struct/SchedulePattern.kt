/*
 * Holds one schedule entry: an index, optional cooling and heating temperatures, an on/off mode
 * and a startup time of day. Entries sort by startup time and then by index, and can be copied or
 * re-indexed through withIndex. getObjectMap exposes them to coding, where the nullable
 * temperatures and the mode enum get their own conversion lambdas. setSetting overwrites every
 * field at once and reports only whether the startup time was accepted.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.struct

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class SchedulePattern: CodableModel {

    private val indexKey = "schedulePatternIndex"
    private val coolingTemperatureKey = "schedulePatternCoolingTemperature"
    private val heatingTemperatureKey = "schedulePatternHeatingTemperature"
    private val modeKey = "schedulePatternMode"
    private val startupTimeKey = "schedulePatternStartupTime"

    var index: Long = 0
        private set
    var coolingTemperature: Double? = null
        private set
    var heatingTemperature: Double? = null
        private set
    var mode = GeminiMobileData.ScheduleOnOff.defaultValue
        private set
    val startupTime = TimeOfDay()

    /**
     * Starts with only the index set: the temperatures stay null, mode takes the ScheduleOnOff
     * default, and startupTime is a fresh TimeOfDay.
     */
    constructor(index:Long): super() {
        this.index = index
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }

    /**
     * Takes the startup hour and minute rather than the TimeOfDay object, since startupTime is a
     * val, so the copy owns its own time instance.
     */
    constructor(setting: SchedulePattern): super() {
        index = setting.index
        coolingTemperature = setting.coolingTemperature
        heatingTemperature = setting.heatingTemperature
        mode = setting.mode
        startupTime.trySetTime(setting.startupTime.hour, setting.startupTime.minute)
    }

    constructor(aDecoder: Decoder) : super(aDecoder)

    /**
     * Startup time decides first, and equal times fall back to the index difference, so indexes 2
     * and 5 at the same time give -3 and this entry sorts first.
     */
    operator fun compareTo(target: SchedulePattern): Int {
        val startupResult = startupTime.compareTo(target.startupTime)
        if (startupResult == 0) {
            return (index - target.index).toInt()
        }
        return startupResult
    }

    /**
     * Temperatures decode through their string form, so a null stays null and any numeric value
     * becomes a Double. The mode enum is written through enumToValue and read back by parsing its
     * raw value as an Int.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf<CodingProperty>(
            CodingProperty("index", index, CodingProperty.Access.BOTH, decoder = { to -> index = to.toString().toLong() }),
            CodingProperty("coolingTemperature", coolingTemperature, CodingProperty.Access.BOTH, decoder = { to -> coolingTemperature = to?.toString()?.toDouble() }),
            CodingProperty("heatingTemperature", heatingTemperature, CodingProperty.Access.BOTH, decoder = { to -> heatingTemperature = to?.toString()?.toDouble() }),
            CodingProperty("mode", mode, CodingProperty.Access.BOTH, { from -> enumToValue(from) }, { from -> GeminiMobileData.ScheduleOnOff.fromRawValue(from.toString().toInt()) }, { to -> mode = to as GeminiMobileData.ScheduleOnOff}),
            CodingProperty("startupTime", startupTime, CodingProperty.Access.BOTH)
        )
    }

    companion object {
        /**
         * Copies the setting and then overrides the index, leaving the source untouched.
         */
        fun withIndex(l: Long, setting: SchedulePattern): SchedulePattern {
            val result = SchedulePattern(setting)
            result.index = l
            return result
        }
    }

    /**
     * Fields other than startupTime are set whether or not the date was accepted, and the return
     * value reflects only that conversion.
     */
    internal fun setSetting(index: Long, coolingTemperature: Double?, heatingTemperature: Double?, mode: GeminiMobileData.ScheduleOnOff, startupTime: Date?): Boolean {
        this.index = index
        val startupResult = this.startupTime.setFromDate(startupTime)
        this.coolingTemperature = coolingTemperature
        this.heatingTemperature = heatingTemperature
        this.mode = mode
        return startupResult
    }
}
