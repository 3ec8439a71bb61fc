/*
 * Models a daylight saving time rule: an on/off flag, plus a start and an end, each given by a day
 * of week, a week, a month and a time of day. Two more times, forwardTo and backwardTo, sit
 * alongside the start and the end. The Week, Month and DayOfWeek values travel through
 * getObjectMap as raw values via enumToValue and come back through each enum's fromRawValue. The
 * four TimeOfDay fields are listed by value alone, with no lambdas. setSetting is the writer for
 * callers in this module and takes the times as nullable Date values.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DayOfWeek
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Month
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Week
import java.util.Date

class DaylightSavingTimeSetting : CodableModel {
    private val summerTimeOnKey: String = "daylightSavingTimeSettingIsSummerTimeOn"
    private val startDayOfWeekKey: String = "daylightSavingTimeSettingStartDayOfWeek"
    private val startWeekNumberKey: String = "daylightSavingTimeSettingStartWeekNumber"
    private val startMonthKey: String = "daylightSavingTimeSettingStartMonth"
    private val startTimeKey: String = "daylightSavingTimeSettingStartTime"
    private val forwardToKey: String = "daylightSavingTimeSettingForwardTo"
    private val endDayOfWeekKey: String = "daylightSavingTimeSettingEndDayOfWeek"
    private val endWeekNumberKey: String = "daylightSavingTimeSettingEndWeekNumber"
    private val endMonthKey: String = "daylightSavingTimeSettingEndMonth"
    private val endTimeKey: String = "daylightSavingTimeSettingEndTime"
    private val backwardToKey: String = "daylightSavingTimeSettingBackwardTo"

    /**
     * Every property has a private setter, so outside code reads these fields and changes them
     * only through setSetting.
     */
    var isSummerTimeOn: Boolean = false
        private set

    var startDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
        private set

    var startWeekNumber: Week = Week.default
        private set

    var startMonth: Month = Month.default
        private set

    /**
     * Each TimeOfDay starts from a GeminiMobileData default. setSetting calls setFromDate on this
     * same instance and never assigns a new object, so the field reference set here is the one
     * that later updates reach.
     */
    var startTime: TimeOfDay = TimeOfDay(GeminiMobileData.defaultDstStartTime)
        private set

    var forwardTo: TimeOfDay = TimeOfDay(GeminiMobileData.defaultDstForwardTo)
        private set

    var endDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
        private set

    /**
     * The end week starts from Week's `fallback` and the end month from Month's `alternate`.
     */
    var endWeekNumber: Week = Week.fallback
        private set

    var endMonth: Month = Month.alternate
        private set

    var endTime: TimeOfDay = TimeOfDay(GeminiMobileData.defaultDstEndTime)
        private set

    var backwardTo: TimeOfDay = TimeOfDay(GeminiMobileData.defaultDstBackwardTo)
        private set

    constructor() : super()

    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    override fun getObjectMap(): MutableList<CodingProperty> {
        // A new list is built on each call, so the value in each entry matches the field at that
        // moment. For an enum entry, the transformer runs toString().toInt() on the raw value
        // before fromRawValue, so 2 and "2" resolve the same way. A non-numeric raw value makes
        // toInt throw NumberFormatException. The decoder lambda then casts the result to the enum
        // and assigns it. The time entries carry no encoder, transformer or decoder, so this list
        // offers no lambda that reassigns those fields.
        return mutableListOf<CodingProperty>(
            CodingProperty(key = "isSummerTimeOn", value = isSummerTimeOn, access = CodingProperty.Access.BOTH,
                decoder = { value -> isSummerTimeOn = value as Boolean}),
            CodingProperty(key = "startDayOfWeek", value = startDayOfWeek, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    DayOfWeek.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> startDayOfWeek = value as DayOfWeek }),
            CodingProperty(key = "startWeekNumber", value = startWeekNumber, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    Week.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> startWeekNumber = value as Week }),
            CodingProperty(key = "startMonth", value = startMonth, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    Month.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> startMonth = value as Month }),
            CodingProperty(key = "startTime", value = startTime, access = CodingProperty.Access.BOTH),
            CodingProperty(key = "forwardTo", value = forwardTo, access = CodingProperty.Access.BOTH),
            CodingProperty(key = "endDayOfWeek", value = endDayOfWeek, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    DayOfWeek.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> endDayOfWeek = value as DayOfWeek }),
            CodingProperty(key = "endWeekNumber", value = endWeekNumber, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    Week.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> endWeekNumber = value as Week }),
            CodingProperty(key = "endMonth", value = endMonth, access = CodingProperty.Access.BOTH,
                encoder = { from: Any ->
                    enumToValue(from)
                },
                transformer = { from: Any ->
                    Month.fromRawValue(from.toString().toInt())
                },
                decoder = { value -> endMonth = value as Month }),
            CodingProperty(key = "endTime", value = endTime, access = CodingProperty.Access.BOTH),
            CodingProperty(key = "backwardTo", value = backwardTo, access = CodingProperty.Access.BOTH)
        )
    }

    /**
     * Each Date parameter is nullable and goes straight to the matching TimeOfDay's setFromDate.
     * The method returns false when any of those four calls returns false, and true otherwise.
     */
    internal fun setSetting(isSummerTimeOn: Boolean, startDayOfWeek: DayOfWeek, startWeekNumber: Week,
                   startMonth: Month, startTime: Date?, forwardTo: Date?, endDayOfWeek: DayOfWeek,
                   endWeekNumber: Week, endMonth: Month, endTime: Date?, backwardTo: Date?):Boolean {

        // The seven non-time fields are assigned before any time conversion runs, so they keep
        // their new values even when the method returns false. No check compares start with end;
        // for example, a start month later than the end month is stored as given.
        this.isSummerTimeOn = isSummerTimeOn
        this.startDayOfWeek = startDayOfWeek
        this.startWeekNumber = startWeekNumber
        this.startMonth = startMonth
        this.endDayOfWeek = endDayOfWeek
        this.endWeekNumber = endWeekNumber
        this.endMonth = endMonth

        // The first call seeds the result, and each later call is always made before its outcome
        // is folded in, so no conversion is skipped after a failure. For example, the outcomes
        // true, false, true, true leave result false, but all four times are still set up.
        var result:Boolean = this.startTime.setFromDate(startTime)
        result = if (!this.forwardTo.setFromDate(forwardTo)) false else result
        result = if (!this.endTime.setFromDate(endTime)) false else result
        result = if (!this.backwardTo.setFromDate(backwardTo)) false else result

        // True only when all four setFromDate calls returned true.
        return result
    }
}
