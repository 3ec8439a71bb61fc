/*
 * Reads a function select record made of a ResponseInfo header followed by a mode and a value,
 * each of width 8. The header is returned as a ResponseInfo object loaded from its bytes.
 */
package app.device

import app.aircon.settings.ResponseInfo
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class FunctionSelectSetting() : BaseConfig() {
    private val functionSelectHeadKey = "function_select_head_mx"
    private val modeKey = "mode_mb"
    private val valueKey = "value_mb"

    val functionSelectHead: ResponseInfo
        get() {
            // A new ResponseInfo is built on every access, so each read loads the header again.
            val responseInfo = ResponseInfo()
            responseInfo.load(getField(functionSelectHeadKey))
            return responseInfo
        }

    val value: Long
        get() = this.readValue(valueKey)

    val mode: Long
        get() = this.readValue(modeKey)

    // Only the layout is set up; fromResponseData is not read.
    constructor(fromResponseData: ByteStore) : this()

    init {
        setItems(
            mutableListOf(
                LayoutNode(functionSelectHeadKey, ResponseInfo().size),
                LayoutNode(modeKey, 8),
                LayoutNode(valueKey, 8)
            )
        )
    }

    fun isValid(fromResponseData: ByteStore): Boolean {
        return checkData(fromResponseData)
    }
}
