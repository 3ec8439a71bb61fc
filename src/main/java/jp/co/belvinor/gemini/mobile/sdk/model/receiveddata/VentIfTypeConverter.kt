/*
 * Converts a raw value to a VentIfType by parsing its string form as Int; non-integer input
 * throws.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object VentIfTypeConverter: (Any) -> Any {
    override fun invoke(from: Any): GeminiMobileData.VentIfType {
        return GeminiMobileData.VentIfType.fromRawValue(from.toString().toInt())
    }
}
