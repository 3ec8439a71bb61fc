/*
 * Reads a single enabled value from a response, laid out as a one-wide field followed by seven
 * reserved units. Call isValid with the response bytes first; the getters read whatever validate
 * loaded.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class EnabledState() : BaseConfig() {

  private val enabledKey = "enabled_mb"
  private val reservedKey = "reserved"

  init {
    populate()
  }

  // The response data is not applied here; isValid() loads it.
  constructor(fromResponseData: ByteStore) : this()

  fun isValid(fromResponseData: ByteStore): Boolean {
    if (!validate(fromResponseData)) {
      return false
    }
    return true
  }

  fun getEnabled(): Long {
    return readLong(enabledKey)
  }

  fun populate() {
    layout = mutableListOf(
      LayoutNode(enabledKey, 1),
      LayoutNode(reservedKey, 7)
    )
  }

  fun isEnabled(): Boolean {
    // True only when the stored value is exactly 1.
    return getEnabled() == 1L
  }
}
