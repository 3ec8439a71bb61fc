/*
 * Combines a DateSettings record and a ClockTime record into one layout by storing each one's
 * serialized bytes as a field. The date and time getters decode fresh objects on every call, so
 * edits to a returned object only take effect after it is passed back to setDate or setTime.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig
import java.util.Date

class DateTimeSettings (private val minuteStep: ClockTime.MinuteStep) : BaseConfig () {
    private val dateKey = "date_mx"
    private val timeKey = "time_mx"

    init {
        // These throwaway instances only supply bitSize for the field widths; the minuteStep used
        // here must match the one the time getter decodes with.
        val date = DateSettings()
        val time = ClockTime(minuteStep)

        defineLayout(mutableListOf(
            LayoutNode(dateKey, date.bitSize),
            LayoutNode(timeKey, time.bitSize),
        ))
    }

    fun setDateTime(date: Date) {
        val dateSettings = DateSettings().apply {
            this.setDate(date)
        }
        this.setDate(dateSettings)

        val timeSettings = ClockTime(minuteStep).apply {
            this.setDate(date)
        }
        this.setTime(timeSettings)
    }

    val date: DateSettings get() {
        val bytes = getBytes(dateKey)
        return DateSettings().apply{
            this.load(bytes)
        }
    }

    val time: ClockTime get() {
        val bytes = getBytes(timeKey)
        return ClockTime(minuteStep).apply{
            this.load(bytes)
        }
    }

    fun setDate(newValue: DateSettings) {
        setBytes(dateKey, newValue.toBytes())
    }

    fun setTime(newValue: ClockTime) {
        setBytes(timeKey, newValue.toBytes())
    }
}
