/*
 * Holds a single 8-bit seconds field, filled from a Date's second when one is given.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils
import java.util.Calendar
import java.util.Date

class SecondSetting() : BaseConfig() {

    private val secondKey = "second_mc"

    var second: Long
        get(): Long =  getValue(secondKey)
        set(newValue) { setValue(secondKey, newValue)}

    init {
        val dataFieldInfo = listOf(
            LayoutNode(secondKey, 8)
        )
        fields = dataFieldInfo.toMutableList();
        // 255 stays in place when no Date is given, or when the Date is null.
        second = 255L
    }

    /// インスタンス化と同時にDate型の時刻を設定
    constructor(_time: Date?) : this() {
        _time?.let {
            setSecond(it)
        }
    }

    fun setSecond(time: Date) {
        // Calendar.SECOND gives 0 to 59, which fits in the 8-bit field.
        second = ProtocolUtils.toCalendar(time).get(Calendar.SECOND).toLong()
    }
}
