/*
 * Keeps an on/off flag and a grid of SaveEnergySetting values, with one row per pattern and one
 * column per day of week, and exposes both as named coding properties. The no-argument constructor
 * fills the grid. The map's setter rebuilds it from JSON arrays through toSettingLists. In-package
 * callers edit one cell, or reorder one day's column across all patterns and get back where each
 * setting came from.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DayOfWeek
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.SaveEnergySettingPattern
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SaveEnergySetting
import org.json.JSONArray
import java.util.Date

class SaveEnergyOpertaionSchedule : CodableModel {
    var isSaveEnergyOn: Boolean = false
        private set
    /**
     * Indexed as [pattern][dayOfWeek.rawValue]. A grid rebuilt from a map value can have rows of
     * any length.
     */
    var saveEnergySettingList: MutableList<MutableList<SaveEnergySetting>> = ArrayList()
        private set

    private val isSaveEnergyOnKey = "saveEnergyOpertaionScheduleIsSaveEnergyOn"
    private val saveEnergySettingListKey = "saveEnergyOpertaionScheduleSaveEnergySettingList"

    /**
     * Builds a full grid with one row per SaveEnergySettingPattern and one default setting per
     * DayOfWeek, indexed by its pattern as the sort's priority list reads it, so [pattern][day] is
     * valid after construction. For example, 3 patterns and 7 days
     * give 21 settings.
     */
    constructor() : super() {
        (0 until SaveEnergySettingPattern.count()).forEach { countForPattern ->
            saveEnergySettingList.add(mutableListOf())
            (0 until DayOfWeek.count()).forEach {
                val result = SaveEnergySetting.withIndex(countForPattern.toLong(), SaveEnergySetting())
                saveEnergySettingList[countForPattern].add(result)
            }
        }
    }

    /**
     * A value that is not a List gives an empty grid. Each element that is not a JSONArray still
     * adds an empty row, so later rows keep their position. A null entry becomes a default
     * setting. Example: [JSONArray(a, null), "x"] gives [[setting from a, default], []].
     */
    private fun toSettingLists(data: Any?): MutableList<MutableList<SaveEnergySetting>> {

        val settingLists: MutableList<MutableList<SaveEnergySetting>> = mutableListOf()

        if (data is List<*>) {

            data.forEach { result ->

                val settings: MutableList<SaveEnergySetting> = mutableListOf()

                if (result is JSONArray) {

                    jsonArrayToList(result).forEach { entry ->
                        val setSaveEnergy = SaveEnergySetting()

                        if (entry != null) {
                            setSaveEnergy.fromObject(entry)
                        }

                        settings.add(setSaveEnergy)
                    }
                }

                settingLists.add(settings)
            }
        }

        return settingLists
    }

    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("isSaveEnergyOn", isSaveEnergyOn, access = CodingProperty.Access.BOTH) {
                // A value that is not a Boolean makes this cast throw ClassCastException.
                isSaveEnergyOn = it as Boolean
            },
            CodingProperty("saveEnergySettingList", saveEnergySettingList, access = CodingProperty.Access.BOTH) {
                saveEnergySettingList = toSettingLists(it)
            },
        )
    }

    internal fun setSaveEnergySettingList(
        startTime: Date?,
        stopTime: Date?,
        save: Double?,
        pattern: Int,
        dayOfWeek: DayOfWeek):Boolean{

        // Bounds are checked against the loaded grid, so a short rebuilt row returns false.
        // Example: pattern 1 and rawValue 3 update cell [1][3] and return that setting's own
        // setSetting result.
        return if (
            (pattern < saveEnergySettingList.size) &&
            (dayOfWeek.rawValue < saveEnergySettingList[pattern].size)
        ) {
            saveEnergySettingList[pattern][dayOfWeek.rawValue]
                .setSetting(startTime, stopTime, save)
        } else {
            false
        }
    }

    internal fun setSetting(isSaveEnergyOn: Boolean):Boolean{
        this.isSaveEnergyOn = isSaveEnergyOn
        return true
    }

    /**
     * Returns null for a week at or past DayOfWeek.count(). Otherwise it returns, in sorted order,
     * the index each of that day's settings carried before the sort.
     */
    internal fun sortSaveEnergyOperationPatternSetting(week: Int): List<Long>?{
        if (week >= DayOfWeek.count()) {
            return null
        }

        val targetList : MutableList<SaveEnergySetting> = mutableListOf()

        (0 until SaveEnergySettingPattern.count()).forEach{
            targetList.add(saveEnergySettingList.get(it).get(week))
        }

        // sortedWith is stable, so settings that compareTo treats as equal keep their pattern
        // order.
        val sortedList = targetList.sortedWith { setting1, setting2 ->
            setting1.compareTo(setting2)
        }

        val patternPriority : MutableList<Long> = mutableListOf()

        (0 until SaveEnergySettingPattern.count()).forEach {
            // The old index is read before the setting is re-stamped with its new row. Example: if
            // pattern 2's setting sorts first, the result starts with 2 and row 0 now holds that
            // setting with index 0. Other days' columns are left unchanged.
            patternPriority.add(sortedList.get(it).index)

            val newSetting = SaveEnergySetting.withIndex(it.toLong(), sortedList.get(it))
            saveEnergySettingList[it][week] = newSetting
        }

        return patternPriority
    }
}
