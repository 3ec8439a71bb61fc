/*
 * Turns a raw unit-type value such as 2 or "2" into an IndoorUnitUnitType through fromRawValue;
 * non-integer text throws NumberFormatException.
 */
package aircon.data

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

internal object IndoorUnitUnitTypeConverter : Function1<Any, Any> {
    override fun invoke(from: Any): Any {
        return GeminiMobileData.IndoorUnitUnitType.Companion.fromRawValue(Integer.parseInt(from.toString()))
    }
}
