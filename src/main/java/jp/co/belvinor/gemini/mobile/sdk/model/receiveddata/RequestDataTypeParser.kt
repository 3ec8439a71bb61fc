/*
 * Maps a stored raw value to RequestDataType by parsing its text as an Int; OperationData decodes
 * requestDataType with it.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RequestDataType

internal object RequestDataTypeParser : (Any) -> RequestDataType {
    override fun invoke(from: Any): RequestDataType =
        RequestDataType.fromRawValue(from.toString().toInt())
}
