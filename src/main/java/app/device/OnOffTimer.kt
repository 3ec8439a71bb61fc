/*
 * Reads an on/off timer response: an enable flag, a repeat flag, two show-state flags and four
 * reserved units. These widths add up to 8, and two ClockTime fields in five-minute steps follow
 * them. isValid loads the bytes through validate. The getters then read the stored fields, and the
 * time properties wrap their bytes in fresh ClockTime objects. The show-state fields are in the
 * layout but have no getter here.
 */
package app.device

import app.aircon.settings.ClockTime
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class OnOffTimer() : BaseConfig() {
  private val unit = ClockTime.MinuteStep.FIVE
  private val disableEnableKey = "disable_enable_mb"
  private val repeatOnceKey = "repeat_once_mb"
  private val ontimeStateKey = "ontime_show_state_mb"
  private val offtimeStateKey = "offtime_show_state_mb"
  private val reservedKey = "reserved"
  private val ontimeKey = "ontime_mx"
  private val offtimeKey = "offtime_mx"

  init {
    this.layout =
      mutableListOf(
        LayoutNode(disableEnableKey, 1),
        LayoutNode(repeatOnceKey, 1),
        LayoutNode(ontimeStateKey, 1),
        LayoutNode(offtimeStateKey, 1),
        LayoutNode(reservedKey, 4),
        LayoutNode(ontimeKey, ClockTime(unit).size),
        LayoutNode(offtimeKey, ClockTime(unit).size))
  }

  // The response data is not applied here; isValid() loads it.
  constructor(fromResponseData: ByteStore) : this()

  fun isValid(fromResponseData: ByteStore): Boolean {
    if (!validate(fromResponseData)) {
      return false
    }
    return true
  }

  fun getDisableEnable(): Long {
    return readLong(disableEnableKey)
  }

  /**
   * Each access builds a new FIVE-step ClockTime from the current offtime bytes; the width of that
   * field comes from the same default ClockTime size.
   */
  val offTime: ClockTime get() {
    val data = readBytes(offtimeKey)
    return ClockTime(unit).also { it.validate(data) }
  }

  val onTime: ClockTime get() {
    val data = readBytes(ontimeKey)
    return ClockTime(unit).also { it.validate(data) }
  }

  val repeatOnce: Long get() {
    return readLong(repeatOnceKey)
  }

  fun isDisableEnableOn(): Boolean {
    return getDisableEnable() == 1L
  }
}
