/*
 * Holds the registration state of a BLE sensor: its model, whether its temperature and CO2
 * readings are valid, and its address as a list of ints. Values change only through updateSensor
 * or through the decoder lambdas in getObjectMap. The keyed encode and the Decoder constructor
 * pair on modelKey for the model.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.struct

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class BleSensorInfo: CodableModel {
    private val modelKey = "bleSensorModel"
    private val temperatureValidKey = "bleSensorIsTemperatureValid"
    private val co2ValidKey = "bleSensorIsCO2Valid"
    private val bdAddressKey = "bleSensorBdAddress"

    var model: GeminiMobileData.BleSensorModel = GeminiMobileData.BleSensorModel.NOT_REGISTER
        private set
    var isTemperatureValid: Boolean = false
        private set
    var isCO2Valid: Boolean = false
        private set
    var bdAddress: List<Int> = mutableListOf()
        private set

    constructor(): super() {}
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        model.encode(aCoder, modelKey)
    }

    constructor(aDecoder: Decoder): super(aDecoder) {
        model = GeminiMobileData.BleSensorModel.decode(aDecoder, modelKey)
    }

    /**
     * Maps each property to a name for coding. The model enum is written through enumToValue and
     * read back by parsing the raw value's string form as an Int for fromRawValue, so 2 and "2"
     * both resolve, while non-numeric text throws NumberFormatException.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf<CodingProperty>(
                CodingProperty("model", model, CodingProperty.Access.BOTH, {from -> enumToValue(from)},{ from -> GeminiMobileData.BleSensorModel.fromRawValue(from.toString().toInt()) }, { to -> model = to as GeminiMobileData.BleSensorModel}),
                CodingProperty("isTemperatureValid", isTemperatureValid, CodingProperty.Access.BOTH, decoder = { to -> isTemperatureValid = to as Boolean }),
                CodingProperty("isCO2Valid", isCO2Valid, CodingProperty.Access.BOTH, decoder = { to -> isCO2Valid = to as Boolean }),
                CodingProperty("bdAddress", bdAddress, CodingProperty.Access.BOTH, decoder = { to -> bdAddress = setMutableListInt(to) })
        )
    }

    /**
     * Replaces all four fields in one call and always returns true. The address list is stored as
     * given, so later changes to a mutable list passed here show through bdAddress.
     */
    fun updateSensor(model: GeminiMobileData.BleSensorModel, isTemperatureValid: Boolean, isCO2Valid: Boolean, address:List<Int>): Boolean {
        this.model = model
        this.isTemperatureValid = isTemperatureValid
        this.isCO2Valid = isCO2Valid
        this.bdAddress = address
        return true
    }


}
