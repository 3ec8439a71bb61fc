/*
 * Holds seven per-day schedule blocks, keyed day_info_mx_00 to day_info_mx_06 and each sized like
 * an empty WeeklySchedule2, and returns a day as a WeeklySchedule2 loaded from its block.
 */
package app.device

import app.aircon.settings.WeeklySchedule2
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class DayInfoList() : BaseConfig() {
    private val dayInfoKeyFormat: String = "day_info_mx_%02d"

    fun getDayInfo(dayIndex: Int): WeeklySchedule2 {
        val command = WeeklySchedule2()
        // An index outside 0..6 returns a fresh, unloaded WeeklySchedule2 instead of failing.
        if (dayIndex.toLong() in 0.toLong()..6.toLong()) {
            val bytes = getField(getDayKey(dayIndex))
            command.load(bytes)
        }
        return command
    }

    fun getDayKey(dayIndex: Int): String {
        // The key uses two-digit zero padding, so index 3 gives day_info_mx_03, which matches the
        // keys that addDayItems registers.
        return String.format(dayInfoKeyFormat, dayIndex)
    }

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore) : this()

    init {
        addDayItems()
    }

    fun isValid(fromResponseData: ByteStore): Boolean {
        return checkData(fromResponseData)
    }

    fun addDayItems() {
        val keys: MutableList<LayoutNode> = mutableListOf()
        val command = WeeklySchedule2()

        for (i in 0.toLong() until 7.toLong()) {
            keys.add(LayoutNode(getDayKey(i.toInt()),  command.size))
        }

        setItems(keys)
    }
}
