/*
 * Groups the set temperatures for cool, heat and auto modes and the setback upper and lower limits
 * into one layout. The blocks sit in that order: cool, heat, auto, setback upper, setback lower.
 * The accessors are declared in a different order, but each one goes by its key, so only the
 * setLayout list decides where a block sits.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

/**
 * Five SignedTemperatureReading blocks of equal size. Each read decodes its block into a new
 * SignedTemperatureReading, and each write re-encodes the whole block.
 */
class ThermostatSetpoints() : BaseConfig() {
  private val coolKey = "cool_mx"
  private val heatKey = "heat_mx"
  private val autoKey = "auto_mx"
  private val setbackUpperKey = "setback_upper_mx"
  private val setbackLowerKey = "setback_lower_mx"

  init {
    // A single instance sizes all five blocks, so every block has the size that
    // SignedTemperatureReading reports.
    val settings = SignedTemperatureReading()
    setLayout(
      mutableListOf(
        LayoutNode(coolKey, settings.getSize()),
        LayoutNode(heatKey, settings.getSize()),
        LayoutNode(autoKey, settings.getSize()),
        LayoutNode(setbackUpperKey, settings.getSize()),
        LayoutNode(setbackLowerKey, settings.getSize()),
      )
    )
  }

  var auto: SignedTemperatureReading
    get() {
      val bytes = getBytes(autoKey)
      val struct = SignedTemperatureReading()
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(autoKey, newValue.toBytes())

  var cool: SignedTemperatureReading
    get() {
      val bytes = getBytes(coolKey)
      val struct = SignedTemperatureReading()
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(coolKey, newValue.toBytes())

  var heat: SignedTemperatureReading
    get() {
      val bytes = getBytes(heatKey)
      val struct = SignedTemperatureReading()
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(heatKey, newValue.toBytes())

  var setbackLower: SignedTemperatureReading
    get() {
      val bytes = getBytes(setbackLowerKey)
      val struct = SignedTemperatureReading()
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(setbackLowerKey, newValue.toBytes())

  var setbackUpper: SignedTemperatureReading
    get() {
      val bytes = getBytes(setbackUpperKey)
      val struct = SignedTemperatureReading()
      struct.fromBytes(bytes)
      return struct
    }
    set(newValue) = setBytes(setbackUpperKey, newValue.toBytes())
}
