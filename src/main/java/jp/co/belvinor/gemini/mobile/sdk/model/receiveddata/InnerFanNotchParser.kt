/*
 * Converts a stored raw value to InnerFanNotch by parsing its text as an Int; OperationData
 * decodes innerFanNotch with it.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.InnerFanNotch

internal object InnerFanNotchParser : (Any) -> InnerFanNotch {
    override fun invoke(from: Any): InnerFanNotch =
        InnerFanNotch.fromRawValue(from.toString().toInt())
}
