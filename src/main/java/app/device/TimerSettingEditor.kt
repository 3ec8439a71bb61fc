/*
 * Writes a timer record using the same field order, sizes and five-minute ClockTime step as
 * TimerSetting. Each setter writes a single field by key.
 */
package app.device

import app.aircon.settings.ClockTime
import app.config.BaseConfig
import app.data.LayoutNode

class TimerSettingEditor : BaseConfig() {
    private val timeFormat = ClockTime.MinuteStep.FIVE
    private val enableKey = "enable_mb"
    private val reserved1Key = "reserved1"
    private val actionKey = "action_mb"
    private val reserved2Key = "reserved2"
    private val startTimeKey = "start_time_mx"
    private val endTimeKey = "end_time_mx"


    fun setAction(action: Long) {
        this.writeValue(actionKey, action)
    }

    fun setEnable(value: Boolean) {
        // true becomes 1, which is the only value TimerSetting treats as enabled, and false
        // becomes 0.
        val enableValue = (if (value) 1 else 0).toLong()
        this.writeValue(enableKey, enableValue)
    }

    /**
     * Callers should pass a ClockTime built with the five-minute step, because the field size in
     * init comes from that step.
     */
    fun setEndTime(value: ClockTime) {
        this.writeValue(endTimeKey, value.toBytes())
    }

    fun setStartTime(value: ClockTime) {
        this.writeValue(startTimeKey, value.toBytes())
    }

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
}
