/*
 * Reads a status response made of eleven one-wide fields and five reserved units, 16 in all. After
 * isValid has loaded the bytes, each field has a raw Long getter plus a Boolean property. The
 * property is true only when the raw value equals 1. Nothing here writes a field, so the object is
 * read-only apart from what validate loads.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class RemoteStatus() : BaseConfig() {

  private val enableKey = "enable_mb"
  private val targetKey = "target_mb"
  private val powerKey = "power_mb"
  private val modeKey = "mode_mb"
  private val tempKey = "temp_mb"
  private val vaneKey = "vane_mb"
  private val menuKey = "menu_mb"
  private val holdKey = "hold_mb"
  private val windKey = "wind_mb"
  private val louverKey = "louver_mb"
  private val menuHiddenKey = "menu_hidden_mb"
  private val reservedKey = "reserved"


  init {
    // The order of entries fixes where each field sits, and the names must match the key fields
    // the getters read.
    layout = mutableListOf(
      LayoutNode(enableKey, 1),
      LayoutNode(targetKey, 1),
      LayoutNode(powerKey, 1),
      LayoutNode(modeKey, 1),

      LayoutNode(tempKey, 1),
      LayoutNode(vaneKey, 1),
      LayoutNode(menuKey, 1),
      LayoutNode(holdKey, 1),
      LayoutNode(windKey, 1),

      LayoutNode(louverKey, 1),
      LayoutNode(menuHiddenKey, 1),
      LayoutNode(reservedKey, 5)
    )
  }

  // The response data is not applied here; isValid() loads it.
  constructor(fromResponseData: ByteStore) : this()

  fun isValid(fromResponseData: ByteStore): Boolean {
    if (!validate(fromResponseData)) {
      return false
    }
    return true
  }

  /**
   * Raw value; isEnableOn compares this against 1.
   */
  fun getEnable() = readLong(enableKey)

  fun getHold(): Long {
    return readLong(holdKey)
  }

  fun getLouver(): Long {
    return readLong(louverKey)
  }

  fun getMenuHidden(): Long {
    return readLong(menuHiddenKey)
  }

  fun getMenu(): Long {
    return readLong(menuKey)
  }

  fun getMode(): Long {
    return readLong(modeKey)
  }

  fun getPower(): Long {
    return readLong(powerKey)
  }

  fun getTarget(): Long {
    return readLong(targetKey)
  }

  fun getTemp(): Long {
    return readLong(tempKey)
  }

  fun getVane(): Long {
    return readLong(vaneKey)
  }

  fun getWind(): Long {
    return readLong(windKey)
  }

  /**
   * Any stored value other than 1, including 0, gives false; the other is*On properties follow the
   * same rule.
   */
  val isEnableOn: Boolean get() {
    return getEnable() == 1L
  }

  val isHoldOn: Boolean get() {
    return getHold() == 1L
  }

  val isTargetOn: Boolean get() {
    return getTarget() == 1L
  }

  val isLouverOn: Boolean get() {
    return getLouver() == 1L
  }

  val isMenuHiddenOn: Boolean get() {
    return getMenuHidden() == 1L
  }

  val isMenuOn: Boolean get() {
    return getMenu() == 1L
  }

  val isModeOn: Boolean get() {
    return getMode() == 1L
  }

  val isPowerOn: Boolean get() {
    return getPower() == 1L
  }

  val isTempOn: Boolean get() {
    return getTemp() == 1L
  }

  val isVaneOn: Boolean get() {
    return getVane() == 1L
  }

  val isWindOn: Boolean get() {
    return getWind() == 1L
  }
}
