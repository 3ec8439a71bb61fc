/*
 * Keeps ModelAndSerialNumberSetting2 entries in a list where the address given to the setters is
 * used directly as the list position. The no-argument constructor starts empty, the Boolean
 * constructor with true seeds 16 default entries, and the copy constructor copies the other
 * instance's first 16 entries one by one. getObjectMap lets the coding layer replace the whole
 * list, after which the setters write model or serial numbers into the entry at the given address.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.settings.ModelAndSerialNumberSetting2
import app.util.Decoder

/**
 * This class have a function that ModelAndSerialNumberSetting2
 * @suppress
 */
class RegisterModelAndSerialSettingForSlim : CodableModel {
    constructor() : super() {
        this.clear()
    }

    constructor(setting: RegisterModelAndSerialSettingForSlim) : this(false) {
        // The source must hold at least 16 entries or indexing throws IndexOutOfBoundsException;
        // an instance from the no-argument constructor holds none.
        for (i: Int in 0 until 16) {
            this.entries.add(ModelAndSerialNumberSetting2(setting.entries[i]))
        }
    }

    /**
     * Delegating to this() runs clear first, so with false the list stays empty and both setters
     * return false for any non-negative address until decoding fills it.
     */
    constructor(isInitialize: Boolean) : this() {
        if (isInitialize)
        {
            for (i: Int in 0 until 16)
            {
                val entry = ModelAndSerialNumberSetting2()
                this.entries.add(entry)
            }
        }
    }

    constructor(aDecoder: Decoder) : super(aDecoder) {
        this.entries = mutableListOf()
        throw NullPointerException()
    }

    private val settingKey: String = "registerModelAndSerialSettingForSlim"
    private var entries: MutableList<ModelAndSerialNumberSetting2> = mutableListOf()
    public val modelAndSerialNumberSettingListForSlim: List<ModelAndSerialNumberSetting2> get() {
        return this.entries
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        this.entries[0]
        throw NullPointerException()
    }

    private fun toEntryList(data: Any?): MutableList<ModelAndSerialNumberSetting2> {
        val ret = mutableListOf<ModelAndSerialNumberSetting2>()
        if(data != null && data is List<*>) {
            data.forEach {
                val entry = ModelAndSerialNumberSetting2()
                if (it != null) entry.fromObject(it)
                ret.add(entry)
            }
        }
        return ret
    }

    internal fun clear() {
        this.entries = mutableListOf()
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(key = "modelAndSerialNumberSettingListForSlim",
                value = entries,
                access = CodingProperty.Access.BOTH,
                decoder = { v: Any? -> entries = toEntryList(v) })
        )
    }

    internal fun setModelNumberSetting(address: Long, ocModelNumber: MutableList<Int>, ic1ModelNumber: MutableList<Int>, ic2ModelNumber: MutableList<Int>, ic3ModelNumber: MutableList<Int>, ic4ModelNumber: MutableList<Int>): Boolean {
        // Only the upper bound is checked: with 16 entries, address 15 picks the last entry and 16
        // returns false, while a negative address reaches the indexing below and throws.
        if(address >= this.entries.size) {
            return false
        }

        val entry = this.entries[(address).toInt()];

        entry.setModelNumbers(ocModelNumber, ic1ModelNumber, ic2ModelNumber, ic3ModelNumber, ic4ModelNumber);
        return true;
    }

    internal fun setSerialNumberSetting(address: Long, ocSerialNumber: MutableList<Int>, ic1SerialNumber: MutableList<Int>, ic2SerialNumber: MutableList<Int>, ic3SerialNumber: MutableList<Int>, ic4SerialNumber: MutableList<Int>): Boolean {
        if(address >= this.entries.size) {
            return false
        }

        val entry = this.entries[(address).toInt()]
        entry.setSerialNumbers(ocSerialNumber, ic1SerialNumber, ic2SerialNumber, ic3SerialNumber, ic4SerialNumber)
        return true
    }
}
