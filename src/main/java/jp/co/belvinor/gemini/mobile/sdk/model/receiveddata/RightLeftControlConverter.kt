/*
 * Parses the raw value's text as Int and looks up the RightLeftControl entry; non-integer text
 * throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object RightLeftControlConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.RightLeftControl {
        return GeminiMobileData.RightLeftControl.fromRawValue(from.toString().toInt())
    }
}
