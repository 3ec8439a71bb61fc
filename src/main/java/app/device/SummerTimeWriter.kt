/*
 * Builds the same summer-time layout as SummerTimeSettings, with the same keys, sizes and order,
 * and fills it in. The flag goes through setSummerTime. Start and end are written as the toBytes
 * output of ConsumptionSettings. The reserved field is never written here.
 */
package app.device

import app.aircon.settings.ConsumptionSettings
import app.config.BaseConfig
import app.data.LayoutNode

class SummerTimeWriter : BaseConfig() {
    private val summerTimeKey = "summer_time_mb"
    private val reservedKey = "reserved"
    private val startTimeKey = "start_summertime_mx"
    private val endTimeKey = "end_summertime_mx"

    init {
        val fields = mutableListOf<LayoutNode>()
        val timeTemplate = ConsumptionSettings()
        fields.add(LayoutNode(summerTimeKey, 1))
        fields.add(LayoutNode(reservedKey, 7))
        fields.add(LayoutNode(startTimeKey, timeTemplate.byteSize()))
        fields.add(LayoutNode(endTimeKey, timeTemplate.byteSize()))
        setup(fields)
    }

    fun setSummerTimeEnabled(enabled: Boolean) {
        // Maps true to 1 and false to 0. 1 is the only value that
        // SummerTimeSettings.isSummerTimeEnabled treats as on.
        setSummerTime(if (enabled) 1L else 0L)
    }

    fun setStartTime(newValue: ConsumptionSettings) {
        writeValue(startTimeKey, newValue.toBytes())
    }

    fun setEndTime(newValue: ConsumptionSettings) {
        writeValue(endTimeKey, newValue.toBytes())
    }

    fun setSummerTime(value: Long) {
        writeValue(summerTimeKey, value)
    }
}
