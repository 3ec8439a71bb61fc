/*
 * Reads a 16-bit block of operation-mode flags: six one-bit modes, a two-bit auto field and eight
 * reserved bits. The raw getters return the stored numbers. The is-prefixed getters turn each
 * one-bit field into a Boolean through isEnabled. auto has no Boolean form because it can hold any
 * value from 0 to 3.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

class OperationModes() : BaseConfig() {
  companion object {
  }

  init {
    setLayout(
      mutableListOf(
        LayoutNode("cool_mb",      1),  // unsigned long cool     : 1;
        LayoutNode("dry_mb",       1),  // unsigned long dry      : 1;
        LayoutNode("fan_mb",       1),  // unsigned long fan      : 1;
        LayoutNode("heat_mb",      1),  // unsigned long heat     : 1;
        LayoutNode("setback_mb",   1),  // unsigned long setback  : 1;
        LayoutNode("auto_mb",      2),  // unsigned long auto_    : 2;
        LayoutNode("burnheat_mb",  1),  // unsigned long burnheat : 1;
        LayoutNode("reserved",     8),  // unsigned long reserved : 8;
      )
    )
  }

  val auto: Long
    get() = getValue("auto_mb")
  val burnheat: Long
    get() = getValue("burnheat_mb")
  val cool: Long
    get() = getValue("cool_mb")
  val dry: Long
    get() = getValue("dry_mb")
  val fan: Long
    get() = getValue("fan_mb")
  val heat: Long
    get() = getValue("heat_mb")
  val setback: Long
    get() = getValue("setback_mb")

  val isBurnheat: Boolean
    get() = isEnabled(burnheat)
  val isCool: Boolean
    get() = isEnabled(cool)
  val isDry: Boolean
    get() = isEnabled(dry)
  val isFan: Boolean
    get() = isEnabled(fan)
  val isHeat: Boolean
    get() = isEnabled(heat)
  val isSetback: Boolean
    get() = isEnabled(setback)

  /**
   * Only exactly 1 counts as enabled; every other value is false.
   */
  fun isEnabled(value: Long): Boolean {
    return value == 1L
  }
}
