/*
 * Stores a silent-mode window as a start and an end ClockTime, both in five-minute steps, followed
 * by a 2-bit level from 0 to 3 and six reserved bits. start and end decode into new ClockTime
 * objects on read and re-encode the whole block on write. A changed time must therefore be
 * assigned back.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

class SilentModeSettings() : BaseConfig() {
  private val step = ClockTime.MinuteStep.FIVE
  private val startTimeKey = "start_time_mx"
  private val endTimeKey = "end_time_mx"
  private val silentLevelKey = "silent_level_mb"
  private val reservedKey = "reserved"

  init {
    val settings = ClockTime(step)
    setLayout(
      mutableListOf(
        LayoutNode(startTimeKey, settings.getSize()),
        LayoutNode(endTimeKey, settings.getSize()),
        LayoutNode(silentLevelKey, 2),  // unsigned long silent_level_mb : 2;
        LayoutNode(reservedKey, 6),     // unsigned long reserved        : 6;
      )
    )
  }

  var end: ClockTime
    get() {
      val bytes = getBytes(endTimeKey)
      val struct = ClockTime(step)
      struct.fromBytes(bytes)
      return struct
    }
    set(data) = setBytes(endTimeKey, data.toBytes())

  var start: ClockTime
    get() {
      val bytes = getBytes(startTimeKey)
      val struct = ClockTime(step)
      struct.fromBytes(bytes)
      return struct
    }
    set(data) = setBytes(startTimeKey, data.toBytes())

  var silentLevel: Long
    get() = getValue(silentLevelKey)
    set(value) = setValue(silentLevelKey, value)
}
