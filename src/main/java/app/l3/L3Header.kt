package app.l3

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The 4-byte header in front of every command and reply: the channel (2 bytes), then the subtype
 * (2 bytes), each a 16-bit group with the most significant byte first. For example, channel 2
 * subtype 0 is 00 02 00 00. A reply echoes the header of its command.
 */
class L3Header : BaseConfig {
    private val channelKey = "channel_mx"
    private val subtypeKey = "subtype_mx"

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(channelKey, 16),
            LayoutNode(subtypeKey, 16)
        )

        this.setFields(layout)
    }

    constructor(channel: Long, subtype: Long) : this() {
        this.setField(channelKey, channel)
        this.setField(subtypeKey, subtype)
    }

    constructor(fromL3Pdu: ByteStore) : this()

    fun isValid(data: ByteStore): Boolean {
        return this.parse(data)
    }

    // Header length in bytes
    fun headerLength(): Long {
        return ((this.getSize() + 7) / 8).toLong()
    }

    fun channel(): Long {
        return this.readLong(channelKey)
    }

    fun subtype(): Long {
        return this.readLong(subtypeKey)
    }
}
