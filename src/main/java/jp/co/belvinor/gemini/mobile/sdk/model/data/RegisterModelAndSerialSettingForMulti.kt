package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.settings.ModelAndSerialNumberSetting
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

/**
 * This class have a function that ModelAndSerialNumberSetting
 * @suppress
 */
class RegisterModelAndSerialSettingForMulti : CodableModel {
    /**
     * Starts with no entries. Use the Boolean constructor with true to get 16 empty slots.
     */
    constructor() : super() {
        this.clear()
    }
    constructor(aDecoder: Decoder) : super(aDecoder) {
        this.entries = mutableListOf()
        throw NullPointerException()
    }

    /**
     * Passing false keeps the list empty before copying, so the result holds exactly 16 entries.
     * The source must hold at least 16, or indexing throws IndexOutOfBoundsException.
     */
    constructor(setting: RegisterModelAndSerialSettingForMulti) : this(false) {
        for (i: Int in 0 until 16) {
            this.entries.add(ModelAndSerialNumberSetting(setting.entries[i]))
        }
    }

    /**
     * True adds 16 default entries after the primary constructor clears the list. False leaves it
     * empty.
     */
    constructor(isInitialize: Boolean) : this() {
        if (isInitialize)
        {
            for (i: Int in 0 until 16)
            {
                val entry = ModelAndSerialNumberSetting()
                this.entries.add(entry)
            }
        }
    }

    private val settingKey: String = "registerModelAndSerialSettingForMulti"
    private var entries: MutableList<ModelAndSerialNumberSetting> = mutableListOf()
    public val modelAndSerialNumberSettingListForMulti: List<ModelAndSerialNumberSetting> get() {
        return this.entries
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        this.entries[0]
        throw NullPointerException()
    }

    /**
     * An mnetAddress of 0 marks a free slot, so address 0 never matches. Otherwise returns the
     * first entry with that address, or null.
     */
    internal fun getSettingEntry(address: Long): ModelAndSerialNumberSetting? {
        //<summary>
        //Gets ModelAndSerialNumberSetting contain address specified.
        //<param name="address">Specify the address.</param>
        //<returns>ModelAndSerialNumberSetting contain specified address.If cannot obtain, returns Null.</returns>

        if(address == 0L) {
            return null
        }
        return this.entries.firstOrNull { it.mnetAddress == address }
    }

    /**
     * Null or non-list input yields an empty list. A null element still becomes a default entry,
     * keeping the slot count.
     */
    private fun toEntryList(data: Any?): MutableList<ModelAndSerialNumberSetting> {
        val ret = mutableListOf<ModelAndSerialNumberSetting>()
        if(data != null && data is List<*>) {
            data.forEach {
                val entry = ModelAndSerialNumberSetting()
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
            CodingProperty(key = "modelAndSerialNumberSettingListForMulti",
                value = entries,
                access = CodingProperty.Access.BOTH,
                decoder = { v: Any? -> entries = toEntryList(v) })
        )
    }

    /**
     * Address 0 is never editable. Any other address is editable if it is already registered, or
     * if a free slot (mnetAddress 0) remains to claim.
     */
    internal fun isEditableInfo(address: Long): Boolean {
        //<summary>
        //Indicates when modifying can register whether an address information.
        //<param name="address">Specify the address.</param>
        //<returns>Information when it is modifying can register returns true, not true otherwise.</returns>

        if(address == 0L)
        {
            return false
        }

        if(this.getSettingEntry(address) != null)
        {
            return true
        }

        return this.entries.any { it.mnetAddress == 0L }
    }

    /**
     * The address must lie within GeminiMobileData.addressRangeMulti, or this returns false.
     */
    internal fun setModelAndSerialNumberSetting(address: Long, modelNumber: List<Int>, serialNumber: List<Int>): Boolean {
        //<summary>
        //Sets Model number and Serial number.
        //<param name="address">Specify the address.</param>
        //<param name="modelNumber">Model number.</param>
        //<param name="serialNumber">Serial number.</param>
        //<returns>Success Is true, otherwise false.</returns>

        if(GeminiMobileData.addressRangeMulti.first <= address && address <= GeminiMobileData.addressRangeMulti.last)
        { } else {
            return false
        }

        var entry = this.entries.firstOrNull(){it.mnetAddress == address}
        // Both lists empty means clear. The entry's address is set to 0, which frees the slot for
        // reuse. This fails when the address has no entry.
        if (modelNumber.count() == 0 && serialNumber.count() == 0)
        {   //When setting the Model number and Serial number to empty.
            if(entry == null)
            {
                return false
            }
            entry.setValues(0, modelNumber, serialNumber)
        }
        else
        {
            if(entry == null)
            {   //The address entry does not exist, new create from the one empty entries.
                // Claims the first free slot. Returns false when all slots are taken.
                entry = entries.firstOrNull { it.mnetAddress == 0L}
                if(entry == null)
                {
                    return false
                }
                entry.setValues(address, modelNumber, serialNumber)
            } else {
                entry.setValues(address, modelNumber, serialNumber)
            }
        }
        return true
    }

    /**
     * Keeps the current serial numbers, or an empty list if the address is unregistered. An empty
     * modelNumber with empty serials therefore clears the entry, or fails if none exists.
     */
    internal fun setModelNumberSetting(address: Long, modelNumber: MutableList<Int>): Boolean {
        //<summary>
        //Sets Model number only.
        //<param name="address">Specify the address.</param>
        //<param name="modelNumber">Specifies the Model number.</param>
        //<returns>Success Is true, otherwise false.</returns>

        val empty = mutableListOf<Int>()
        val entry = getSettingEntry(address)
        return setModelAndSerialNumberSetting(address, modelNumber, entry?.serialNumbers ?: empty)
    }

    /**
     * Keeps the current model numbers, or an empty list if the address is unregistered. An empty
     * serialNumber with empty model numbers therefore clears the entry, or fails if none exists.
     */
    internal fun setSerialNumberSetting(address: Long, serialNumber: MutableList<Int>): Boolean {
        //<summary>
        //Sets Serial number.
        //<param name="address">Specify the address.</param>
        //<param name="serialNumber">Serial number.</param>
        //<returns> Success Is true, otherwise false.</returns>

        val empty = mutableListOf<Int>()
        val entry = getSettingEntry(address)
        return setModelAndSerialNumberSetting(address, entry?.modelNumbers ?: empty, serialNumber)
    }
}
