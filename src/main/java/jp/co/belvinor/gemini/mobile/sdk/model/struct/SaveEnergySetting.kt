/*
 * Holds one energy-saving time window: an index, a start and stop time of day, and an optional
 * save value. Instances are ordered by start time and then by index, can be copied field by field,
 * or can be recreated under a new index via withIndex. setSetting fills the window from Date
 * values and reports whether both times were accepted.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.struct

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import java.util.Date

class SaveEnergySetting: CodableModel {
    private val indexKey = "saveEnergySettingIndex"
    private val startTimeKey = "saveEnergySettingStartTime"
    private val stopTimeKey = "saveEnergySettingStopTime"
    private val settingKey = "saveEnergySetting"

    var index: Long = 0
        private set
    val startTime = TimeOfDay()
    val stopTime = TimeOfDay()
    var save: Double? = null
        private set

    constructor(): super() {}

    override internal fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }

    /**
     * Copies hour and minute into this object's own TimeOfDay instances, since startTime and
     * stopTime are vals, so the copy shares no time object with the source.
     */
    constructor(setting: SaveEnergySetting): super() {
        index = setting.index
        startTime.trySetTime(setting.startTime.hour, setting.startTime.minute)
        stopTime.trySetTime(setting.stopTime.hour, setting.stopTime.minute)
        save = setting.save
    }

    constructor(aDecoder: Decoder): super(aDecoder) {}

    /**
     * Orders by start time, and on a tie the index difference decides: equal starts with indexes 4
     * and 1 give 3, placing this one after.
     */
    operator fun compareTo(target: SaveEnergySetting): Int {
        val startResult = startTime.compareTo(target.startTime)
        if (startResult == 0) {
            return (index - target.index).toInt()
        }
        return startResult
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf<CodingProperty>(
            CodingProperty("index", index, CodingProperty.Access.BOTH, decoder = { to -> index = to.toString().toLong() }),
            CodingProperty("startTime", startTime, CodingProperty.Access.BOTH),
            CodingProperty("stopTime", stopTime, CodingProperty.Access.BOTH),
            CodingProperty("save", save, CodingProperty.Access.BOTH, decoder = { to -> save = to?.toString()?.toDouble() })
        )
    }

    companion object {
        /**
         * Returns a copy with its index replaced by l, and the given setting is left unchanged.
         */
        fun withIndex(l: Long, setting: SaveEnergySetting): SaveEnergySetting {
            val result = SaveEnergySetting(setting)
            result.index = l
            return result
        }
    }

    /**
     * Both times are converted before the result is chosen, so a start time that is not accepted
     * does not stop the stop time from being set. The result is true only when both are accepted,
     * and save is assigned either way.
     */
    internal fun setSetting(startTime: Date?, stopTime: Date?, save: Double?): Boolean{
        val startResult = this.startTime.setFromDate(startTime)
        val result = if (!this.stopTime.setFromDate(stopTime)) false else startResult
        this.save = save
        return result
    }
}
