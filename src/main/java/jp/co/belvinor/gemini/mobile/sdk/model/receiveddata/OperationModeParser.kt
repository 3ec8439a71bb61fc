/*
 * Maps a stored raw value to OperationDataMode by parsing its text as an Int; OperationData
 * decodes operationMode with it.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OperationDataMode

internal object OperationModeParser : (Any) -> OperationDataMode {
    override fun invoke(from: Any): OperationDataMode =
        OperationDataMode.fromRawValue(from.toString().toInt())
}
