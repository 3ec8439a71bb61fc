/*
 * Builds an outgoing timer setting: two one-wide flags and six reserved units, then on and off
 * times as five-minute ClockTime fields. The setters write fields one at a time in any order.
 * Fields that are never set keep whatever BaseConfig holds for them.
 */
package app.device

import app.aircon.settings.ClockTime
import app.config.BaseConfig
import app.data.LayoutNode

class TimerConfig : BaseConfig() {
  private val unit = ClockTime.MinuteStep.FIVE

  private val disableEnableKey = "disable_enable_mb"
  private val repeatOnceKey = "repeat_once_mb"
  private val reservedKey = "reserved"
  private val ontimeKey = "ontime_mx"
  private val offtimeKey = "offtime_mx"

  init {
    this.layout = mutableListOf(
      LayoutNode(disableEnableKey, 1),
      LayoutNode(repeatOnceKey, 1),
      LayoutNode(reservedKey, 6),
      LayoutNode(ontimeKey, ClockTime(unit).size),
      LayoutNode(offtimeKey, ClockTime(unit).size))
  }

  fun setOffTime(newValue: ClockTime) {
    writeBytes(offtimeKey, newValue.toBytes())
  }

  fun setOnTime(newValue: ClockTime) {
    writeBytes(ontimeKey, newValue.toBytes())
  }

  /**
   * Maps true to 1 and false to 0, then writes through setDisableEnable.
   */
  fun setDisableEnableFlag(newValue: Boolean) {
    setDisableEnable(if (newValue) 1L else 0L )
  }

  fun setDisableEnable(newValue: Long) {
    writeLong(disableEnableKey, newValue)
  }

  fun setRepeatOnce(newValue: Long) {
    writeLong(repeatOnceKey, newValue)
  }
}
