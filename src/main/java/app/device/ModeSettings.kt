/*
 * Lays out three one-sized mode fields and a five-sized reserved field, and reads them back once
 * isValid has run parse on a response. Each raw getter reads its field with readLong, and each
 * boolean property is built on its getter.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class ModeSettings() : BaseConfig() {
    private val autoModeKey = "auto_mode_mb"
    private val setbackModeKey = "setback_mode_mb"
    private val ventLinkModeKey = "vent_link_mode_mb"
    private val reservedKey = "reserved"

    init {
        val fields = mutableListOf<LayoutNode>()
        fields.add(LayoutNode(autoModeKey, 1))
        fields.add(LayoutNode(setbackModeKey, 1))
        fields.add(LayoutNode(ventLinkModeKey, 1))
        fields.add(LayoutNode(reservedKey, 5))
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    /**
     * Returns the outcome of parse unchanged.
     */
    fun isValid(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    /**
     * True only when the value is exactly 1, so 0, 2 or any other value reads as false. The other
     * two flags follow the same rule.
     */
    val isAutoMode: Boolean
        get() = getAutoMode() == 1L

    val isSetbackMode: Boolean
        get() = getSetbackMode() == 1L

    val isVentLinkMode: Boolean
        get() = getVentLinkMode() == 1L

    fun getAutoMode(): Long {
        return readLong(autoModeKey)
    }

    fun getSetbackMode(): Long {
        return readLong(setbackModeKey)
    }

    fun getVentLinkMode(): Long {
        return readLong(ventLinkModeKey)
    }
}
