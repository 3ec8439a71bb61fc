package app.protocol

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The 1-byte header that starts every L1 PDU, in both directions. Bits 0-2 hold the sequence
 * number (0-7), which the device echoes. Bits 3-7 hold the version: the app sends 0 and the
 * device answers with 1. For example, the app's request with sequence number 5 starts with 0x05
 * and the device's reply to it with 0x0D.
 */
class L1Header : BaseConfig {
    private val sequenceNumberKey = "sequence_number_mb"
    private val versionKey = "version_mb"
    private var initialized = false

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(sequenceNumberKey, 3),
            LayoutNode(versionKey, 5)
        )

        this.setFields(layout)
    }

    constructor(sequenceNumber: Long, version: Long) : this() {
        this.setField(sequenceNumberKey, sequenceNumber)
        this.setField(versionKey, version)
    }

    /**
     * Reads the header from the first byte of an L1 PDU. isInitialized tells whether there was one.
     */
    constructor(fromL1Pdu: ByteStore) : this() {
        initialized = this.parse(fromL1Pdu)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun sequenceNumber(): Long {
        return this.readLong(sequenceNumberKey)
    }

    fun version(): Long {
        return this.readLong(versionKey)
    }
}
