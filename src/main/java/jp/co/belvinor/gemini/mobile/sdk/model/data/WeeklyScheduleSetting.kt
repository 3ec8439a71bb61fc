/*
 * Holds whether the weekly schedule is on and which ScheduleSelection it uses, and both values
 * change only through setSetting. getObjectMap exposes them as two coding properties, converting
 * scheduleSelect to a raw value on encoding and back into the enum on decoding.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleSelection

/**
 * 曜日指定スケジュールON/OFF設定
 */
class WeeklyScheduleSetting : CodableModel {

    /** スケジュールON/OFF */
    private val scheduleOnKey = "weeklyScheduleSettingIsScheduleOn"
    /**
     * Defaults to off until setSetting or decoding sets it.
     */
    var isScheduleOn: Boolean = false
        private set

    /** スケジュールNo. */
    private val scheduleSelectKey = "weeklyScheduleSettingScheduleSelect"
    /**
     * Before any setSetting call, this holds ScheduleSelection.defaultValue and the schedule is
     * off.
     */
    var scheduleSelect : ScheduleSelection = ScheduleSelection.defaultValue
        private set

    constructor(){}

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        TODO("Not yet implemented")
    }

    constructor(aDecoder: Decoder) : super(aDecoder) {
        TODO("Not yet implemented")
    }

    override fun getObjectMap(): List<CodingProperty> {
        // isScheduleOn is cast straight to Boolean. scheduleSelect is encoded with enumToValue and
        // decoded through toString().toInt() into ScheduleSelection.fromRawValue, so both 2 and
        // "2" give raw value 2, while non-numeric text throws NumberFormatException.
        return mutableListOf(
            CodingProperty(
                "isScheduleOn",
                isScheduleOn,
                CodingProperty.Access.BOTH
            ) { toValue -> isScheduleOn = toValue as Boolean },
            CodingProperty(
                   "scheduleSelect",
                   scheduleSelect,
                   CodingProperty.Access.BOTH,
                   { from -> enumToValue(from) },
                   { from -> ScheduleSelection.fromRawValue(from.toString().toInt()) }
            ) { toValue -> scheduleSelect = toValue as ScheduleSelection }
        )
    }

    /**
     * 曜日指定スケジュールON/OFF設定
     *
     * @param isScheduleOn スケジュール実行設定(ON/OFF)
     * @param scheduleSelect 曜日指定スケジュール番号
     * @return trueのみ
     */
    internal fun setSetting(isScheduleOn : Boolean, scheduleSelect : ScheduleSelection) : Boolean{
        // Both values are stored without any checks, so the method can never return false.
        this.isScheduleOn = isScheduleOn
        this.scheduleSelect = scheduleSelect
        return true
    }
}
