/*
 * Collects three results (electric current, integration time, on/off count), each stored by its
 * own update method and exposed read-only through getObjectMap. totalResponseCode sums them up by
 * checking electric current first, then integration time, then on/off count.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult.ResponseCode

class CompMonitorData : ObjectConvertInterface {

    /**
     * Captures the three results as they stand when called, so results set later by the update
     * methods are not in a list built earlier.
     */
    override fun getObjectMap(): MutableList<CodingProperty> = mutableListOf(
        CodingProperty("electricCurrent", electricCurrent, access = CodingProperty.Access.READ),
        CodingProperty("integrationTime", integrationTime, access = CodingProperty.Access.READ),
        CodingProperty("onOffCount", onOffCount, access = CodingProperty.Access.READ)
    )

    var integrationTime: RequestCodeResult? = null
    private set

    var onOffCount: RequestCodeResult? = null
    private set

    var electricCurrent: RequestCodeResult? = null
    private set

    internal fun updateIntegrationTime(time: RequestCodeResult) {
        integrationTime = time
    }

    internal fun updateOnOffCount(count: RequestCodeResult) {
        onOffCount = count
    }

    internal fun updateElectricCurrent(current: RequestCodeResult) {
        electricCurrent = current
    }

    // Code of the first result that did not succeed, or SUCCESS when all did.
    internal val totalResponseCode: RequestCodeResult.ResponseCode
        get() {
            // Example: electricCurrent SUCCESS, integrationTime null and onOffCount with another
            // code gives FAILURE, because integration time is checked before on/off count.
            return when {
                electricCurrent.isNotSuccess() -> electricCurrent?.responseCode ?: ResponseCode.FAILURE
                integrationTime.isNotSuccess() -> integrationTime?.responseCode ?: ResponseCode.FAILURE
                onOffCount.isNotSuccess() -> onOffCount?.responseCode ?: ResponseCode.FAILURE
                else -> ResponseCode.SUCCESS
            }
        }

    /**
     * A result that was never set counts as not successful, which is why the branches fall back to
     * FAILURE for null.
     */
    private fun RequestCodeResult?.isNotSuccess(): Boolean {
        return this == null || this.responseCode != ResponseCode.SUCCESS
    }
}
