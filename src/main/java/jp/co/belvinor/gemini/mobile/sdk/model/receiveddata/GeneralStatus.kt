/*
 * Holds one snapshot of an air-conditioning system's general status: operating-mode flags,
 * set-temperature limits per mode, fan and vane settings, temperature scale, ability flags and the
 * state of 16 indoor units. updateStatus overwrites the fields from an AirConFeatures monitor.
 * getObjectMap exposes every field as a CodingProperty whose decoder writes the value back, so the
 * same object can be encoded or filled from generic decoded data. Enum fields travel as raw values
 * and come back through this package's converter objects. Setters are internal, so code outside
 * the module can read the fields but not change them.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import aircon.data.IndoorUnitState
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import aircon.features.AirConFeatures
import app.aircon.settings.UnitFlags
import app.data.ProtocolUtils

class GeneralStatus : ObjectConvertInterface {
    /**
     * Until updateStatus or a decoder runs, the enums hold their default entry, the temperature
     * limits read 0.0 and most Booleans read true, while isHoldEnabled and the ability flags start
     * false.
     */
    var connectedUnitType = GeminiMobileData.ConnectedUnitType.default
        internal set
    var isCoolingMode = true
        internal set
    var isDehumidifyMode = true
        internal set
    var isFanMode = true
        internal set
    var isHeatingMode = true
        internal set
    var isSetback = true
        internal set
    var autoModeType = GeminiMobileData.AutoModeType.default
        internal set
    var isVentMode = true
        internal set
    var isBurningHeatMode = true
        internal set
    /**
     * Upper and lower limits of the settable temperature come in pairs per mode; updateStatus
     * fills each pair from the matching settings block of the monitor.
     */
    var upperLimitCooling = 0.0
        internal set
    var lowerLimitCooling = 0.0
        internal set
    var upperLimitHeating = 0.0
        internal set
    var lowerLimitHeating = 0.0
        internal set
    var upperLimitAuto = 0.0
        internal set
    var lowerLimitAuto = 0.0
        internal set
    var upperLimitUpperSetback = 0.0
        internal set
    var lowerLimitUpperSetback = 0.0
        internal set
    var upperLimitLowerSetback = 0.0
        internal set
    var lowerLimitLowerSetback = 0.0
        internal set
    var windSpeedControl = GeminiMobileData.WindSpeedControl.default
        internal set
    var isAutoWindSpeedControl = true
        internal set
    var windDirectionControl = GeminiMobileData.WindDirectionControl.default
        internal set
    var isLouver = true
        internal set
    var isLossnayConnected = true
        internal set
    var temperatureScale = GeminiMobileData.TemperatureScale.default
        internal set
    var akControlType = GeminiMobileData.AKControlType.default
        internal set
    /**
     * updateStatus never writes this field, so it keeps its default true unless a decoder from
     * getObjectMap sets it.
     */
    var isDispIndoorTemp = true
        internal set
    var isSavingAbility = true
        internal set
    var isZeroPointOneDegreesCelcius = true
        internal set
    var isHoldEnabled: Boolean = false
        internal set
    /**
     * Null means the monitor reported MinTempRange.UNSET; otherwise it holds that entry's rawValue
     * as a Double.
     */
    var minTempRange: Double? = null
        internal set
    /**
     * Starts with 16 entries from init. updateStatus replaces entries 0 to 15 by index, so it
     * needs at least 16 entries, while decodeSetting swaps in a list as long as its input.
     */
    var indoorUnitStatus: MutableList<IndoorUnitState> = mutableListOf()
        internal set
    var rightLeftControl = GeminiMobileData.RightLeftControl.default
        internal set
    var isMoveEye = true
        internal set
    var isSilentModeAbility: Boolean = false
        internal set
    var isAutoCleaningAbility: Boolean = false
        internal set
    var isElectricityConsumptionDisp: Boolean = false
        internal set
    var isAiAbility: Boolean = false
        internal set
    var isAteyokeAbility: Boolean = false
        internal set
    var isBleSensorAbility: Boolean = false
        internal set
    var isPreCollectOpeAbility: Boolean = false
        internal set
    var isFunctionSelectForMultiAbility: Boolean = false
        internal set
    var isRequestCodeAbility: Boolean = false
        internal set
    var ventIfType = GeminiMobileData.VentIfType.default
        internal set

    /**
     * Fills the 16 slots with placeholder states built from a single UnitFlags instance, so
     * updateStatus can assign by index right away.
     */
    init {
        val flags = UnitFlags()
        for (i in 0 until 16) {
            this.indoorUnitStatus.add(IndoorUnitState(flags))
        }
    }


    /**
     * Copies the whole status out of the monitor in one pass. Enum fields go from the monitor's
     * raw number through toInt into fromRawValue; Booleans and limits are copied as they are.
     * Every field except isDispIndoorTemp is overwritten on each call, and all 16 indoor-unit
     * entries are replaced.
     */
    internal fun updateStatus(monitor: AirConFeatures) {
        this.connectedUnitType = GeminiMobileData.ConnectedUnitType.fromRawValue(monitor.connectUnit.toInt())
        // Mode availability comes from the monitor's newModeExist block; the auto mode is a number
        // mapped to AutoModeType, not a flag.
        val mode = monitor.newModeExist
        this.isCoolingMode = mode.isCool
        this.isDehumidifyMode = mode.isDry
        this.isFanMode = mode.isFan
        this.isHeatingMode = mode.isHeat
        this.isSetback = mode.isSetback
        this.autoModeType = GeminiMobileData.AutoModeType.fromRawValue(mode.auto.toInt())
        this.isBurningHeatMode = mode.isBurnheat
        // isVentMode and isLossnayConnected both read monitor.isLossnai, so they always carry the
        // same value after this call.
        this.isVentMode = monitor.isLossnai
        // Each settings block yields an upper and a lower bound, and the value() of each is stored
        // as a Double.
        val setTemps = monitor.newSetTemp
        this.upperLimitCooling = setTemps.coolSettings.upper().value()
        this.lowerLimitCooling = setTemps.coolSettings.lower().value()
        this.upperLimitHeating = setTemps.heatSettings.upper().value()
        this.lowerLimitHeating = setTemps.heatSettings.lower().value()
        this.upperLimitAuto = setTemps.autoSettings.upper().value()
        this.lowerLimitAuto = setTemps.autoSettings.lower().value()
        this.upperLimitUpperSetback = setTemps.setbackUpperSettings.upper().value()
        this.lowerLimitUpperSetback = setTemps.setbackUpperSettings.lower().value()
        this.upperLimitLowerSetback = setTemps.setbackLowerSettings.upper().value()
        this.lowerLimitLowerSetback = setTemps.setbackLowerSettings.lower().value()
        this.windSpeedControl = GeminiMobileData.WindSpeedControl.fromRawValue(monitor.fanStep.toInt())
        this.isAutoWindSpeedControl = monitor.isFanAuto
        this.windDirectionControl = GeminiMobileData.WindDirectionControl.fromRawValue(monitor.vane.toInt())
        this.isLouver = monitor.isLouver
        this.isLossnayConnected = monitor.isLossnai
        this.temperatureScale = GeminiMobileData.TemperatureScale.fromRawValue(monitor.tempCf.toInt())
        this.akControlType = GeminiMobileData.AKControlType.fromRawValue(monitor.akSetting.toInt())
        this.isSavingAbility = monitor.isSaveFunc
        // The 0.1-degree flag is read from monitor.isRoomTemp.
        this.isZeroPointOneDegreesCelcius = monitor.isRoomTemp
        this.isHoldEnabled = monitor.isHoldFunc
        // Maps the raw range setting to an enum entry. UNSET becomes null, and any other entry is
        // stored as its rawValue, so a rawValue of 5 ends up as 5.0.
        val rangeType = GeminiMobileData.MinTempRange.fromCode(monitor.minRangeSetting)
        this.minTempRange = if (rangeType == GeminiMobileData.MinTempRange.UNSET) null else rangeType.rawValue.toDouble()
        this.rightLeftControl = GeminiMobileData.RightLeftControl.fromRawValue(monitor.rightLeft.toInt())
        this.isMoveEye = monitor.isMoveEye
        // These abilities are reported if at least one indoor unit supports them
        this.isSilentModeAbility = false
        // Both flags are reset before the loop so they reflect only the current units; without the
        // reset, a flag set by an earlier monitor would stay true after every unit stopped
        // reporting it.
        this.isAutoCleaningAbility = false
        // Walks unit indices 0 to 15 as Long, the type parseIcInfo is called with. Each entry is
        // replaced with a state built from that unit's info, and its silent and cleaning bits are
        // OR-ed into the ability flags. For example, if only unit 3 reports isOutdoorSilentMode,
        // isSilentModeAbility ends true, and isAutoCleaningAbility stays false unless some unit
        // reports a cleaning panel.
        for (i in 0L until 16L) {
            val icInfo = monitor.parseIcInfo(i)
            this.indoorUnitStatus[i.toInt()] = IndoorUnitState(icInfo)
            if (this.indoorUnitStatus[i.toInt()].isOutdoorSilentMode) {
                this.isSilentModeAbility = true
            }
            if (this.indoorUnitStatus[i.toInt()].isAutoCleaningPanel) {
                this.isAutoCleaningAbility = true
            }
        }
        // The remaining ability flags are taken directly from the monitor rather than combined
        // across units.
        this.isElectricityConsumptionDisp = monitor.isElectricityConsumption
        this.isAiAbility = monitor.isAi
        this.isAteyokeAbility = monitor.isAteyoke
        this.isBleSensorAbility = monitor.isBleSensor
        this.isPreCollectOpeAbility = monitor.isPreCollect
        this.isFunctionSelectForMultiAbility = monitor.isFunctionSelectForMulti
        this.isRequestCodeAbility = monitor.isRequestCode
        this.ventIfType = GeminiMobileData.VentIfType.fromRawValue(monitor.ventIfType.toInt())
    }

    /**
     * Builds a readable dump of this object through ProtocolUtils.CONVERTERS.describe, labelled
     * GeneralStatus; callers must handle the declared IllegalAccessException.
     */
    @Throws(IllegalAccessException::class)
    fun discription(): String {
        return ProtocolUtils.CONVERTERS.describe(
            "GeneralStatus",
            this
        )
    }

    /**
     * Returns a fresh list on every call, so each CodingProperty holds the field value as it was
     * at that moment. A later updateStatus does not change an already returned list, but its
     * decoder lambdas still write into this instance. Every entry is Direction.BOTH. Enum entries
     * add enumToValue as the encoder and one of this package's converters, which turns incoming
     * raw values into the enum before the decoder casts it.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("connectedUnitType", this.connectedUnitType, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, ConnectedUnitTypeConverter, decoder = {
                this.connectedUnitType = it as GeminiMobileData.ConnectedUnitType
            }),
            CodingProperty("isCoolingMode", this.isCoolingMode, CodingProperty.Direction.BOTH, decoder = {
                this.isCoolingMode = it as Boolean
            }),
            CodingProperty("isDehumidifyMode", this.isDehumidifyMode, CodingProperty.Direction.BOTH, decoder = {
                this.isDehumidifyMode = it as Boolean
            }),
            CodingProperty("isFanMode", this.isFanMode, CodingProperty.Direction.BOTH, decoder = {
                this.isFanMode = it as Boolean
            }),
            CodingProperty("isHeatingMode", this.isHeatingMode, CodingProperty.Direction.BOTH, decoder = {
                this.isHeatingMode = it as Boolean
            }),
            CodingProperty("isSetback", this.isSetback, CodingProperty.Direction.BOTH, decoder = {
                this.isSetback = it as Boolean
            }),
            CodingProperty("autoModeType", this.autoModeType, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, AutoModeTypeConverter, decoder = {
                this.autoModeType = it as GeminiMobileData.AutoModeType
            }),
            CodingProperty("isVentMode", this.isVentMode, CodingProperty.Direction.BOTH, decoder = {
                this.isVentMode = it as Boolean
            }),
            CodingProperty("isBurningHeatMode", this.isBurningHeatMode, CodingProperty.Direction.BOTH, decoder = {
                this.isBurningHeatMode = it as Boolean
            }),
            CodingProperty("upperLimitCooling", this.upperLimitCooling, CodingProperty.Direction.BOTH, decoder = {
                this.upperLimitCooling = it.toString().toDouble()
            }),
            CodingProperty("lowerLimitCooling", this.lowerLimitCooling, CodingProperty.Direction.BOTH, decoder = {
                this.lowerLimitCooling = it.toString().toDouble()
            }),
            CodingProperty("upperLimitHeating", this.upperLimitHeating, CodingProperty.Direction.BOTH, decoder = {
                this.upperLimitHeating = it.toString().toDouble()
            }),
            CodingProperty("lowerLimitHeating", this.lowerLimitHeating, CodingProperty.Direction.BOTH, decoder = {
                this.lowerLimitHeating = it.toString().toDouble()
            }),
            CodingProperty("upperLimitAuto", this.upperLimitAuto, CodingProperty.Direction.BOTH, decoder = {
                this.upperLimitAuto = it.toString().toDouble()
            }),
            CodingProperty("lowerLimitAuto", this.lowerLimitAuto, CodingProperty.Direction.BOTH, decoder = {
                this.lowerLimitAuto = it.toString().toDouble()
            }),
            CodingProperty("upperLimitUpperSetback", this.upperLimitUpperSetback, CodingProperty.Direction.BOTH, decoder = {
                this.upperLimitUpperSetback = it.toString().toDouble()
            }),
            CodingProperty("lowerLimitUpperSetback", this.lowerLimitUpperSetback, CodingProperty.Direction.BOTH, decoder = {
                this.lowerLimitUpperSetback = it.toString().toDouble()
            }),
            CodingProperty("upperLimitLowerSetback", this.upperLimitLowerSetback, CodingProperty.Direction.BOTH, decoder = {
                this.upperLimitLowerSetback = it.toString().toDouble()
            }),
            CodingProperty("lowerLimitLowerSetback", this.lowerLimitLowerSetback, CodingProperty.Direction.BOTH, decoder = {
                this.lowerLimitLowerSetback = it.toString().toDouble()
            }),
            CodingProperty("windSpeedControl", this.windSpeedControl, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, WindSpeedControlConverter, decoder = {
                this.windSpeedControl = it as GeminiMobileData.WindSpeedControl
            }),
            CodingProperty("isAutoWindSpeedControl", this.isAutoWindSpeedControl, CodingProperty.Direction.BOTH, decoder = {
                this.isAutoWindSpeedControl = it as Boolean
            }),
            CodingProperty("windDirectionControl", this.windDirectionControl, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, WindDirectionControlConverter, decoder = {
                this.windDirectionControl = it as GeminiMobileData.WindDirectionControl
            }),
            CodingProperty("isLouver", this.isLouver, CodingProperty.Direction.BOTH, decoder = {
                this.isLouver = it as Boolean
            }),
            CodingProperty("isLossnayConnected", this.isLossnayConnected, CodingProperty.Direction.BOTH, decoder = {
                this.isLossnayConnected = it as Boolean
            }),
            CodingProperty("temperatureScale", this.temperatureScale, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, TemperatureScaleConverter, decoder = {
                this.temperatureScale = it as GeminiMobileData.TemperatureScale
            }),
            CodingProperty("akControlType", this.akControlType, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, AkControlTypeConverter, decoder = {
                this.akControlType = it as GeminiMobileData.AKControlType
            }),
            CodingProperty("isDispIndoorTemp", this.isDispIndoorTemp, CodingProperty.Direction.BOTH, decoder = {
                this.isDispIndoorTemp = it as Boolean
            }),
            CodingProperty("isSavingAbility", this.isSavingAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isSavingAbility = it as Boolean
            }),
            CodingProperty("isZeroPointOneDegreesCelcius", this.isZeroPointOneDegreesCelcius, CodingProperty.Direction.BOTH, decoder = {
                this.isZeroPointOneDegreesCelcius = it as Boolean
            }),

            CodingProperty("isHoldEnabled", this.isHoldEnabled, CodingProperty.Direction.BOTH, decoder = {
                this.isHoldEnabled = it as Boolean
            }),
            CodingProperty("minTempRange", this.minTempRange, CodingProperty.Direction.BOTH, decoder = {
                this.minTempRange = it?.toString()?.toDouble()
            }),

            CodingProperty("indoorUnitStatus", this.indoorUnitStatus, CodingProperty.Direction.BOTH, decoder = {
                this.indoorUnitStatus = decodeSetting(it)
            }),
            CodingProperty("rightLeftControl", this.rightLeftControl, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, RightLeftControlConverter, decoder = {
                this.rightLeftControl = it as GeminiMobileData.RightLeftControl
            }),
            CodingProperty("isMoveEye", this.isMoveEye, CodingProperty.Direction.BOTH, decoder = {
                this.isMoveEye = it as Boolean
            }),
            CodingProperty("isSilentModeAbility", this.isSilentModeAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isSilentModeAbility = it as Boolean
            }),
            CodingProperty("isAutoCleaningAbility", this.isAutoCleaningAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isAutoCleaningAbility = it as Boolean
            }),
            CodingProperty("isElectricityConsumptionDisp", this.isElectricityConsumptionDisp, CodingProperty.Direction.BOTH, decoder = {
                this.isElectricityConsumptionDisp = it as Boolean
            }),
            CodingProperty("isAiAbility", this.isAiAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isAiAbility = it as Boolean
            }),
            CodingProperty("isAteyokeAbility", this.isAteyokeAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isAteyokeAbility = it as Boolean
            }),
            CodingProperty("isBleSensorAbility", this.isBleSensorAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isBleSensorAbility = it as Boolean
            }),
            CodingProperty("isPreCollectOpeAbility", this.isPreCollectOpeAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isPreCollectOpeAbility = it as Boolean
            }),
            CodingProperty("isFunctionSelectForMultiAbility", this.isFunctionSelectForMultiAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isFunctionSelectForMultiAbility = it as Boolean
            }),
            CodingProperty("isRequestCodeAbility", this.isRequestCodeAbility, CodingProperty.Direction.BOTH, decoder = {
                this.isRequestCodeAbility = it as Boolean
            }),
            CodingProperty("ventIfType", this.ventIfType, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, VentIfTypeConverter, decoder = {
                this.ventIfType = it as GeminiMobileData.VentIfType
            })

        )
    }

    /**
     * Rebuilds the indoor-unit list from decoded data. Anything that is not a List yields an empty
     * list, and a list yields one entry per element, so a 3-element input gives 3 entries rather
     * than 16.
     */
    fun decodeSetting(data: Any?): MutableList<IndoorUnitState> {
        val array = mutableListOf<IndoorUnitState>()
        if (data is List<*>) {
            // One UnitFlags instance is shared by every state created in this call, as in init.
            val flags = UnitFlags()
            for (c in data) {
                val monitor = IndoorUnitState(flags)
                // Null elements are kept as placeholder states rather than skipped, so positions
                // stay aligned with the input.
                c?.let {
                    monitor.fromObject(c)
                }
                array.add(monitor)
            }
        }
        return array
    }
}
