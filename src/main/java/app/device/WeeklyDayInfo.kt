/*
 * Writes seven weekly schedule slots, keyed day_info_mx_00 to day_info_mx_06, each as wide as a
 * default WeeklySchedule2.
 */
package app.device

import app.aircon.settings.WeeklySchedule2
import app.config.BaseConfig
import app.data.LayoutNode

class WeeklyDayInfo : BaseConfig() {

  companion object {

    fun dayInfoKey(index: Int) = String.format("day_info_mx_%02d", index)

  }

  init {
    populate()
  }

  /**
   * An index outside 0..6 is ignored silently, so nothing is written.
   */
  fun setDayInfo(index: Int, newValue: WeeklySchedule2) {
    if (index in 0..6) writeBytes(dayInfoKey(index), newValue.toBytes())
  }

  fun populate() {
    val list = ArrayList<LayoutNode>()
    val template = WeeklySchedule2()
    for (i in 0L until 7L) {
      list.add(LayoutNode(dayInfoKey(i.toInt()), template.size))
    }
    layout = list
  }
}
