/*
 * Turns a raw number or numeric string into a WindSpeedControl via Int parsing; a string such as
 * "2.0" throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object WindSpeedControlConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.WindSpeedControl {
        return GeminiMobileData.WindSpeedControl.fromRawValue(from.toString().toInt())
    }
}
