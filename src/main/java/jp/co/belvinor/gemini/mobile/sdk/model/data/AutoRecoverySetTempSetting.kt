/*
 * Holds the auto-recovery settings for a set temperature: an on/off flag plus a recovery time and
 * temperature for cooling and for heating. setSetting stores a null time or temperature as its
 * sentinel, 255.0 or 65535.0. The CodingProperty entries carry the numbers as stored, and
 * getValues maps the sentinels back to null. Code reading the public properties directly sees the
 * sentinel, not null.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

class AutoRecoverySetTempSetting : CodableModel {

    private val isTempSettingAutoRecoveryOnKey: String = "AutoRecoverySetTempSettingIsTempSettingAutoRecoveryOn"
    private val recoveryTimeCoolingKey: String = "AutoRecoverySetTempSettingRecoveryTimeCooling"
    private val recoveryTempCoolingKey: String = "AutoRecoverySetTempSettingRecoveryTempCooling"
    private val recoveryTimeHeatingKey: String = "AutoRecoverySetTempSettingRecoveryTimeHeating"
    private val recoveryTempHeatingKey: String = "AutoRecoverySetTempSettingRecoveryTempHeating"

    // Values stored when a time or temperature is not set
    private val invalidTimeValue: Double = 255.0
    private val invalidTempValue = 65535.0

    var isTempSettingAutoRecoveryOn: Boolean = false
        private set
    var recoveryTimeCooling: Double? = 60.0
        private set
    var recoveryTempCooling: Double? = 28.0
        private set
    var recoveryTimeHeating: Double? = 60.0
        private set
    var recoveryTempHeating: Double? = 20.0
        private set

    constructor() : super()

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }
    constructor (aDecoder: Decoder)
            : super(aDecoder)

    override fun getObjectMap(): MutableList<CodingProperty> {
        val map = mutableListOf<CodingProperty>()
        map.add(CodingProperty("isTempSettingAutoRecoveryOn", isTempSettingAutoRecoveryOn, CodingProperty.Access.BOTH, null, null, { isTempSettingAutoRecoveryOn = it as Boolean }))
        // Going through toString accepts a boxed Int, Double or numeric string, so 28 becomes
        // 28.0. Null stays null, and non-numeric text throws NumberFormatException.
        map.add(CodingProperty("recoveryTempCooling", recoveryTempCooling, CodingProperty.Access.BOTH, null, null, { recoveryTempCooling = it?.toString()?.toDouble() }))
        map.add(CodingProperty("recoveryTimeCooling", recoveryTimeCooling, CodingProperty.Access.BOTH, null, null, { recoveryTimeCooling = it?.toString()?.toDouble()}))

        map.add(CodingProperty("recoveryTempHeating", recoveryTempHeating, CodingProperty.Access.BOTH, null, null, { recoveryTempHeating = it?.toString()?.toDouble() }))
        map.add(CodingProperty("recoveryTimeHeating", recoveryTimeHeating, CodingProperty.Access.BOTH, null, null, { recoveryTimeHeating = it?.toString()?.toDouble() }))


        return map
    }

    /**
     * Maps the temperature sentinel back to null, so 65535.0 gives null and 28.0 gives 28.0. Any
     * stored value equal to 65535.0 is treated as unset.
     */
    internal fun getTempValue(value: Double?): Double? {
        if (value == null) {
            return null
        }

        if (value == invalidTempValue) {
            return null
        }
        return value
    }

    /**
     * Uses the same check against the time sentinel: 255.0 gives null and 60.0 gives 60.0.
     */
    internal fun getTimeValue(value: Double?): Double? {
        if (value == null) {
            return null
        }

        if (value == invalidTimeValue) {
            return null
        }
        return value
    }

    /**
     * Values are passed in the order cooling temperature, cooling time, heating temperature,
     * heating time, which matches the order of GetValuesResult's constructor.
     */
    fun getValues(): GetValuesResult {
        val temp1 = getTempValue(recoveryTempCooling)
        val time1 = getTimeValue(recoveryTimeCooling)
        val temp2 = getTempValue(recoveryTempHeating)
        val time2 = getTimeValue(recoveryTimeHeating)

        return GetValuesResult(temp1, time1, temp2, time2)
    }

    /**
     * Parameters put temperature before time, and each null becomes its sentinel. For example,
     * setSetting(true, null, 30.0, 20.0, null) stores 65535.0 and 30.0 for cooling and 20.0 and
     * 255.0 for heating, and getValues then returns null, 30.0, 20.0, null. The method always
     * returns true.
     */
    internal fun setSetting(isTempSettingAutoRecoveryOn: Boolean, recoveryTempCooling: Double?, recoveryTimeCooling: Double?, recoveryTempHeating: Double?, recoveryTimeHeating: Double?): Boolean {
        this.isTempSettingAutoRecoveryOn = isTempSettingAutoRecoveryOn
        this.recoveryTempCooling = recoveryTempCooling ?: invalidTempValue
        this.recoveryTimeCooling = recoveryTimeCooling ?: invalidTimeValue

        this.recoveryTempHeating = recoveryTempHeating ?: invalidTempValue
        this.recoveryTimeHeating = recoveryTimeHeating ?: invalidTimeValue

        return true
    }

    data class GetValuesResult(
        val recoveryTempCooling2: Double?,
        val recoveryTimeCooling2: Double?,
        val recoveryTempHeating2: Double?,
        val recoveryTimeHeating2: Double?
    )

}
