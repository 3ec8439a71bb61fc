/*
 * Holds the weekly schedule as one ScheduleEntry block for each pattern index from patternStart up
 * to, but not including, itemCount, each under a key built by patternKey. getEntry and setEntry
 * read and write single slots and ignore indices outside that range. sortAndReindex reorders all
 * slots by start time and writes them back with new indices.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class WeeklySchedule() : BaseConfig() {
  companion object {
    val patternStart: Int = GeminiMobileData.WeeklySchedulePattern.PATTERN_1.rawValue

    val itemCount: Int = GeminiMobileData.WeeklySchedulePattern.ITEM_COUNT.rawValue

    /**
     * Pads the index to two digits, so 3 becomes "pattern_mx_03".
     */
    fun patternKey(l: Long): String {
      return  "pattern_mx_%02d".format(l)
    }

    private fun compareEntries(first: ScheduleEntry, second: ScheduleEntry): Int {
      return first.compareEntry(second)
    }
  }

  init {
    val l = ArrayList<LayoutNode>()
    for (index in patternStart until itemCount) {
      // This entry is created only to size its block.
      val entry = ScheduleEntry(index.toLong())
      l += LayoutNode(patternKey(index.toLong()), entry.getSize())
    }
    setLayout(l)
  }

  fun getEntry(index: Long): ScheduleEntry {
    val entry = ScheduleEntry(index)
    // For an out-of-range index, the entry comes back with its index set but is never filled from
    // this schedule.
    if (index < patternStart || itemCount <= index) {
      return entry
    }
    entry.fromBytes(getBytes(patternKey(index)))
    return entry
  }

  /**
   * 週間スケジュールのスケジュールを整理する。
   */
  fun sortAndReindex() {
    val entries = mutableListOf<ScheduleEntry>()
    for (index in patternStart until itemCount) {
      entries += getEntry(index.toLong())
    }
    // Entries whose time is unset (hour 0xff) end up after every set time.
    entries.sortWith { x, y -> compareEntries(x, y) }
    for (index in patternStart until itemCount) {
      // The index is updated in memory only, since the layout does not store it. The bytes are
      // written to the entry's new slot.
      entries[index].index = index.toLong()
      setEntry(index.toLong(), entries[index])
    }
  }

  fun setEntry(index: Long, newValue: ScheduleEntry) {
    if (index < patternStart || itemCount <= index) {
      // Drop new value if the index is out of range.
      return
    }
    setBytes(patternKey(index), newValue.toBytes())
  }
}
