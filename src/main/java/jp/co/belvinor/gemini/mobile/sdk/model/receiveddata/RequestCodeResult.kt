/*
 * Keeps the last response-confirmation data for a request code, filled from a ResponseDataFrame
 * and exposed read-only to the plugin layer. updateData copies the address, the request code and
 * two response data words. It converts the data type, data order and response code through their
 * fromRawValue lookups, which fall back to defaults for unrecognised codes. updateResponseCode
 * then marks the result FAILURE when the caller's address or code differs from the stored one, so
 * it should follow updateData. getObjectMap publishes all seven fields, passing the enum fields
 * through enumToValue.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.RawValueHolder
import app.protocol.fields.ResponseDataFrame
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * リクエストコード 応答確認データ クラス
 */
class RequestCodeResult : ObjectConvertInterface {
    /**
     * アドレス
     */
    var address: Long = 0L
        private set

    /**
     * リクエストコード
     */
    var requestCode: Long = 0L
        private set

    /**
     * 応答データ1
     */
    var responseData1: Long = 0L
        private set

    /**
     * 応答データ2
     */
    var responseData2: Long = 0L
        private set

    /**
     * データ種別
     */
    var dataType = DataType.default
        private set

    /**
     * データオーダ
     */
    var dataOrder: DataOrder = DataOrder.default
        private set

    /**
     * 応答コード
     */
    var responseCode: ResponseCode = ResponseCode.default
        private set

    /**
     * Overwrites every field from the frame, so no value from an earlier frame survives.
     */
    internal fun updateData(monitor: ResponseDataFrame) {
        address = monitor.address
        requestCode = monitor.requestCode.toLong()
        dataType = DataType.fromRawValue(monitor.dataType)
        dataOrder = DataOrder.fromRawValue(monitor.dataOrder)
        // Both response data words are stored as received, without any conversion.
        responseData1 = monitor.responseData1
        responseData2 = monitor.responseData2
        responseCode = ResponseCode.fromRawValue(monitor.responseCode)
    }

    /**
     * 応答コード更新.
     */
    internal fun updateResponseCode(address: Long, code: Long) {
        // Unlike the hold result, this check does not compare a request function. A stored code of
        // 3 against a passed 4 gives FAILURE, while a full match leaves the frame's response code
        // unchanged.
        if (address != this.address || code != this.requestCode) {
            responseCode = ResponseCode.FAILURE;
        }
    }

    /**
     * データ種別
     */
    enum class DataType(override val rawValue: Int) : RawValueHolder {
        /**
         * These codes match RequestCodeHoldResult.DataType, but the two are separate types and
         * cannot be used in place of each other.
         */
        INCOMPLETE(0x00),
        NO_REREADING(0x01),
        SIGN_DECIMAL_NUMBER(0x02),
        ABNORMAL_DETAIL(0x03),
        DRIVE_MODE(0x04),
        UNDEFINED(0x05),
        UNSUPPORTED_CODE(0x06),
        COMPLETE(0x07);

        companion object {
            val default: DataType = INCOMPLETE

            /**
             * An unknown code such as 0x09 falls back to INCOMPLETE.
             */
            fun fromRawValue(rawValue: Long): DataType {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }
    }

    /**
     * データオーダ
     */
    enum class DataOrder(override val rawValue: Int) : RawValueHolder {
        NONE(0x00),
        ONE_OVER_10(0x01),
        ONE_OVER_100(0x02),
        ONE_OVER_1000(0x03),
        TIMES_10(0x04),
        TIMES_100(0x05),
        TIMES_1000(0x06);

        companion object {
            /**
             * An unknown order code such as 0x07 falls back to NONE.
             */
            val default : DataOrder = NONE
            fun fromRawValue(rawValue: Long): DataOrder {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }
    }

    /**
     * 応答コード
     */
    enum class ResponseCode(override val rawValue: Int) : RawValueHolder {
        SUCCESS(0x00),
        FAILURE(0x01),
        NO_RESPONSE(0x02);

        companion object {
            /**
             * FAILURE covers both the state before updateData runs and any unknown reply code.
             */
            val default: ResponseCode = FAILURE
            fun fromRawValue(rawValue: Long): ResponseCode {
                return entries.find { it.rawValue.toLong() == rawValue } ?: default
            }
        }
    }

    /**
     * Builds a new list on each call, listing the properties in the order shown, with the enums
     * encoded through enumToValue.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty("address", address, CodingProperty.Access.READ),
            CodingProperty("requestCode", requestCode, CodingProperty.Access.READ),
            CodingProperty("dataType", dataType, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
            CodingProperty("dataOrder", dataOrder, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
            CodingProperty("responseData1", responseData1, CodingProperty.Access.READ),
            CodingProperty("responseData2", responseData2, CodingProperty.Access.READ),
            CodingProperty("responseCode", responseCode, CodingProperty.Access.READ, encoder = { from -> enumToValue(from) }),
        )
    }
}
