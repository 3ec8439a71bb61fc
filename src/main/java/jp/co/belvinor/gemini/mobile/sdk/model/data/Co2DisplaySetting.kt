/*
 * Holds CO2 display options: whether to show the last result, a CO2 coefficient that defaults to
 * 0.4, and a collection time that starts at TimeOfDay(0L, 0L). getObjectMap lists these for the
 * CodableModel base, and setSetting updates them.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import java.util.Date

class Co2DisplaySetting : CodableModel {

    private val isDiplayLastResultKey = "co2DisplaySettingIsDiplayLastResult"
    private val coefficientOfCo2Key = "co2DisplaySettingCoefficientOfCo2"
    private val collectionTimeKey = "co2DisplaySettingCollectionTime"

    var isDiplayLastResult: Boolean = true
        private set
    var coefficientOfCo2: Double? = 0.4
        private set

    var collectionTime: TimeOfDay = TimeOfDay(0L, 0L)
        private set

    constructor() : super()

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }
    constructor (aDecoder: Decoder)
            : super(aDecoder)

    override fun getObjectMap(): MutableList<CodingProperty> {
        val map = mutableListOf<CodingProperty>()
        map.add(CodingProperty("isDiplayLastResult", isDiplayLastResult, CodingProperty.Access.BOTH, null, null, { isDiplayLastResult = it as Boolean }))
        // Any numeric value or numeric string is read through toString, so 0.4 or "0.4" gives 0.4,
        // and null clears the coefficient.
        map.add(CodingProperty("coefficientOfCo2", coefficientOfCo2, CodingProperty.Access.BOTH, null, null, { coefficientOfCo2 = it?.toString()?.toDouble() }))
        map.add(CodingProperty("collectionTime", collectionTime, CodingProperty.Access.BOTH))

        return map
    }

    /**
     * Unlike AutoRecoverySetTempSetting, a null coefficient is stored as null with no sentinel.
     * Both fields are set before the time is tried, and the method returns whatever setFromDate
     * returns.
     */
    internal fun setSetting(isDiplayLastResult: Boolean, coefficientOfCo2: Double?, collectionTime: Date?) : Boolean {
        this.isDiplayLastResult = isDiplayLastResult
        this.coefficientOfCo2 = coefficientOfCo2
        return this.collectionTime.setFromDate(collectionTime)
    }

}
