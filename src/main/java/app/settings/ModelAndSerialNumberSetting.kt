/*
 * Holds an address and two integer lists and exposes them to coding through getObjectMap under the
 * names mnetAddress, modelNumber and serialNumber. The setters are private, so values change only
 * through the copy constructor, setValues or the decode closures.
 */
package app.settings

import app.coding.CodingProperty
import app.group.CodableModel

class ModelAndSerialNumberSetting : CodableModel {

    private val mnetAddressKey = "modelAndSerialNumberSettingMnetAddress"
    private val modelNumberKey = "modelAndSerialNumberSettingForMultiModelNumber"
    private val serialNumberKey = "modelAndSerialNumberSettingForMultiSerialNumber"

    var mnetAddress: Long = 0
        private set
    var modelNumbers: List<Int> = mutableListOf()
        private set
    var serialNumbers: List<Int> = mutableListOf()
        private set

    companion object {

    }

    constructor(): super() {
    }

    /**
     * Plain assignment makes this copy share the source's list objects rather than duplicating
     * them.
     */
    constructor(setting: ModelAndSerialNumberSetting) : this() {
        mnetAddress = setting.mnetAddress
        modelNumbers = setting.modelNumbers
        serialNumbers = setting.serialNumbers
    }

    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty("mnetAddress", mnetAddress, access = CodingProperty.Access.BOTH) {
                    // The incoming value is turned into text and parsed, so anything that is not a
                    // whole number throws NumberFormatException.
                    it -> mnetAddress = it.toString().toLong() },

            CodingProperty("modelNumber", modelNumbers, access = CodingProperty.Access.BOTH) {
                    it -> modelNumbers = setMutableListInt(it) },

            CodingProperty("serialNumber", serialNumbers, access = CodingProperty.Access.BOTH) {
                    it -> serialNumbers = setMutableListInt(it) }
        )
    }

    fun setValues(mnetAddress: Long, modelNumber: List<Int>, serialNumber: List<Int>) {
        this.mnetAddress = mnetAddress
        modelNumbers = modelNumber
        serialNumbers = serialNumber
    }
}
