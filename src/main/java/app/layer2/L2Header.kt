package app.layer2

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The 1-byte header that starts every L2 PDU. Bits 0-3 hold the type (0 session start, 1 session
 * end, 2 data), bits 4-6 are reserved (0), and bit 7 is the first-send flag (1 on a first send, 0
 * on a Control-C or data retry). For example, a Control-A start is 0x80, its Control-C retry 0x00
 * and a data request 0x82. The device answers with the header of the request.
 */
class L2Header : BaseConfig {
    private val typeKey = "type_mb"
    private val reservedKey = "reserved"
    private val firstSendFlagKey = "first_send_flag_mb"

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(typeKey, 4),
            LayoutNode(reservedKey, 3),
            LayoutNode(firstSendFlagKey, 1)
        )

        this.setFields(layout)
    }

    constructor(firstSendFlag: Long, type: Long) : this() {
        this.setField(firstSendFlagKey, firstSendFlag)
        this.setField(typeKey, type)
    }

    constructor(fromL2Pdu: ByteStore) : this()

    fun isValid(data: ByteStore): Boolean {
        return this.parse(data)
    }

    fun type(): Long {
        return this.readLong(typeKey)
    }

    // Header length in bytes
    fun length(): Int {
        return (this.getSize() + 7) / 8
    }
}
