/*
 * Lays out the consumption block: small week, weekly and monthly counters with reserved padding,
 * then an old and a new ClockTime in one-minute steps. Each time accessor decodes its bytes into a
 * new ClockTime on read and writes the whole block on assignment. A changed time therefore takes
 * effect only after it is assigned back.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

class ConsumptionSettings() : BaseConfig() {
  companion object {
    private val defaultStep = ClockTime.MinuteStep.ONE
  }

  init {
    // This instance is used only to size the two time blocks.
    val settings = ClockTime(defaultStep)
    setLayout(
      mutableListOf(
        LayoutNode("week_mb", 3),
        LayoutNode("weekly_mb", 3),
        LayoutNode("reserved01", 2),
        LayoutNode("monthly_mb", 4),
        LayoutNode("reserved02", 4),
        LayoutNode("old_time_mx", settings.getSize()),
        LayoutNode("new_time_mx", settings.getSize()),
      )
    )
  }

  var monthly: Long
    get() = getValue("monthly_mb")
    set(value) = setValue("monthly_mb", value)

  var weekly: Long
    get() = getValue("weekly_mb")
    set(value) = setValue("weekly_mb", value)

  var week: Long
    get() = getValue("week_mb")
    set(value) = setValue("week_mb", value)

  var newTime: ClockTime
    get() {
      val struct = ClockTime(defaultStep)
      struct.fromBytes(getBytes("new_time_mx"))
      return struct
    }
    set(newValue) = setBytes("new_time_mx", newValue.toBytes())

  var oldTime: ClockTime
    get() {
      val struct = ClockTime(defaultStep)
      struct.fromBytes(getBytes("old_time_mx"))
      return struct
    }
    set(newValue) = setBytes("old_time_mx", newValue.toBytes())
}
