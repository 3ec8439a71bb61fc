/*
 * Holds model and serial number lists for one OC unit and four IC units, and exposes them for
 * two-way coding. getObjectMap pairs each list with a property name and a decoder that replaces
 * that list when input is decoded. The copy constructor and the two setters swap in list
 * references that the caller owns. Values are read when getObjectMap is called, so a map built
 * before a decode or a setter call still points at the older lists.
 */
package app.settings

import app.coding.CodingProperty
import app.group.CodableModel

class ModelAndSerialNumberSetting2: CodableModel {
    /**
     * Each setter here is private, so outside code can replace a list only through the two
     * setters, the copy constructor or a decode. The contents of a list can still be changed
     * through its getter.
     */
    var ocModelNumbers: MutableList<Int> = mutableListOf()
        private set
    var ocSerialNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic1ModelNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic1SerialNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic2ModelNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic2SerialNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic3ModelNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic3SerialNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic4ModelNumbers: MutableList<Int> = mutableListOf()
        private set
    var ic4SerialNumbers: MutableList<Int> = mutableListOf()
        private set

    /**
     * getObjectMap registers shorter names such as ocModelNumber, not these key strings.
     */
    private val ocModelNumberKey = "modelAndSerialNumberSettingForSlimOCModelNumber"
    private val ocSerialNumberKey = "modelAndSerialNumberSettingForSlimOCSerialNumber"
    private val ic1ModelNumberKey = "modelAndSerialNumberSettingForSlimIC1ModelNumber"
    private val ic1SerialNumberKey = "modelAndSerialNumberSettingForSlimIC1SerialNumber"
    private val ic2ModelNumberKey = "modelAndSerialNumberSettingForSlimIC2ModelNumber"
    private val ic2SerialNumberKey = "modelAndSerialNumberSettingForSlimIC2SerialNumber"
    private val ic3ModelNumberKey = "modelAndSerialNumberSettingForSlimIC3ModelNumber"
    private val ic3SerialNumberKey = "modelAndSerialNumberSettingForSlimIC3SerialNumber"
    private val ic4ModelNumberKey = "modelAndSerialNumberSettingForSlimIC4ModelNumber"
    private val ic4SerialNumberKey = "modelAndSerialNumberSettingForSlimIC4SerialNumber"

    /**
     * Starts with ten empty lists.
     */
    constructor()

    /**
     * Assigns the other instance's list references instead of copying their elements. Both objects
     * then share the same ten lists, so an edit to one list's contents shows in both.
     */
    constructor (setting: ModelAndSerialNumberSetting2) {
        ocModelNumbers = setting.ocModelNumbers
        ocSerialNumbers = setting.ocSerialNumbers
        ic1ModelNumbers = setting.ic1ModelNumbers
        ic1SerialNumbers = setting.ic1SerialNumbers
        ic2ModelNumbers = setting.ic2ModelNumbers
        ic2SerialNumbers = setting.ic2SerialNumbers
        ic3ModelNumbers = setting.ic3ModelNumbers
        ic3SerialNumbers = setting.ic3SerialNumbers
        ic4ModelNumbers = setting.ic4ModelNumbers
        ic4SerialNumbers = setting.ic4SerialNumbers
    }

    /**
     * Builds a fresh list on every call, with ten entries: OC first, then IC1 to IC4, and the
     * model entry before the serial entry for each unit. Each value is the list held at call time.
     * A decoder reassigns its field, so after a decode the earlier entry's value and the field
     * refer to different lists.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        val map = mutableListOf<CodingProperty>()

        // Each decoder passes the coded input to setMutableListInt and stores the result as the
        // new list for its field.
        map.add(CodingProperty(
            "ocModelNumber",
            value = ocModelNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ocModelNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ocSerialNumber",
            value = ocSerialNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ocSerialNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic1ModelNumber",
            value = ic1ModelNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic1ModelNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic1SerialNumber",
            value = ic1SerialNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic1SerialNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic2ModelNumber",
            value = ic2ModelNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic2ModelNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic2SerialNumber",
            value = ic2SerialNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic2SerialNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic3ModelNumber",
            value = ic3ModelNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic3ModelNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic3SerialNumber",
            value = ic3SerialNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic3SerialNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic4ModelNumber",
            value = ic4ModelNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic4ModelNumbers = setMutableListInt(it) }
        ))
        map.add(CodingProperty(
            "ic4SerialNumber",
            value = ic4SerialNumbers,
            access = CodingProperty.Access.BOTH,
            decoder = { ic4SerialNumbers = setMutableListInt(it) }
        ))

        return map
    }

    /**
     * Replaces only the five model lists and leaves the serial lists as they are. The passed lists
     * are stored without copying, so later edits by the caller show up here.
     */
    fun setModelNumbers(ocModelNumber: MutableList<Int>, ic1ModelNumber: MutableList<Int>, ic2ModelNumber: MutableList<Int>, ic3ModelNumber: MutableList<Int>, ic4ModelNumber: MutableList<Int>) {
        this.ocModelNumbers = ocModelNumber
        this.ic1ModelNumbers = ic1ModelNumber
        this.ic2ModelNumbers = ic2ModelNumber
        this.ic3ModelNumbers = ic3ModelNumber
        this.ic4ModelNumbers = ic4ModelNumber
    }
    /**
     * Works like setModelNumbers for the five serial lists and leaves the model lists untouched.
     */
    fun setSerialNumbers(ocSerialNumber: MutableList<Int>, ic1SerialNumber: MutableList<Int>, ic2SerialNumber: MutableList<Int>, ic3SerialNumber: MutableList<Int>, ic4SerialNumber: MutableList<Int>) {
        this.ocSerialNumbers = ocSerialNumber
        this.ic1SerialNumbers = ic1SerialNumber
        this.ic2SerialNumbers = ic2SerialNumber
        this.ic3SerialNumbers = ic3SerialNumber
        this.ic4SerialNumbers = ic4SerialNumber
    }
}
