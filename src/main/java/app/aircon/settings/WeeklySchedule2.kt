/*
 * Holds a schedule as a row of ScheduleEntry2 slots, one per index from patternStart up to but
 * excluding patternCount, each stored as bytes under the key patternKey builds. Entries are read
 * and written as copies, so a change to an entry from getEntry only lands after setEntry.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class WeeklySchedule2 : BaseConfig () {
    init {
        val configs = mutableListOf<LayoutNode>()
        for (i in patternStart until patternCount) {
            configs += LayoutNode(patternKey(i),
                ScheduleEntry2(i).bitSize)
        }

        defineLayout(configs)
    }

    fun getEntry(index: Int): ScheduleEntry2 {
        return ScheduleEntry2(index).apply {
            if (index >= patternStart && patternCount > index) {
                // An index outside the range returns an entry that was never loaded, and setEntry
                // ignores such an index without error.
                val bytes = this@WeeklySchedule2.getBytes(patternKey(index))
                this.load(bytes)
            }
        }
    }

    fun sortAndReindex() {
        val entries = mutableListOf<ScheduleEntry2>()
        for (i in patternStart until patternCount) {
            entries.add(getEntry(i))
        }

        // Sorts by start time, with the old index breaking ties, and then writes each entry back
        // with its new position as its index.
        entries.sortWith { o1, o2 -> o1.compareTo(o2) }

        for (i in WeeklySchedule.patternStart until entries.size) {
            entries[i].setIndex(i)
            setEntry(i, entries[i])
        }
    }

    fun setEntry(index: Int, newValue: ScheduleEntry2) {
        if (index >= patternStart && patternCount > index) {
            setBytes(patternKey(index), newValue.toBytes())
        }
    }

    companion object {
        val patternStart: Int
            get() = purPatternStart
        val patternCount: Int
            get() = purPatternCount

        /**
         * Zero-pads to two digits, e.g. index 3 gives "pattern_mx_03".
         */
        fun patternKey(index: Int): String = "pattern_mx_%02d".format(index)


        private val purPatternStart = GeminiMobileData.SaveEnergySettingPattern.PATTERN_1.rawValue
        private val purPatternCount = GeminiMobileData.SaveEnergySettingPattern.ITEM_COUNT.rawValue
    }
}
