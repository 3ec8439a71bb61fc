package app.l3

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The 2 bytes after the L3 header of a reply: the response code as one 16-bit group, most
 * significant byte first (0 normal).
 */
class L3Response : BaseConfig() {
    private val responseCodeKey = "response_code_mx"

    init {
        this.setFields(mutableListOf(LayoutNode(responseCodeKey, 16)))
    }

    fun isValid(data: ByteStore): Boolean {
        return this.parse(data)
    }

    fun responseCode(): Long {
        return this.readLong(responseCodeKey)
    }
}
