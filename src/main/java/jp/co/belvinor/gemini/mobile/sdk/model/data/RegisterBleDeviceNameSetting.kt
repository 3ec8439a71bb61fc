/*
 * Holds a list of Long values named bleDeviceName, written by encode and read by the Decoder
 * constructor under one key, and exposed to the coding layer by getObjectMap.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

/**
 * This class have a function that register ble device name
 * @suppress
 */
class RegisterBleDeviceNameSetting : CodableModel {
    constructor() : super()
    constructor(aDecoder : Decoder) : super(aDecoder) {
        // Property initialisers, bleDeviceNameKey among them, have already run here, and
        // decodeArray is handed a new empty list to fill.
        this.bleDeviceName = mutableListOf()
        super.decodeArray(aDecoder,bleDeviceNameKey, this.bleDeviceName)
    }

    private val bleDeviceNameKey : String = "BleDeviceNameSettingBleDeviceName"
    public var bleDeviceName = mutableListOf<Long>()
        private set

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        super.encodeArray(aCoder, bleDeviceNameKey, this.bleDeviceName)
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(key = "bleDeviceName",
                value = bleDeviceName,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> bleDeviceName = setMutableListLong(v) }),
        )
    }

    /**
     * The caller's list is stored by reference, so later edits to it show through bleDeviceName.
     */
    internal fun setSetting(bleDeviceName : MutableList<Long>) : Boolean{
        this.bleDeviceName = bleDeviceName
        return true
    }
}
