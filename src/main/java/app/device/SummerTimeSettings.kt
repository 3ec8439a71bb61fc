/*
 * Lays out a summer-time response and decodes it. The layout is a one-sized flag, a seven-sized
 * reserved field, and start and end fields sized from a ConsumptionSettings template. isValid runs
 * parse. The flag can then be read raw or as a boolean, and start and end are parsed into new
 * objects on each access.
 */
package app.device

import app.aircon.settings.ConsumptionSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class SummerTimeSettings() : BaseConfig() {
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

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    /**
     * True only when the flag reads exactly 1. Any other value reads as false.
     */
    val isSummerTimeEnabled: Boolean
        get() = getSummerTime() == 1L

    fun getSummerTime(): Long {
        return readLong(summerTimeKey)
    }

    /**
     * The result of parse is not checked, so the object is returned even when parse fails. The
     * same holds for end.
     */
    val start: ConsumptionSettings get() {
        val value = ConsumptionSettings()
        value.parse(readBytes(startTimeKey))
        return value
    }

    val end: ConsumptionSettings get() {
        val value = ConsumptionSettings()
        value.parse(readBytes(endTimeKey))
        return value
    }
}
