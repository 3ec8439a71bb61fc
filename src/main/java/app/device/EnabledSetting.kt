/*
 * Reads a one-flag enable record: an enabled field of width 1 followed by a reserved field of
 * width 7.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class EnabledSetting() : BaseConfig() {
    private val enabledKey = "enabled_mb"
    private val reservedKey = "reserved"

    val enabledValue: Long
        get() = this.readValue(enabledKey)

    /**
     * Only a value of exactly 1 counts as enabled, so 0 or any other value reads as disabled.
     */
    val isEnabled: Boolean
        get() = enabledValue == 1L

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore) : this()

    init {
        setItems(
            mutableListOf(
                LayoutNode(enabledKey, 1),
                LayoutNode(reservedKey, 7)
            )
        )
    }

    fun isValid(fromResponseData: ByteStore): Boolean {
        return this.checkData(fromResponseData)
    }
}
