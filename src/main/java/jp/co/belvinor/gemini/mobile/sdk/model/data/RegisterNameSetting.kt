/*
 * Holds the controller name as a list of Long values, persisted by encode and the Decoder
 * constructor under controllerNameKey and exposed to the coding layer under the key
 * controllerName.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

/**
 * This class have a function that controller name setting
 * @suppress
 */
class RegisterNameSetting : CodableModel {
    constructor() : super()
    constructor(aDecoder: Decoder) : super(aDecoder) {
        // controllerNameKey is already set here because property initialisers run before this
        // body, and decodeArray is handed a new empty list to fill.
        this.controllerName = mutableListOf()
        super.decodeArray(aDecoder, controllerNameKey, this.controllerName)
    }

    private val controllerNameKey : String = "registerNameSettingControllerName"
    public var controllerName : MutableList<Long> = mutableListOf()
        private set

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        super.encodeArray(aCoder, controllerNameKey, controllerName)
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(key = "controllerName",
                value = controllerName,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> controllerName = setMutableListLong(v) }),
        )
    }

    /**
     * The caller's list is kept by reference, so later edits to it change controllerName as well.
     */
    internal fun setSetting(controllerName: MutableList<Long>): Boolean {
        this.controllerName = controllerName
        return true
    }
}
