/*
 * Describes a response frame made of an address, a response code, a reserved field, a function
 * number and a function value. isValid passes the received bytes to parse and returns its result.
 * The getters then read each named field as a Long through readLong; the reserved field has no
 * getter.
 */
package app.protocol.fields

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class FunctionResponse : BaseConfig {
    private val addressKey = "address_mc"
    private val responseCodeKey = "response_code_mb"
    private val reserved01Key = "reserved01"
    private val functionNoKey = "function_no_mc"
    private val functionValueKey = "function_value_mc"

    /**
     * Response code 3 plus reserved 5 make one 8-wide group, so the layout reads as four groups of
     * 8.
     */
    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(responseCodeKey, 3),
            LayoutNode(reserved01Key, 5),
            LayoutNode(functionNoKey, 8),
            LayoutNode(functionValueKey, 8)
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

    val functionNo: Long get() {
        return this.readLong(functionNoKey)
    }

    val functionValue: Long get() {
        return this.readLong(functionValueKey)
    }

    val responseCode: Long get() {
        return this.readLong(responseCodeKey)
    }
}
