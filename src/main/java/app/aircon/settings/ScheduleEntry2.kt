/*
 * Describes one schedule slot as start and stop ClockTime values built with MinuteStep.FIVE plus a
 * 4-bit save ratio, all stored as bytes in the layout. The index lives outside the layout and only
 * breaks ties in compareTo, which WeeklySchedule2 uses to sort entries by start time.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class ScheduleEntry2 (private var index: Int) : BaseConfig () {
    private val timeBase = ClockTime.MinuteStep.FIVE
    private val startTimeKey = "start_time_mx"
    private val stopTimeKey = "stop_time_mx"
    private val saveRatioKey = "save_ratio_mb"
    private val reservedKey = "reserved"

    // The save ratio is stored in steps of ten percent
    private val ratioScale = 10.0
    /**
     * Valid stored ratios are 0 or 5..9, which read back as 0% or 50%..90%.
     */
    private val minRatio = 5.0
    private val maxRatio = 9.0

    /**
     * This value lies outside the valid range, so an entry written with it reads back a null
     * ratioValue.
     */
    private val defaultRatio = 15L

    init {
        val time = ClockTime(timeBase)

        defineLayout(mutableListOf(
            LayoutNode(startTimeKey, time.bitSize),
            LayoutNode(stopTimeKey, time.bitSize),
            LayoutNode(saveRatioKey, 4),
            LayoutNode(reservedKey, 4),
        ))
    }

    fun compareTo(target: ScheduleEntry2): Int {
        var diff = startTime.compareTime(target.startTime)
        // Equal start times fall back to index order, so entries with different indices do not
        // compare equal.
        if (diff == 0) {
            diff = index - target.index
        }

        return diff
    }

    fun setStopTime(data: ClockTime) {
        setBytes(stopTimeKey, data.toBytes())
    }

    val ratioValue: Double? get() {
        val saveRatio = getSaveRatio()
        return if(saveRatio == 0L || (saveRatio >= minRatio && maxRatio >= saveRatio)) {
            saveRatio * ratioScale
        } else {
            null
        }
    }

    fun getSaveRatio(): Long {
        return getLong(saveRatioKey)
    }

    val startTime: ClockTime get() {
        val bytes = getBytes(startTimeKey)
        return ClockTime(timeBase).apply {
            this.load(bytes)
        }
    }

    val stopTime: ClockTime get() {
        val bytes = getBytes(stopTimeKey)
        return ClockTime(timeBase).apply {
            this.load(bytes)
        }
    }

    fun setIndex(newIndex: Int) {
        index = newIndex
    }

    fun setRatioValue(value: Double?) {
        if(value == null) {
            setSaveRatio(defaultRatio)
            return
        }

        val newValue = value / ratioScale

        // For example, 75.0 scales to 7.5, passes the check and stores 7, which reads back as
        // 70.0; 95.0 scales to 9.5 and gets the default.
        if(newValue == 0.0 || (!(newValue < minRatio) && !(maxRatio < newValue))) {
            setSaveRatio(newValue.toLong())
        } else {
            setSaveRatio(defaultRatio)
        }
    }

    fun setSaveRatio(newValue: Long) {
        setLong(saveRatioKey, newValue)
    }

    fun setStartTime(data: ClockTime) {
        setBytes(startTimeKey, data.toBytes())
    }
}
