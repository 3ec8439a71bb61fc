/*
 * Holds the outdoor unit silent-mode switch and a list of per-day SilentModeSetting entries, read
 * through getters and changed only by the internal setters or the decoder lambdas in getObjectMap.
 * The no-argument constructor seeds one default entry per GeminiMobileData.DayOfWeek value, and
 * setSettingOfDay picks an entry by the day's rawValue, so list position must match rawValue.
 * Decoding replaces the whole list, which can leave it shorter than the day count.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SilentModeSetting
import java.util.Date

/**
 * The setting for outdoor unit silent mode.
 * @suppress
 */
class OutdoorSilentModeSetting : CodableModel {
    constructor() : super() {
        // Seeding one entry per day lets setSettingOfDay on a fresh object reach any day whose
        // rawValue is below this count.
        val dayOfWeekCount = GeminiMobileData.DayOfWeek.count();
        for (i in 0 until dayOfWeekCount) {
            settingList.add(SilentModeSetting())
        }
    }
    constructor(aDecoder : Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    private val silentModeOnKey : String = "outdoorSilentModeSettingIsSilentModeOn"
    private val settingListKey : String = "outdoorSilentModeSettingOutdoorSilentModeSettingList"

    //----------------------------------- parameters ---------------------------------------
    /// <summary>
    /// Is it silent mode on or off.
    /// </summary>
    private var silentModeOn : Boolean = false
    public val isSilentModeOn : Boolean get() {
        return this.silentModeOn
    }

    /// <summary>
    /// The list of silent mode setting, one per day of week.
    /// </summary>
    private var settingList = mutableListOf<SilentModeSetting>()
    public val outdoorSilentModeSettingList : List<SilentModeSetting> get() {
        return this.settingList
    }


    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    private fun toSettingList(data: Any?): MutableList<SilentModeSetting> {
        val ret = mutableListOf<SilentModeSetting>()
        // Anything other than a List, including null, gives an empty list, while each null element
        // still becomes a default SilentModeSetting so positions stay aligned with day rawValues.
        if(data != null && data is List<*>) {
            data.forEach {
                val entry = SilentModeSetting()
                if (it != null) entry.fromObject(it)
                ret.add(entry)
            }
        }
        return ret
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(key = "isSilentModeOn",
                value = silentModeOn,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> silentModeOn = v as Boolean }),
            CodingProperty(key = "outdoorSilentModeSettingList",
                value = settingList,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> settingList = toSettingList(v) })
        )
    }

    internal fun setSetting(isSilentModeOn: Boolean): Boolean {
        this.silentModeOn = isSilentModeOn
        return true
    }
    internal fun setSettingOfDay(startTime: Date?, endTime: Date?, level: GeminiMobileData.SilentLevel, dayOfWeek: GeminiMobileData.DayOfWeek): Boolean {
        val dayWeek = dayOfWeek.rawValue
        // A day whose rawValue is at or past the list size, for example rawValue 3 with a decoded
        // list of 2, returns false without changing anything; otherwise the result comes from that
        // entry's own setSetting.
        return if(dayWeek < this.settingList.size) {
            this.settingList[dayWeek].setSetting(startTime, endTime, level)
        } else {
            false
        }
    }
}
