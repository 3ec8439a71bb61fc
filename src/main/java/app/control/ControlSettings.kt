/*
 * Holds one outgoing control request as named fields over a fixed layout: a block of per-setting
 * flags followed by the value fields. Callers use the typed setters to write values and setFlag to
 * mark one setting. Each setter writes through the key strings declared below, so every key must
 * match a name in the init layout. setSetTemp writes the bytes of a ThermostatSetpoints, whose
 * default size also sets the width of settemp_mx.
 */
package app.control

import app.aircon.settings.ThermostatSetpoints
import app.config.BaseConfig
import app.data.LayoutNode

class ControlSettings : BaseConfig() {
  /**
   * Flag keys, one per setting; setFlag picks exactly one of these. The reserved keys exist only
   * so the layout widths line up and are never written here.
   */
  private val powerFlagKey = "power_flag_mb"
  private val unitmodeFlagKey = "unitmode_flag_mb"
  private val reserved01Key = "reserved01"
  private val cooltempFlagKey = "cooltemp_flag_mx"
  private val heattempFlagKey = "heattemp_flag_mx"
  private val autotempFlagKey = "autotemp_flag_mx"
  private val setbacktempUpperFlagKey = "setbacktemp_upper_flag_mx"
  private val setbacktempLowerFlagKey = "setbacktemp_lower_flag_mx"
  private val reserved02Key = "reserved02"
  private val fanspeedFlagKey = "fanspeed_flag_mb"
  private val vaneFlagKey = "vane_flag_mb"
  private val louverFlagKey = "louver_flag_mb"
  private val ventFlagKey = "vent_flag_mb"
  private val holdFlagKey = "hold_flag_mb"
  private val rightLeftFlagKey = "right_left_flag_mb"
  private val moveEyeFlagKey = "move_eye_flag_mb"
  private val innerCleanFlagKey = "inner_clean_flag_mb"

  /**
   * Value keys; each has its own setter that passes the caller's number straight to writeLong with
   * no range check.
   */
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

  /**
   * Written into whichever flag setFlag selects.
   */
  private val ON_VALUE = 1L


  init {
    // The literal names repeat the key fields, so renaming either side breaks the lookup. The
    // widths group into runs that each add up to 8: 1+1+6, five 1s plus 3, eight 1s, 3+5, 4+4, 4+4
    // and 1+3+3+1. Changing one width without adjusting its neighbour or a reserved entry shifts
    // every later field.
    layout = mutableListOf<LayoutNode>(
      LayoutNode("power_flag_mb", 1),
      LayoutNode("unitmode_flag_mb", 1),
      LayoutNode("reserved01", 6),

      LayoutNode("cooltemp_flag_mx", 1),
      LayoutNode("heattemp_flag_mx", 1),
      LayoutNode("autotemp_flag_mx", 1),
      LayoutNode("setbacktemp_upper_flag_mx", 1),
      LayoutNode("setbacktemp_lower_flag_mx", 1),
      LayoutNode("reserved02", 3),

      LayoutNode("fanspeed_flag_mb", 1),
      LayoutNode("vane_flag_mb", 1),
      LayoutNode("louver_flag_mb", 1),
      LayoutNode("vent_flag_mb", 1),
      LayoutNode("hold_flag_mb", 1),

      LayoutNode("right_left_flag_mb", 1),
      LayoutNode("move_eye_flag_mb", 1),
      LayoutNode("inner_clean_flag_mb", 1),

      LayoutNode("power_mb", 3),
      LayoutNode("unitmode_mb", 5),

      LayoutNode("settemp_mx", ThermostatSetpoints().size),
      LayoutNode("fanspeed_mb", 4),
      LayoutNode("vane_mb", 4),
      LayoutNode("louver_mb", 4),
      LayoutNode("vent_mb", 4),

      LayoutNode("hold_mb", 1),

      LayoutNode("right_left_mb", 3),
      LayoutNode("move_eye_mb", 3),
      LayoutNode("inner_clean_mb", 1))
  }

  /**
   * Each setter replaces only its own field; it does not touch the matching flag, so callers that
   * need the flag also call setFlag.
   */
  fun setFanSpeed(newValue: Long) {
    writeLong(fanspeedKey, newValue)
  }

  fun setHold(newValue: Long) {
    writeLong(holdKey, newValue)
  }

  fun setInnerClean(newValue: Long) {
    writeLong(innerCleanKey, newValue)
  }

  fun setLouver(newValue: Long) {
    writeLong(louverKey, newValue)
  }

  fun setMoveEye(newValue: Long) {
    writeLong(moveEyeKey, newValue)
  }

  fun setPower(newValue: Long) {
    writeLong(powerKey, newValue)
  }

  fun setRightLeft(newValue: Long) {
    writeLong(rightLeftKey, newValue)
  }

  fun setUnitMode(newValue: Long) {
    writeLong(unitmodeKey, newValue)
  }

  fun setVane(newValue: Long) {
    writeLong(vaneKey, newValue)
  }

  fun setVent(newValue: Long) {
    writeLong(ventKey, newValue)
  }

  // Only the first selected flag is set; nothing is written when none is selected.
  fun setFlag(power: Boolean,
              unitMode: Boolean,
              coolTemp: Boolean,
              heatTemp: Boolean,
              autoTemp: Boolean,
              setbackUpper: Boolean,
              setbackLower: Boolean,
              fanSpeed: Boolean,
              vane: Boolean,
              louver: Boolean,
              vent: Boolean,
              hold: Boolean,
              rightLeft: Boolean,
              moveEye: Boolean,
              innerClean: Boolean) {
    // The branches are checked from top to bottom. With vane and hold both true and all earlier
    // flags false, only vane_flag_mb is written. Flags set by earlier calls are not cleared.
    val key: String = when {
      power -> powerFlagKey
      unitMode -> unitmodeFlagKey
      coolTemp -> cooltempFlagKey
      heatTemp -> heattempFlagKey
      autoTemp -> autotempFlagKey
      setbackUpper -> setbacktempUpperFlagKey
      setbackLower -> setbacktempLowerFlagKey
      fanSpeed -> fanspeedFlagKey
      vane -> vaneFlagKey
      louver -> louverFlagKey
      vent -> ventFlagKey
      hold -> holdFlagKey
      rightLeft -> rightLeftFlagKey
      moveEye -> moveEyeFlagKey
      innerClean -> innerCleanFlagKey
      else -> return;
    }
    writeLong(key, ON_VALUE)
  }

  fun setSetTemp(newValue: ThermostatSetpoints) {
    // toBytes must give ThermostatSetpoints().size, the width settemp_mx has in the layout.
    writeBytes(settempKey, newValue.toBytes())
  }
}
