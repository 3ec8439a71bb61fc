/*
 * Holds an on/off switch and upper and lower temperature limits for cooling, heating and auto
 * modes, with starting values set on the fields. Values arrive either all together through
 * setSetting or one at a time through the getObjectMap setter lambdas. Those lambdas coerce
 * loosely typed input to Boolean or Double.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

class SetTempRangeLimitSetting : CodableModel {
    var isSetTempRangeOn: Boolean = false
        private set
    /**
     * Each default lower limit sits below its matching upper limit, for example cooling runs from
     * 19.0 to 30.0. Nothing in the class keeps that order.
     */
    var coolingUpperLimit: Double = 30.0
        private set
    var coolingLowerLimit: Double = 19.0
        private set
    var heatingUpperLimit: Double = 28.0
        private set
    var heatingLowerLimit: Double = 17.0
        private set
    var autoUpperLimit: Double = 28.0
        private set
    var autoLowerLimit: Double = 19.0
        private set

    private val isSetTempRangeOnKey = "setTempRangeLimitSettingIsSetTempRangeOn"
    private val coolingUpperLimitKey = "setTempRangeLimitSettingCoolingUpperLimit"
    private val coolingLowerLimitKey = "setTempRangeLimitSettingCoolingLowerLimit"
    private val heatingUpperLimitKey = "setTempRangeLimitSettingHeatingUpperLimit"
    private val heatingLowerLimitKey = "setTempRangeLimitSettingHeatingLowerLimit"
    private val autoUpperLimitKey = "setTempRangeLimitSettingAutoUpperLimit"
    private val autoLowerLimitKey = "setTempRangeLimitSettingAutoLowerLimit"

    constructor() : super()

    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("isSetTempRangeOn", isSetTempRangeOn, access = CodingProperty.Access.BOTH) {
                // Only a real Boolean is accepted. A string such as "true" makes the cast throw
                // ClassCastException.
                isSetTempRangeOn = it as Boolean
            },
            CodingProperty("coolingUpperLimit", coolingUpperLimit, access = CodingProperty.Access.BOTH) {
                // Going through toString accepts any number or numeric text: Int 25 becomes 25.0
                // and "26.5" becomes 26.5. Null becomes "null" and throws NumberFormatException,
                // as any other non-numeric text does.
                coolingUpperLimit = it.toString().toDouble()
            },
            CodingProperty("coolingLowerLimit", coolingLowerLimit, access = CodingProperty.Access.BOTH) {
                coolingLowerLimit = it.toString().toDouble()
            },
            CodingProperty("heatingUpperLimit", heatingUpperLimit, access = CodingProperty.Access.BOTH) {
                heatingUpperLimit = it.toString().toDouble()
            },
            CodingProperty("heatingLowerLimit", heatingLowerLimit, access = CodingProperty.Access.BOTH) {
                heatingLowerLimit = it.toString().toDouble()
            },
            CodingProperty("autoUpperLimit", autoUpperLimit, access = CodingProperty.Access.BOTH) {
                autoUpperLimit = it.toString().toDouble()
            },
            CodingProperty("autoLowerLimit", autoLowerLimit, access = CodingProperty.Access.BOTH) {
                autoLowerLimit = it.toString().toDouble()
            },
        )
    }

    /**
     * All seven values are stored with no range check and no lower-below-upper check.
     */
    internal fun setSetting(
        isSetTempRangeOn : Boolean,
        coolingUpperLimit : Double,
        coolingLowerLimit : Double,
        heatingUpperLimit : Double,
        heatingLowerLimit : Double,
        autoUpperLimit : Double,
        autoLowerLimit : Double
    ):Boolean {
        // Nothing below changes result, so the method always returns true.
        val result = true

        this.isSetTempRangeOn       = isSetTempRangeOn
        this.coolingUpperLimit      = coolingUpperLimit
        this.coolingLowerLimit      = coolingLowerLimit
        this.heatingUpperLimit      = heatingUpperLimit
        this.heatingLowerLimit      = heatingLowerLimit
        this.autoUpperLimit         = autoUpperLimit
        this.autoLowerLimit         = autoLowerLimit

        return result
    }
}
