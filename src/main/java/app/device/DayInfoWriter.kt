package app.device

import app.aircon.settings.SilentModeSettings
import app.config.BaseConfig
import app.data.LayoutNode

/**
 * Writes the {@code day_info_mx} family of values.
 */
class DayInfoWriter : BaseConfig() {

  companion object {

    fun dayInfoKey(index: Int) = String.format("day_info_mx_%02d", index)

  }

  init {
    populate()
  }

  /** Writes the DayInfo at the given index

  :param index: index of the day info, between 0 and 6 inclusive
  :param newValue: the new DayInfo to be written at the specified index
  */
  fun setDayInfo(index: Int, newValue: SilentModeSettings) {
    // An out-of-range index is dropped without error. toBytes must match the SilentModeSettings
    // size the layout gives each day.
    if (index in 0..6) writeBytes(dayInfoKey(index), newValue.toBytes())
  }

  fun populate() {
    val list = ArrayList<LayoutNode>()
    val template = SilentModeSettings()
    for (i in 0L until 7L) {
      // Keys 00 to 06 and their sizes match the ones DayInfoReader lays out.
      list.add(LayoutNode(dayInfoKey(i.toInt()), template.size))
    }
    layout = list
  }
}
