/*
 * Holds the outcome of one request sent to a target address: the replying address, a status code,
 * and the target address. updateData copies these from a TargetAddressResponse and turns the raw
 * status number into a ResponseCode. updateResponseCode is meant to run after it, because it
 * compares the expected addresses against the stored ones and can only lower the status to
 * FAILURE.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.CodingProperty.Access
import app.coding.RawValueHolder
import app.protocol.fields.TargetAddressResponse
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class DemandAnalogResult: ObjectConvertInterface {
    /*!
     * アドレス
     */
    var address : Long = 0L
        private set
    /*!
     * レスポンスの結果
     * 0： 正常
     * 1： 失敗
     * 2： 応答なし
     */
    var responseCode : ResponseCode = ResponseCode.defaultValue()
        private set
    /*!
     * 対象機器のアドレス
     */
    var targetAddress: Long = 0L
        private set
    /*!
     * レスポンス結果の種別
     */
    enum class ResponseCode(override val rawValue: Int) : RawValueHolder {
        SUCCESS         (0),
        FAILURE         (1),
        NO_RESPONSE     (2);

        companion object {
            /**
             * FAILURE is the default, so a fresh object or an unknown code counts as a failure
             * rather than a success.
             */
            private val defaultCode: ResponseCode = FAILURE
            fun defaultValue(): ResponseCode {
                return defaultCode
            }
            // 該当する値が無い場合は既定値を返す
            fun fromRawValue(rawValue: Long) : ResponseCode {
                // This is a linear search over all entries, comparing the Long input with each Int
                // rawValue widened to Long. For example, 2 gives NO_RESPONSE, while 5 or -1
                // matches nothing and falls back to FAILURE.
                for (value in entries) {
                    if (rawValue == value.rawValue.toLong()) return value
                }
                return defaultValue()
            }
        }
    }
    /*!
     * DataMonitorからの受け取りデータにより、プロパティの更新を行う
     * @param monitor 受け取りデータ
     */
    internal fun updateData(monitor: TargetAddressResponse) {
        this.address = monitor.address
        this.responseCode = ResponseCode.fromRawValue(monitor.responseCode)
        this.targetAddress = monitor.targetAddress
    }
    internal fun updateResponseCode(address: Long, targetAddress: Long?) {
        // This never restores SUCCESS; it only overrides. If the stored address is 10 and 11 is
        // passed in, the status becomes FAILURE even if the reply said success.
        if (address != this.address) this.responseCode = ResponseCode.FAILURE
        // A null targetAddress skips this check, so only the address comparison applies.
        if (targetAddress != null && targetAddress != this.targetAddress) this.responseCode = ResponseCode.FAILURE
    }

    /*!
     * JSON変換用のプロパティ一覧を返す
     */
    override fun getObjectMap(): MutableList<CodingProperty> = mutableListOf<CodingProperty>(
        CodingProperty("address", address, Access.READ),
        CodingProperty("responseCode", responseCode, Access.READ, { fv -> this.enumToValue(fv)}),
        CodingProperty("targetAddress", targetAddress, Access.READ)
    )
}
