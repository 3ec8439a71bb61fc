/*
 * Maps a raw number or numeric string to an AutoModeType; the text must parse as Int, so 2.0
 * fails.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object AutoModeTypeConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.AutoModeType {
        return GeminiMobileData.AutoModeType.fromRawValue(from.toString().toInt())
    }
}
