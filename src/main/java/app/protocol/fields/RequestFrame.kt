/*
 * Builds an outgoing request with an address, a request code and a request function, each filled
 * through its own setter. Address and function are written as Long with setField. setRequestCode
 * stores the bytes from DataLevelSettings.toBytes, while the layout sizes that field with
 * DataLevelSettings().getLength(), so both sides rely on the same class.
 */
package app.protocol.fields

import app.aircon.settings.DataLevelSettings
import app.config.BaseConfig
import app.data.LayoutNode

class RequestFrame : BaseConfig {
    private val addressKey = "address_mc"
    private val requestCodeKey = "request_code"
    private val requestFunctionKey = "request_function_mc"

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(requestCodeKey, DataLevelSettings().getLength()),
            LayoutNode(requestFunctionKey, 8)
        )

        this.setFields(layout)
    }

    fun setAddress(address: Long) {
        this.setField(this.addressKey, address)
    }

    fun setRequestFunction(requestFunction: Long) {
        this.setField(this.requestFunctionKey, requestFunction)
    }

    /**
     * リクエストコードをセットする
     */
    fun setRequestCode(newValue: DataLevelSettings) {
        this.setBytes(this.requestCodeKey, newValue.toBytes())
    }
}
