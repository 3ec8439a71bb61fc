package app.control

import app.aircon.settings.ThermostatSetpoints
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * Reply to the unit-status request (channel 4, subtype 0). It carries the request values that
 * ControlSettings writes, with the same keys and widths, in the same order and without the flags,
 * so it is ControlSettings from byte 3 on. 14 bytes; within a byte the first field listed takes
 * the lowest bits:
 * - byte 0: power (bits 0-2), unit mode (bits 3-7)
 * - bytes 1-10: the ThermostatSetpoints block, two bytes each for cool, heat, auto, setback upper
 *   and setback lower. Each is a SignedTemperatureReading: first byte tenths (bits 0-3) and ones
 *   (bits 4-7), second byte tens (bits 0-3), hundreds (bits 4-6) and sign (bit 7, 1 = negative);
 *   0xFF 0xFF means no value. For example 23.5 is 0x35 0x02.
 * - byte 11: fan speed (bits 0-3), vane (bits 4-7)
 * - byte 12: louver (bits 0-3), vent (bits 4-7)
 * - byte 13: hold (bit 0), right-left (bits 1-3), move-eye (bits 4-6), inner clean (bit 7)
 *
 * Like its siblings, the constructor only sets up the layout and isValid loads the payload. The
 * version and build are taken as AirConFeatures takes them; no field depends on them.
 */
class MonitorStatus(fromResponseData: ByteStore, version: Long, build: Long) : BaseConfig() {
  private val powerKey = "power_mb"
  private val unitmodeKey = "unitmode_mb"
  private val settempKey = "settemp_mx"
  private val fanspeedKey = "fanspeed_mb"
  private val vaneKey = "vane_mb"
  private val louverKey = "louver_mb"
  private val ventKey = "vent_mb"
  private val holdKey = "hold_mb"
  private val rightLeftKey = "right_left_mb"
  private val moveEyeKey = "move_eye_mb"
  private val innerCleanKey = "inner_clean_mb"

  init {
    layout = mutableListOf<LayoutNode>(
      LayoutNode(powerKey, 3),
      LayoutNode(unitmodeKey, 5),

      LayoutNode(settempKey, ThermostatSetpoints().size),
      LayoutNode(fanspeedKey, 4),
      LayoutNode(vaneKey, 4),
      LayoutNode(louverKey, 4),
      LayoutNode(ventKey, 4),

      LayoutNode(holdKey, 1),
      LayoutNode(rightLeftKey, 3),
      LayoutNode(moveEyeKey, 3),
      LayoutNode(innerCleanKey, 1))
  }

  fun isValid(payload: ByteStore) = validate(payload)

  fun hasValidResponse(payload: ByteStore) = isValid(payload)

  fun accepts(payload: ByteStore) = isValid(payload)

  val power: Long
    get() = readLong(powerKey)

  val unitMode: Long
    get() = readLong(unitmodeKey)

  /**
   * A new ThermostatSetpoints decoded from the stored bytes on every read.
   */
  val setTemp: ThermostatSetpoints
    get() {
      val data = readBytes(settempKey)
      return ThermostatSetpoints().also { it.validate(data) }
    }

  val fanSpeed: Long
    get() = readLong(fanspeedKey)

  val vane: Long
    get() = readLong(vaneKey)

  val louver: Long
    get() = readLong(louverKey)

  val vent: Long
    get() = readLong(ventKey)

  val hold: Long
    get() = readLong(holdKey)

  val rightLeft: Long
    get() = readLong(rightLeftKey)

  val moveEye: Long
    get() = readLong(moveEyeKey)

  val innerClean: Long
    get() = readLong(innerCleanKey)
}
