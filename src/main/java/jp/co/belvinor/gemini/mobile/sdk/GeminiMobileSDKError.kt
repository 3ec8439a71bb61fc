/*
 * Pairs a DeviceError with an optional sub-number and cause, formats them as a hex error string,
 * and exposes them as read-only coding properties.
 */
package jp.co.belvinor.gemini.mobile.sdk

import app.coding.CodingProperty
import app.data.DeviceError
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 *  エラークラス
 * @property errorNo エラー番号
 * @property subErrorNo サブエラー番号
 * @property error エラー
 */
class GeminiMobileSDKError(
    var errorNo: DeviceError,
    var subErrorNo: Long? = null
) : ObjectConvertInterface {
        companion object {
            /**
             * Parse status code information and error code from error info
             */
            @Suppress("MemberVisibilityCanBePrivate")
            private fun parseStatusCode(error: String?): Int? {
                if (error == null) {
                    return null
                }
                // Captures the bracketed digits, e.g. "onConnectionStateChange Fail status[133]"
                // yields 133; no match gives null, and digits beyond Int range make toInt throw.
                val pattern = "onConnectionStateChange Fail status\\[([0-9]+)\\]".toRegex()
                return pattern.find(error)?.groups?.get(1)?.value?.toInt()
            }

            /**
             * Check whether the error is Connection State Fail
             */
            fun isConnectionStateFail(error: Error?): Boolean {
                val statusCode = parseStatusCode(error?.message)

                return statusCode == 133
            }
        }

    var error: Error? = null

    constructor(errorNo: DeviceError, subErrorNo: Long?, error: Error?) : this(errorNo, subErrorNo) {
        this.error = error
    }

    fun getErrorString(): String {
        // Each part is lowercase hex zero-padded to four digits, e.g. rawValue 18 with subErrorNo
        // 3 gives "0012-0003", and a null subErrorNo gives "0012".
        return subErrorNo?.let {
            "%04x-%04x".format(errorNo.rawValue, it)
        } ?: "%04x".format(errorNo.rawValue)
    }

    override fun getObjectMap(): MutableList<CodingProperty> {
        // errorString is computed when this list is built, so later changes to errorNo or
        // subErrorNo do not reach it.
        return mutableListOf(
            CodingProperty("errorNo", errorNo , CodingProperty.Access.READ, encoder = {enumToValue(it) }),
            CodingProperty("subErrorNo", subErrorNo , CodingProperty.Access.READ),
            CodingProperty("errorString", getErrorString() , CodingProperty.Access.READ)
        )
    }
}
