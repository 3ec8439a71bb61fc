/*
 * Maps one schedule slot onto a BaseConfig layout and pairs it with an index that lives only in
 * memory. compareEntry supplies the sort order for slots: by start time first, then by index.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

/**
 * One schedule slot: a start time in five-minute steps, a 3-bit power value padded to a byte, and
 * two SignedTemperatureReading blocks.
 */
class ScheduleEntry : BaseConfig {
  constructor(index: Long) {
    // index is not part of the layout, so the byte form never carries it. Callers must set it to
    // the slot's position.
    this.index = index
  }

  companion object {
  }

  private val minuteStep = ClockTime.MinuteStep.FIVE
  private val timeKey = "time_mx"
  private val powerKey = "power_mb"
  private val reservedKey = "reserved"
  private val setTemp1Key = "settemp1_mx"
  private val setTemp2Key = "settemp2_mx"

  var index: Long

  init {
    setLayout(
      mutableListOf(
        LayoutNode(timeKey, ClockTime(minuteStep).getSize()),
        LayoutNode(powerKey, 3),
        LayoutNode(reservedKey, 5),
        LayoutNode(setTemp1Key, SignedTemperatureReading().getSize()),
        LayoutNode(setTemp2Key, SignedTemperatureReading().getSize()),
      )
    )
  }

  var power: Long
    get() = getValue(powerKey)
    set(value) = setValue(powerKey, value)
  /**
   * The time block uses FIVE step, so its minute field counts five-minute steps. A ClockTime built
   * with ONE would misread it.
   */
  var time: ClockTime
    get() {
      val bytes = getBytes(timeKey)
      val struct = ClockTime(minuteStep)
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(timeKey, newValue.toBytes())

  /**
   * Returns a new object decoded from the block. Changes reach this entry only after the object is
   * assigned back.
   */
  var setTemp1: SignedTemperatureReading
    get() {
      val bytes = getBytes(setTemp1Key)
      val profile = SignedTemperatureReading()
      profile.fromBytes(bytes)
      return profile
    }
    set(newValue) = setBytes(setTemp1Key, newValue.toBytes())

  var setTemp2: SignedTemperatureReading
    get() {
      val bytes = getBytes(setTemp2Key)
      val profile = SignedTemperatureReading()
      profile.fromBytes(bytes)
      return profile
    }
    set(newValue) = setBytes(setTemp2Key, newValue.toBytes())

  /**
   * Unset times carry hour 0xff, so they sort after set ones. Equal times fall back to index
   * order, which gives a negative result when this entry's index is lower.
   */
  fun compareEntry(target: ScheduleEntry): Int {
    // 時刻で比較
    val a = time.compareTime(target.time)
    if (0 != a) {
      return a
    }
    // 時刻が一致する場合はインデックスで比較
    return (index - target.index).toInt()
  }
}
