/*
 * Keeps the most recent hold status taken from a HoldStatusFrame and exposes it read-only to the
 * plugin layer. updateData copies each frame field and turns the raw numeric codes into enums
 * through fromRawValue, which falls back to a default for any unknown code. updateResponseCode
 * then compares the caller's address, request code and request function with the stored values and
 * downgrades responseCode to FAILURE if any of them differs. It is only meaningful after
 * updateData has run. getObjectMap publishes the six fields as read-only properties and passes the
 * enum fields through enumToValue.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.RawValueHolder
import app.protocol.fields.HoldStatusFrame
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * Hold結果
 */
class RequestCodeHoldResult : ObjectConvertInterface {

    /**
     * リクエスト機能 (request_function)
     */
    enum class RequestFunction(override val rawValue: Int) : RawValueHolder {
        UNDEFINED(0),
        HOLD(1),
        OCCURRED_ERROR(2),
        THREE_MINUTES_BEFORE(3),
        SIX_MINUTES_BEFORE(4),
        NINE_MINUTES_BEFORE(5);

        companion object {
            val default: RequestFunction = UNDEFINED

            /**
             * Searches the entries for one whose Int raw value, widened to Long, equals the
             * argument. An unmatched code such as 6 or -1 yields UNDEFINED instead of throwing.
             */
            fun fromRawValue(rawValue: Long): RequestFunction {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }

        /**
         * リクエスト値を取得 (応答値から変換)
         * 000000:UNDEFINED          -> 0x00
         * 000001:HOLD               -> 0x01
         * 000010:OCCURRED_ERROR     -> 0x02
         * 000011:THREE_MINUTES_BEFORE -> 0x03
         * 000100:SIX_MINUTES_BEFORE -> 0x04
         * 000101:NINE_MINUTES_BEFORE -> 0x05
         */
        fun toRequestValue(): Long {
            // Each result equals the entry's rawValue. For example, SIX_MINUTES_BEFORE returns
            // 0x04L and its rawValue is 4.
            return when (this) {
                UNDEFINED           -> 0x00L
                HOLD                -> 0x01L
                OCCURRED_ERROR      -> 0x02L
                THREE_MINUTES_BEFORE -> 0x03L
                SIX_MINUTES_BEFORE  -> 0x04L
                NINE_MINUTES_BEFORE -> 0x05L
            }
        }
    }

    /**
     * データ種別 (data_type)
     */
    enum class DataType(override val rawValue: Int) : RawValueHolder {
        INCOMPLETE(0x00),           // 未入力
        NO_REREADING(0x01),         // 無読取
        SIGN_DECIMAL_NUMBER(0x02),  // 符号10進数
        ABNORMAL_DETAIL(0x03),      // 表示異常詳細
        DRIVE_MODE(0x04),           // 駆動モード
        UNDEFINED(0x05),            // Undefine
        UNSUPPORTED_CODE(0x06),     // 未対応コード
        COMPLETE(0x07);             // 完了

        companion object {
            val default: DataType = INCOMPLETE

            /**
             * An unknown code such as 0x08 maps to INCOMPLETE. That result cannot be told apart
             * from a genuine 0x00 reading.
             */
            fun fromRawValue(rawValue: Long): DataType {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }
    }

    /**
     * 応答コード (response_code)
     */
    enum class ResponseCode(override val rawValue: Int) : RawValueHolder {
        SUCCESS(0x00),              // 成功
        FAILURE(0x01),              // 失敗
        NO_RESPONSE(0x02);          // 応答無し

        companion object {
            /**
             * FAILURE is both the value before any frame arrives and the fallback for unknown
             * codes such as 0x03, so an unrecognised reply is never reported as SUCCESS.
             */
            val default: ResponseCode = FAILURE

            fun fromRawValue(rawValue: Long): ResponseCode {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }
    }

    /**
     * The setters are private, so these fields change only through updateData and
     * updateResponseCode.
     */
    var address: Long = 0L
        private set

    var requestCode: Long = 0L
        private set

    var dataType = DataType.default
        private set

    var isAvailableHold: Boolean = false
        private set

    var requestFunction = RequestFunction.default
        private set

    var responseCode = ResponseCode.default
        private set

    internal fun updateData(monitor: HoldStatusFrame) {
        address = monitor.address
        // The request code is widened to Long so that it compares directly with the Long code
        // passed to updateResponseCode.
        requestCode = monitor.requestCode.toLong()
        dataType = DataType.fromRawValue(monitor.dataType)
        isAvailableHold = monitor.isAvailable
        requestFunction = RequestFunction.fromRawValue(monitor.requestFunction)
        responseCode = ResponseCode.fromRawValue(monitor.responseCode)
    }

    internal fun updateResponseCode(address: Long, code: Long, reqFunction: RequestFunction) {
        // A single mismatch is enough to force FAILURE. For example, a stored address of 5 against
        // a passed 6 gives FAILURE. When all three values match, the frame's response code is
        // kept, so this method can downgrade a result but never upgrade it to SUCCESS.
        if (address != this.address || code != this.requestCode || reqFunction != this.requestFunction) {
            responseCode = ResponseCode.FAILURE
        }
    }

    /**
     * Builds a new list on each call from the current field values, so later updates do not change
     * a list that was already returned.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty("address", address, CodingProperty.Access.READ),
            CodingProperty("requestCode", requestCode, CodingProperty.Access.READ),
            CodingProperty("dataType", dataType, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
            CodingProperty("isAvailableHold", isAvailableHold, CodingProperty.Access.READ),
            CodingProperty("requestFunction", requestFunction, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
            CodingProperty("responseCode", responseCode, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
        )
    }
}
