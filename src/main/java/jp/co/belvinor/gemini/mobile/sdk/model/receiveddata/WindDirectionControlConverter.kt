/*
 * Reads the raw value's text as Int and returns the matching WindDirectionControl; non-integer
 * text throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object WindDirectionControlConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.WindDirectionControl {
        return GeminiMobileData.WindDirectionControl.fromRawValue(from.toString().toInt())
    }
}
