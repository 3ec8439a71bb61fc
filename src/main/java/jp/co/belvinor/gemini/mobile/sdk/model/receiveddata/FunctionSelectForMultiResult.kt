/*
 * Holds one device reply to a function select request and exposes it to the plugin layer as
 * read-only properties. updateData fills the fields from a FunctionResponse. updateResponseCode
 * then checks those fields against what was requested and may set the code to FAILURE. Call them
 * in that order, or the check compares against the zero defaults.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.CodingProperty.Access
import app.coding.RawValueHolder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import app.protocol.fields.FunctionResponse

class FunctionSelectForMultiResult : ObjectConvertInterface {
    enum class ResponseCode(override val rawValue: Int): RawValueHolder {
        SUCCESS(0),
        FAILURE(1),
        NO_RESPONSE(2),
        NOT_SUPPORTED(3),
        INVALID_VALUE(4);

        companion object {
            /**
             * Codes outside 0 to 4 go through fallback, so a raw 7 is read as FAILURE instead of
             * raising an error.
             */
            fun fromRawValue(rawValue: Long): ResponseCode = when (rawValue) {
                0L -> SUCCESS
                1L -> FAILURE
                2L -> NO_RESPONSE
                3L -> NOT_SUPPORTED
                4L -> INVALID_VALUE
                else -> fallback()
            }
            fun fallback() = FAILURE
        }
    }

    var address: Long = 0
        private set
    var responseCode: ResponseCode = ResponseCode.fallback()
        private set
    var functionNo: Long = 0
        private set
    var functionValue: Long = 0
        private set

    internal fun updateData(monitor: FunctionResponse) {
        this.address = monitor.address
        this.responseCode = ResponseCode.fromRawValue(monitor.responseCode)
        this.functionNo = monitor.functionNo
        this.functionValue = monitor.functionValue
    }

    // 要求内容と応答内容が一致しない場合は FAILURE とする
    internal fun updateResponseCode(address: Long, functionNo: Long, functionValue: Long?) {
        // Address and function number are always compared; for example, requesting address 5 and
        // getting a reply from 6 marks the result as FAILURE.
        if (address != this.address || functionNo != this.functionNo) {
            this.responseCode = ResponseCode.FAILURE
        }
        // A null functionValue skips the value comparison, so only address and function number
        // decide.
        if (functionValue != null) {
            if (functionValue != this.functionValue) {
                this.responseCode = ResponseCode.FAILURE
            }
        }
    }

    override fun getObjectMap(): MutableList<CodingProperty> =
        mutableListOf(
            CodingProperty("address", address, Access.READ),
            CodingProperty("responseCode", responseCode, Access.READ, encoder = ::enumToValue),
            CodingProperty("functionNo", functionNo, Access.READ),
            CodingProperty("functionValue", functionValue, Access.READ)
        )
}
