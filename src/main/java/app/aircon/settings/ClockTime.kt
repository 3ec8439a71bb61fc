/*
 * Holds an hour and a minute as two 8-bit fields and converts them to and from java.util.Date. In
 * ONE mode the minute field holds plain minutes; in FIVE mode it holds a count of five-minute
 * steps, so setDate and toDate go through minutesToStep and stepToMinutes. Both fields start at
 * 0xff, which toDate treats as unset. compareTime gives true time order only when both values use
 * the same step.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils
import app.display.TimeOfDay
import java.util.Calendar
import java.util.Date

class ClockTime : BaseConfig {
  companion object {
  }

  enum class MinuteStep {
    ONE,
    FIVE,
  }

  private var minuteStep = MinuteStep.ONE
  private val hourKey = "hour_mc"
  private val minuteKey = "min_mc"

  private var minHour = 00.0
  private val maxHour = 23.0

  private var minMinute = 00.0
  private val maxMinute = 59.0

  constructor(minuteStep: MinuteStep) {
    this.minuteStep = minuteStep

    setLayout(
      mutableListOf(
        LayoutNode(hourKey, 8),    // unsigned long hour_mc;
        LayoutNode(minuteKey, 8),  // unsigned long min_mc;
      )
    )

    // 未設定を表すデフォルト値
    hour = 0xff
    minute = 0xff
  }

  constructor(minuteStep: MinuteStep, date: Date?) : this(minuteStep) {
    date?.let {
      this.setDate(date)
    }
  }

  var hour: Long
    get() = getValue(hourKey)
    set(value) = setValue(hourKey, value)
  var minute: Long
    get() = getValue(minuteKey)
    set(value) = setValue(minuteKey, value)

  /**
   * Turns a minute of the hour into a step count, so 35 becomes 7. A minute that is not a multiple
   * of five, such as 33, becomes 0xff and then reads back as unset.
   */
  private fun minutesToStep(l: Long): Long {
    val i = l.toInt()
    if (i % 5 != 0) {
      // 0xff means unspecified.
      return 0xff
    }
    val n = l / 5
    if (12 <= n) {
      return 0xff
    }
    return n
  }

  /**
   * Reverses minutesToStep, so 7 becomes 35. Any count of 12 or more, including the 0xff marker,
   * becomes 0xff, which the range check in toDate then rejects.
   */
  private fun stepToMinutes(l: Long): Long {
    val n = l * 5
    if (60 <= n) {
      // 0xff means unspecified.
      return 0xff
    }
    return n
  }

  /**
   * An unset hour of 0xff is larger than any real hour, so unset values compare after set ones.
   */
  fun compareTime(target: ClockTime): Int {
    val a = hour - target.hour
    if (0L != a) {
      return a.toInt()
    }
    // Compare the minute if the hour is same.
    return (minute - target.minute).toInt()
  }

  fun setDate(date: Date) {
    val calendar = ProtocolUtils.toCalendar(date)
    hour = calendar.get(Calendar.HOUR_OF_DAY).toLong()
    var l = calendar.get(Calendar.MINUTE).toLong()
    if (minuteStep == MinuteStep.FIVE) {
      l = minutesToStep(l)
    }
    minute = l
  }

  fun toDate(fallback: TimeOfDay? = null): Date? {
    var h = hour
    var m = minute
    if (minuteStep == MinuteStep.FIVE) {
      m = stepToMinutes(m)
    }
    // Both values must lie within 0 to 23 and 0 to 59. In FIVE mode, m has already been turned
    // back into minutes by this point.
    if (h < minHour.toLong() || maxHour.toLong() < h || m < minMinute.toLong() || maxMinute.toLong() < m) {
      return if (null == fallback) {
        null
      } else TimeOfDay(fallback.hour, fallback.minute).toDate()
    }
    return TimeOfDay(h, m).toDate()
  }
}
