/*
 * Builds an outgoing mode command with an address, a target address, a one-wide mode field and a
 * reserved field. Callers fill it through setAddress, setTargetAddress and setMode, and each
 * setter writes a Long into its named field with setField; nothing in this class reads the fields
 * back.
 */
package app.protocol.fields

import app.config.BaseConfig
import app.data.LayoutNode

class ModeCommand : BaseConfig {
    private val addressKey = "address_mc"
    private val targetAddressKey = "target_address_mc"
    private val modeKey = "mode_mb"
    private val reserved01Key = "reserved01"

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(targetAddressKey, 8),
            LayoutNode(modeKey, 1),
            LayoutNode(reserved01Key, 7)
        )

        this.setFields(layout)
    }

    fun setAddress(address: Long) {
        this.setField(this.addressKey, address)
    }

    fun setMode(mode: Long) {
        this.setField(this.modeKey, mode)
    }

    fun setTargetAddress(targetAddress: Long) {
        this.setField(this.targetAddressKey, targetAddress)
    }

    companion object
}
