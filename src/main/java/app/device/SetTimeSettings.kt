/*
 * Lays out one DateTimeSettings field and decodes it after readFrom has run parse. The same
 * one-minute step, timeSetMode, sizes the field in init and builds the object in setTimeData. This
 * way the layout size and the parsed object come from the same mode.
 */
package app.device

import app.aircon.settings.ClockTime
import app.aircon.settings.DateTimeSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class SetTimeSettings() : BaseConfig() {
    /**
     * SetTimeWriter keeps its own copy of this mode and of the key. Both copies sit under the same
     * key name.
     */
    private val timeSetMode = ClockTime.MinuteStep.ONE
    private val setTimeKey = "set_time_data_mx"

    init {
        val fields = mutableListOf<LayoutNode>()
        val timeSettings = DateTimeSettings(timeSetMode)
        fields.add(LayoutNode(setTimeKey, timeSettings.byteSize()))
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    val setTimeData: DateTimeSettings get() {
        val value = DateTimeSettings(timeSetMode)
        value.parse(readBytes(setTimeKey))
        return value
    }
}
