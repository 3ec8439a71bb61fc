/*
 * Holds a 24-bit calendar date as three 8-bit fields (year, month and day), set one by one or all
 * at once from a Date through setDate.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.data.ProtocolUtils
import app.config.BaseConfig
import java.util.Calendar
import java.util.Date

class DateSettings : BaseConfig () {
    private val yearKey = "year_mc"
    private val monthKey = "month_mc"
    private val dayKey = "day_mc"

    init {
        defineLayout(mutableListOf(
            LayoutNode(yearKey, 8),
            LayoutNode(monthKey, 8),
            LayoutNode(dayKey, 8),
        ))
    }

    fun setDate(date: Date) {
        val calendar = ProtocolUtils.toCalendar(date)
        // Only the last two decimal digits of the year fit the stored value (year % 100), and
        // Calendar.MONTH counts from 0, so one is added to store months as 1..12.
        setYear((calendar.get(Calendar.YEAR) % 100).toLong())
        setMonth((calendar.get(Calendar.MONTH) + 1).toLong())
        setDay((calendar.get(Calendar.DATE)).toLong())
    }

    fun setMonth(month: Long) {
        return setLong(monthKey, month)
    }

    fun setYear(year: Long) {
        return setLong(yearKey, year)
    }

    val day: Long
        get() = getLong(dayKey)

    val month: Long
        get() = getLong(monthKey)

    val year: Long
        get() = getLong(yearKey)

    fun setDay(day: Long) {
        return setLong(dayKey, day)
    }

}
