package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.display.TimeOfDay
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import java.util.Date

/**
 * OnOff timer settings.
 */
class OnOffTimerSetting : CodableModel {
    private val operationTimerOnKey = "OnOffTimerSettingIsOperationTimerOn"
    private val operationTimeKey = "OnOffTimerSettingOperationTime"
    private val stopTimeKey = "OnOffTimerSettingStopTime"
    private val frequencyKey = "OnOffTimerSettingFrequency"

    private var operationTimerOn: Boolean = false
    /**
     * Both times are vals created once with the object. setSetting updates them through
     * setFromDate rather than replacing the objects.
     */
    val operationTime: TimeOfDay = TimeOfDay()
    val stopTime: TimeOfDay = TimeOfDay()
    var frequency: GeminiMobileData.OnOffTimerFrequncy = GeminiMobileData.OnOffTimerFrequncy.defaultValue
        private set

    val isOperationTimerOn: Boolean
        get() = operationTimerOn

    /**
     * operationTime and stopTime have no setter here. Their entries carry the same TimeOfDay
     * objects the class keeps.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getObjectMap(): MutableList<CodingProperty> =
        mutableListOf(
            CodingProperty("isOperationTimerOn", operationTimerOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> operationTimerOn = x as Boolean}),
            CodingProperty("operationTime", operationTime, CodingProperty.Direction.BOTH),
            CodingProperty("stopTime", stopTime, CodingProperty.Direction.BOTH),
            CodingProperty("frequency", frequency, CodingProperty.Direction.BOTH, { from: Any -> enumToValue(from) }, FrequencyConverter, { x: Any? -> frequency = x as GeminiMobileData.OnOffTimerFrequncy})
        )

    /**
     * default constructor
     */
    internal constructor() : super() {}

    /**
     * decode constructor
     */
    internal constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    /**
     * Set operation timer settings.
     * @param isOperationTimerOn  Is operation timer on?
     * @param operationTime	Operation time
     * @param stopTime Stop time
     * @param frequency Frequency
     * @return   true if both operation time and stop time were set
     */
    internal fun setSetting(
            isOperationTimerOn: Boolean,
            operationTime: Date?,
            stopTime: Date?,
            frequency: GeminiMobileData.OnOffTimerFrequncy
    ) : Boolean {
        // Both dates are tried even when the first one fails. The flag and the frequency are
        // stored either way, so a false result still leaves them and any accepted time set.
        this.operationTimerOn = isOperationTimerOn
        var result = true
        if(!this.operationTime.setFromDate(operationTime)) {
            result = false
        }
        if(!this.stopTime.setFromDate(stopTime)) {
            result = false
        }
        this.frequency = frequency
        return result
    }

    /**
     * This parses the same way as the display converter: 1 or "1" maps through fromRawValue(1),
     * and a non-integer text throws NumberFormatException.
     */
    private object FrequencyConverter: (Any) -> Any {
        override fun invoke(from: Any): Any {
            return GeminiMobileData.OnOffTimerFrequncy.fromRawValue(from.toString().toInt())
        }
    }
}
