/*
 * Describes a response that carries an address, a response code, a reserved field and a target
 * address. isValid passes the received bytes to parse and returns its result, and the three
 * getters then read their fields as Long through readLong.
 */
package app.protocol.fields

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class TargetAddressResponse : BaseConfig {
    private val addressKey = "address_mc"
    private val responseCodeKey = "response_code_mb"
    private val reserved01Key = "reserved01"
    private val targetAddressKey = "target_address_mc"

    /**
     * Response code 3 plus reserved 5 make one 8-wide group between the two 8-wide addresses.
     */
    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(responseCodeKey, 3),
            LayoutNode(reserved01Key, 5),
            LayoutNode(targetAddressKey, 8)
        )

        this.setFields(layout)
    }

    constructor(fromResponseData: ByteStore) : this()

    // 入力されたデータの整合性をチェック
    fun isValid(data: ByteStore): Boolean {
        if (!this.parse(data)) {
            return false
        }

        return true
    }

    val address: Long get() {
        return this.readLong(addressKey)
    }

    val responseCode: Long get() {
        return this.readLong(responseCodeKey)
    }

    val targetAddress: Long get() {
        return this.readLong(targetAddressKey)
    }
}
