/*
 * Turns a raw value such as 3 or "3" into an AKControlType by parsing its text as Int; non-integer
 * text throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object AkControlTypeConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.AKControlType {
        return GeminiMobileData.AKControlType.fromRawValue(from.toString().toInt())
    }
}
