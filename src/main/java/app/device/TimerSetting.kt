/*
 * Reads a timer record with an enable flag and an action code, each padded by a reserved field to
 * a width of 8, followed by the start and end times. Both times are decoded as ClockTime in
 * five-minute steps. The same step is used in init to size their fields, so the layout and the
 * decoding agree.
 */
package app.device

import app.aircon.settings.ClockTime
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class TimerSetting() : BaseConfig() {
    /**
     * Changing this step changes both the time field sizes in init and how the start and end times
     * are decoded.
     */
    private val timeFormat = ClockTime.MinuteStep.FIVE
    private val enableKey = "enable_mb"
    private val reserved1Key = "reserved1"
    private val actionKey = "action_mb"
    private val reserved2Key = "reserved2"
    private val startTimeKey = "start_time_mx"
    private val endTimeKey = "end_time_mx"

    val action: Long
        get() = this.readValue(actionKey)

    val enable: Long
        get() = this.readValue(enableKey)

    val endTime: ClockTime
        get() {
            val bytes = getField(endTimeKey)
            val clockTime = ClockTime(timeFormat)
            clockTime.load(bytes)
            return clockTime
        }

    val startTime: ClockTime
        get() {
            val bytes = getField(startTimeKey)
            val clockTime = ClockTime(timeFormat)
            clockTime.load(bytes)
            return clockTime
        }

    /**
     * Only exactly 1 counts as enabled.
     */
    val isEnabled: Boolean
        get() = enable == 1L

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore) : this()

    init {
        val clockTime = ClockTime(timeFormat)
        setItems(
            mutableListOf(
                LayoutNode(enableKey, 1),
                LayoutNode(reserved1Key, 7),
                LayoutNode(actionKey, 1),
                LayoutNode(reserved2Key, 7),
                LayoutNode(startTimeKey, clockTime.size),
                LayoutNode(endTimeKey, clockTime.size)
            )
        )
    }

    fun isValid(fromResponseData: ByteStore): Boolean {
        return checkData(fromResponseData)
    }
}
