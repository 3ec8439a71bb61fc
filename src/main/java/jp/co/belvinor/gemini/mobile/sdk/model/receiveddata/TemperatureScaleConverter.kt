/*
 * Produces a TemperatureScale from a raw number or numeric string read as Int; a value such as 1.5
 * throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object TemperatureScaleConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.TemperatureScale {
        return GeminiMobileData.TemperatureScale.fromRawValue(from.toString().toInt())
    }
}
