/*
 * Builds a time-setting request. It always has a DateTimeSettings field, and it has a
 * SecondSetting field only when the setting type and evolution ID enable seconds. setSetTimeData
 * and setSecond fill the fields by writing each value's toBytes output under its key.
 */
package app.device

import app.aircon.settings.ClockTime
import app.aircon.settings.DateTimeSettings
import app.aircon.settings.SecondSetting
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils

class SetTimeWriter : BaseConfig {
    private val timeSetMode = ClockTime.MinuteStep.ONE
    private val setTimeKey = "set_time_data_mx"
    private val secondKey = "second_mx"

    constructor(settingType: Long, evolutionId: Long) {
        val fields = mutableListOf<LayoutNode>()
        val timeSettings = DateTimeSettings(timeSetMode)
        fields.add(LayoutNode(setTimeKey, timeSettings.byteSize()))
        if (ProtocolUtils.CONVERTERS.isEnabled(settingType, evolutionId, ProtocolUtils.SettingType.TIMESET_SECOND)) {
            val second = SecondSetting()
            fields.add(LayoutNode(secondKey, second.byteSize()))
        }
        setup(fields)
    }

    fun setSetTimeData(newValue: DateTimeSettings) {
        writeValue(setTimeKey, newValue.toBytes())
    }

    fun setSecond(newValue: SecondSetting) {
        // If the layout was built without the second field, the value is dropped and nothing is
        // written under a key that does not exist.
        if (hasKey(secondKey)) {
            writeValue(secondKey, newValue.toBytes())
        }
    }
}
