/*
 * Describes an auto-stop record laid out as a disable flag, a stop-time code and a reserved field,
 * whose widths 1, 5 and 2 add to 8, and derives a stop temperature and a disabled flag from the
 * codes read back through readValue.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class AutoStopSetting() : BaseConfig() {
    private val disableEnableKey = "disable_enable_mb"
    private val stopTimeKey = "stoptime_mb"
    private val reservedKey = "reserved"

    val stopTime: Long
        get() = this.readValue(stopTimeKey)

    val disableEnable: Long
        get() = this.readValue(disableEnableKey)

    // 31 means no value; 0..21 map to 30..240 in steps of 10, anything else to 120.
    val stopTemperature: Double?
        get() {
            // Example: a code of 4 gives 4 * 10 + 30 = 70.0, while a code of 25 falls outside
            // 0..21 and gives 120.0.
            if (stopTime == 31L) {
                return null
            } else {
                return if (stopTime < 0 || stopTime > 21) {
                    120.0
                } else {
                    (stopTime * 10 + 30).toDouble()
                }
            }
        }

    /**
     * Only exactly 1 counts as disabled, so 0 or any other code reads as enabled.
     */
    val isDisabled: Boolean
        get() = disableEnable == 1L

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore) : this()

    init {
        setItems(
            mutableListOf(
                LayoutNode(disableEnableKey, 1),
                LayoutNode(stopTimeKey, 5),
                LayoutNode(reservedKey, 2)
            )
        )
    }

    fun isValid(fromResponseData: ByteStore): Boolean {
        return checkData(fromResponseData)
    }
}
