package app.display

import app.coding.CodingProperty
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class TimeOfDay :
    ObjectConvertInterface,
    Serializable {
    /**
     * Marks an unset hour or minute. It passes trySetTime's range check and makes toDate return
     * null.
     */
    private val unsetValue = 255L
    var hour = 0L        // 0 to maxHour
        private set
    var minute = 0L      // 0 to maxMinute
        private set
    private val maxHour = 23L
    private val maxMinute = 59L
    private var minHour = 0L
    private var minMinute = 0L

    /**
     * TimeOfDay is a time without a date
     *
     * @property hour Long hour of day or unsetValue
     * @property minute Long minute of day or unsetValue
     */
    constructor() {
        // Property initializers run before this body, so unsetValue and the limits are already set
        // when trySetTime reads them.
        trySetTime(unsetValue, unsetValue)
    }

    constructor(hour: Long, minute: Long) {
        // trySetTime rejects out-of-range input and leaves the default 0:00. For example, (24, 0)
        // gives 00:00.
        trySetTime(hour, minute)
    }

    constructor(geminiMobileTime: TimeOfDay) {
        // Copies both fields directly, without going through trySetTime.
        hour = geminiMobileTime.hour
        minute = geminiMobileTime.minute
    }

    /**
     *
     * @return Date? today at this time, or null if hour or minute is unset
     */
    fun toDate(): Date? {
        if (hour == unsetValue || minute == unsetValue) {
            return null
        }
        // The date, seconds and milliseconds come from the current time; only hour and minute are
        // replaced.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        return calendar.time
    }

    /**
     * Subtract two times
     *
     * @return Int negative, zero or positive
     */
    fun compareTo(target: TimeOfDay): Int {
        // Example: 10:05 vs 9:50 gives 1, and 9:50 vs 9:05 gives 45. An unset field (255) sorts
        // after any valid one.
        val hourDiff = hour - target.hour
        return if (hourDiff == 0L) {
            // return minute diff for the same [hour]
            (minute - target.minute).toInt()
        } else hourDiff.toInt()
    }

    override fun getObjectMap(): MutableList<CodingProperty> {
        // Each value is read when the map is built. Receivers assign parsed input directly, not
        // through trySetTime, and a non-numeric value throws NumberFormatException.
        return mutableListOf(
            CodingProperty(
                key = "hour",
                value = hour,
                access = CodingProperty.Access.BOTH,
                decoder = { json -> hour = json.toString().toLong() }
            ),
            CodingProperty(
                key = "minute",
                value = minute,
                access = CodingProperty.Access.BOTH,
                decoder = { json -> minute = json.toString().toLong() }
            )
        )
    }

    /**
     * Try to set hour and minute. Each must be [unsetValue]
     * or within its min/max range, else return false.
     *
     * @param hour Long [0..23 or [unsetValue]]
     * @param minute Long [0..59 or [unsetValue]]
     * @return Boolean true if set OK otherwise false
     */
    fun trySetTime(hour: Long, minute: Long): Boolean {
        // Both fields are checked before either is written, so a rejected call changes neither.
        // For example, (12, 60) returns false and keeps the old time.
        if (hour != unsetValue &&
            (hour < minHour || hour > maxHour)
        ) {
            return false
        }
        if (minute != unsetValue &&
            (minute < minMinute || minute > maxMinute)
        ) {
            return false
        }
        this.hour = hour
        this.minute = minute
        return true
    }

    /**
     * Try to set hour and minute from a date.
     * If date == null, both are set to [unsetValue].
     *
     * @param date Date?
     * @return Boolean whether date was set
     */
    fun setFromDate(date: Date?): Boolean {
        if (date != null) {
            var calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar yields 0..23 and 0..59 here, so trySetTime always accepts these values.
            val hour = calendar.get(Calendar.HOUR_OF_DAY).toLong()
            val minute = calendar.get(Calendar.MINUTE).toLong()
            return trySetTime(hour, minute)
        } else {
            // A null date still returns true, because unset values are accepted.
            return trySetTime(unsetValue, unsetValue)
        }
    }

    // Encoding is not supported; always throws
    fun encode(decoder: Decoder, key: String) {
        throw NullPointerException()
    }

    companion object {
        fun decodeFrom(decoder: Decoder, key: String): TimeOfDay {
            throw NullPointerException()
        }
    }
}
