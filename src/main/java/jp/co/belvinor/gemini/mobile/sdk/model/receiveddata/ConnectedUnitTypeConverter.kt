/*
 * Converts incoming raw data to a ConnectedUnitType by reading its string form as Int; a
 * non-integer string throws NumberFormatException.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object ConnectedUnitTypeConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.ConnectedUnitType {
        return GeminiMobileData.ConnectedUnitType.fromRawValue(from.toString().toInt())
    }
}
