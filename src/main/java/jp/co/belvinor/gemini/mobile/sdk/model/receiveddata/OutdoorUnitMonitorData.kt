/*
 * Collects seven outdoor-unit readings, each a RequestCodeResult set by its own internal update
 * method, and folds their response codes into one overall code. Every reading starts null and
 * stays null until its update method is called. getTotalResponseCode checks the readings in a
 * fixed order and reports the first one that is unset or did not succeed. getObjectMap exposes all
 * seven readings, including null ones, as read-only properties.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class OutdoorUnitMonitorData: ObjectConvertInterface {
    var tpPipeTemp: RequestCodeResult? = null
        private set
    var dischargeTemp: RequestCodeResult? = null
        private set
    var outTemp: RequestCodeResult? = null
        private set
    var highPressure: RequestCodeResult? = null
        private set
    var lowPressure: RequestCodeResult? = null
        private set
    var subCoolTemp: RequestCodeResult? = null
        private set
    var saturationTemp: RequestCodeResult? = null
        private set

    /**
     * Each update method replaces the whole stored result. A later call for the same reading
     * overwrites the earlier one, and the other readings are left untouched.
     */
    internal fun updateTpPipeTemp(temp: RequestCodeResult) {
        tpPipeTemp = temp
    }

    internal fun updateDischargeTemp(temp: RequestCodeResult) {
        dischargeTemp = temp
    }

    internal fun updateOutTemp(temp: RequestCodeResult) {
        outTemp = temp
    }

    internal fun updateHighPressure(pres: RequestCodeResult) {
        highPressure = pres
    }

    internal fun updateLowPressure(pres: RequestCodeResult) {
        lowPressure = pres
    }

    internal fun updateSubCoolTemp(temp: RequestCodeResult) {
        subCoolTemp = temp
    }

    internal fun updateSaturationTemp(temp: RequestCodeResult) {
        saturationTemp = temp
    }

    /**
     * A null reading counts as failed, so a value that was never received blocks an overall
     * SUCCESS.
     */
    private fun isFailed(item: RequestCodeResult?): Boolean {
        if (item == null) {
            return true
        }
        return item.responseCode != RequestCodeResult.ResponseCode.SUCCESS
    }

    /**
     * The check order is tpPipeTemp, dischargeTemp, outTemp, highPressure, lowPressure,
     * subCoolTemp, then saturationTemp, and the first failure wins. For example, if outTemp holds
     * a non-SUCCESS code and lowPressure is null, outTemp's code is returned. SUCCESS is returned
     * only when all seven readings are set and each succeeded.
     */
    internal fun getTotalResponseCode(): RequestCodeResult.ResponseCode {
        if (isFailed(tpPipeTemp)) {
            // The FAILURE fallback applies only when the field is null. A non-null failed reading
            // returns its own code.
            return tpPipeTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(dischargeTemp)) {
            return dischargeTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(outTemp)) {
            return outTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(highPressure)) {
            return highPressure?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(lowPressure)) {
            return lowPressure?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(subCoolTemp)) {
            return subCoolTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailed(saturationTemp)) {
            return saturationTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        return RequestCodeResult.ResponseCode.SUCCESS
    }

    /**
     * Null readings are still added, so the list always has seven entries in field order.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        val maps = mutableListOf<CodingProperty>()
        maps.add(
            CodingProperty(
                "tpPipeTemp",
                tpPipeTemp,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "dischargeTemp",
                dischargeTemp,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "outTemp",
                outTemp,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "highPressure",
                highPressure,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "lowPressure",
                lowPressure,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "subCoolTemp",
                subCoolTemp,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "saturationTemp",
                saturationTemp,
                CodingProperty.Access.READ
            )
        )
        return maps
    }
}
