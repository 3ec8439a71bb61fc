package app.device

import app.aircon.settings.SilentModeSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * Reads the {@code day_info_mx} family of values.
 */
class DayInfoReader() : BaseConfig() {

  companion object {

    /**
     * This uses the same key format as DayInfoWriter, so 3 gives "day_info_mx_03".
     */
    fun dayInfoKey(index: Int) = String.format("day_info_mx_%02d", index)

  }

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

  /** Reads the day info at specified index from the underlying bytes.

  :param index: index of the day info, between 0 and 6 inclusive
  :returns: the day info at the specified index, or a fresh day info that was not loaded upon invalid index parameter
  */
  fun getDayInfo(index: Int): SilentModeSettings {
    return SilentModeSettings().also {
      // The range check runs before readBytes, so no key outside 00 to 06 is read. Index 7 gets a
      // SilentModeSettings that was never loaded.
      if (index in 0..6) {
        it.validate(readBytes(dayInfoKey(index)))
      }
    }
  }

  fun populate() {
    val list = ArrayList<LayoutNode>()
    val template = SilentModeSettings()
    for (i in 0L until 7L) {
      // Seven entries, each sized from one SilentModeSettings template.
      list.add(LayoutNode(dayInfoKey(i.toInt()), template.size))
    }
    layout = list
  }
}
