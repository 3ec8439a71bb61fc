/*
 * Reads one operation data record. The record is a status flag and an exist flag, each padded by
 * seven reserved units. An eight-wide address follows, then a one-minute-step DateTimeSettings and
 * a SecondSetting. isValid loads the response, and the getters then read from it. The time and
 * second properties build fresh settings objects from the stored bytes on each access.
 */
package app.operation

import app.aircon.settings.ClockTime
import app.aircon.settings.DateTimeSettings
import app.aircon.settings.SecondSetting
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class OperationData2() : BaseConfig() {

  private val statusKey = "operation_data_status_mb"
  private val reserved01Key = "reserved01"
  private val existKey = "operation_data_exist_mb"
  private val reserved02Key = "reserved02"
  private val addressKey = "operation_data_address_mc"
  private val unit = ClockTime.MinuteStep.ONE
  private val timeKey = "operation_data_time_data_mx"
  private val secondKey = "operation_data_second_mx"

  init {
    // Each flag and its reserved padding add up to 8. The time field's width comes from a
    // DateTimeSettings built with the ONE step, so it must match the step used in the time getter.
    layout = mutableListOf(
      LayoutNode("operation_data_status_mb", 1),
      LayoutNode("reserved01", 7),
      LayoutNode("operation_data_exist_mb", 1),
      LayoutNode("reserved02", 7),
      LayoutNode("operation_data_address_mc", 8),
      LayoutNode("operation_data_time_data_mx", DateTimeSettings(unit).size),
      LayoutNode("operation_data_second_mx", SecondSetting().size)
    )
  }

  // The response data is not applied here; isValid() loads it.
  constructor(fromResponseData: ByteStore) : this()

  companion object

  fun isValid(fromResponseData: ByteStore): Boolean {
    if (!validate(fromResponseData)) {
      return false
    }
    return true
  }

  val address get() = readLong(addressKey)

  fun getExist() = readLong(existKey)

  val second: SecondSetting get() {
    val second = SecondSetting()
    second.validate(readBytes(secondKey))
    return second
  }

  fun getStatus(): Long {
    return readLong(statusKey)
  }

  /**
   * Uses the same ONE step as the layout; a different step here could give a mismatched size.
   */
  val time: DateTimeSettings get() {
    val data = readBytes(timeKey)
    return DateTimeSettings(unit).also { it.validate(data) }
  }

  val isStatusOn: Boolean get() {
    return getStatus() == 1L
  }

  val isExistOn: Boolean get() {
    return getExist() == 1L
  }
}
