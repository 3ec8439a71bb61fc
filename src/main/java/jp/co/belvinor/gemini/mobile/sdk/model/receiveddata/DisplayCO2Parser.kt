/*
 * Maps a raw value to DisplayCO2 through fromRawValue on its integer text; text like "1.5" throws
 * NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object DisplayCO2Parser : (Any) -> Any? {
    override fun invoke(from: Any) = GeminiMobileData.DisplayCO2.fromRawValue(from.toString().toInt())
}
