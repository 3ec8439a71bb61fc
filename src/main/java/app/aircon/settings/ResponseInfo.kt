/*
 * Decodes a read-only 16-bit response record: an 8-bit address, a 3-bit unit number, a 2-bit
 * response code and 3 reserved bits, each returned as a raw Long.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class ResponseInfo : BaseConfig () {
    private val addressKey = "address_mb"
    private val unitNoKey = "unit_no_mb"
    private val responseCodeKey = "response_code_mb"
    private val reservedKey = "reserved"

    init {
        defineLayout(mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(unitNoKey, 3),
            LayoutNode(responseCodeKey, 2),
            LayoutNode(reservedKey, 3),
        ))
    }

    companion object {

    }

    val address: Long get() {
        return getLong(addressKey)
    }

    val responseCode: Long get() {
        return getLong(responseCodeKey)
    }

    /**
     * Three bits wide, so values fall in 0..7.
     */
    val unitNo: Long get() {
        return getLong(unitNoKey)
    }
}
