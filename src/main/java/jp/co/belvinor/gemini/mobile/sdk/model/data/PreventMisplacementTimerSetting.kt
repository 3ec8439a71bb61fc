/*
 * Holds the prevent-misplacement timer switch and its stop time, read through getters, set
 * together by setSetting, and exposed to the coding layer by getObjectMap.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

/**
 * The setting for prevent misplacement timer.
 * @suppress
 */
class PreventMisplacementTimerSetting : CodableModel {

    constructor() : super()
    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    private val timerOnKey : String = "preventMisplacementTimerSettingIsPreventMisplacementTimerOn"
    private val stopTimeKey : String = "preventMisplacementTimerSettingStopTime"
    private var timerOn : Boolean = false
    /**
     * Starts at 120.0 until setSetting or decoding replaces it, and may become null, which
     * stopTime returns unchanged.
     */
    private var timerStopTime : Double? = 120.0

    //----------------------------------- parameters ---------------------------------------
    /// <summary>
    /// Is it prevent misplacement timer on or off.
    /// </summary>
    public val isPreventMisplacementTimerOn : Boolean get() {
        return timerOn
    }

    /// <summary>
    /// Prevent misplacement stop time.
    /// </summary>
    public val stopTime : Double? get() {
        return timerStopTime
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(key = "isPreventMisplacementTimerOn",
                value = timerOn,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> timerOn = v as Boolean }),
            CodingProperty(key = "stopTime",
                value = timerStopTime,
                access = CodingProperty.Access.BOTH,
                decoder = { v : Any? -> timerStopTime = v?.toString()?.toDouble() })
        )
    }

    internal fun setSetting(isPreventMisplacementTimerOn: Boolean, stopTime: Double?): Boolean {
        this.timerOn = isPreventMisplacementTimerOn
        this.timerStopTime = stopTime
        return true
    }
}
