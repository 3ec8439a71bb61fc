package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.control.MonitorStatus
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirection
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirectionControl
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * Current operating state of the connected unit. updateStatus fills it from the status reply, the
 * main display writes the values it sends into it, and getObjectMap exchanges it as named
 * properties whose decoders write back into this same instance. unitState, specialState,
 * displayCO2 and modeDry are not in the status reply, so they keep their defaults.
 */
class CurrentOperationStatus : ObjectConvertInterface {
    var isPowerOn = false
        internal set
    var detailMode = GeminiMobileData.DetailMode.getDefault()
        internal set
    var coolingTemp = 0.0
        internal set
    var heatingTemp = 0.0
        internal set
    var autoTemp = 0.0
        internal set
    var upperSetbackTemp = 0.0
        internal set
    var lowerSetbackTemp = 0.0
        internal set
    var speed = GeminiMobileData.WindPower.getDefault()
        internal set
    var direction = WindDirection.getDefault()
        internal set
    var vane = GeminiMobileData.Vane.getDefault()
        internal set
    var louver = GeminiMobileData.Louver.getDefault()
        internal set
    var vent = GeminiMobileData.VentMode.getDefault()
        internal set
    var isHoldOn = false
        internal set
    var rightLeft = GeminiMobileData.RightLeft.getDefault()
        internal set
    var moveEye = GeminiMobileData.MoveEye.default
        internal set
    var isInnerCleanOn = GeminiMobileData.defaultIsInnerCleanOn
        internal set
    var unitState = GeminiMobileData.UnitState.default
        internal set
    var specialState = GeminiMobileData.SpecialState.defaultValue
        internal set
    var displayCO2 = GeminiMobileData.DisplayCO2.defaultValue
        internal set
    var modeDry = GeminiMobileData.ModeDry.default
        internal set

    /**
     * Copies one status reply into this object. The reply carries the request values that
     * ControlSettings writes, so each is turned back with its enum's fromRequestValue; a set
     * temperature the reply marks as missing keeps its current value. windDirectionControl is the
     * unit's reported wind direction control (GeneralStatus), needed to undo the four-step shift.
     */
    internal fun updateStatus(monitor: MonitorStatus, windDirectionControl: WindDirectionControl) {
        this.isPowerOn = monitor.power == 1L
        this.detailMode = GeminiMobileData.DetailMode.fromRequestValue(monitor.unitMode)
        val setTemp = monitor.setTemp
        this.coolingTemp = setTemp.cool.valueOrNull ?: this.coolingTemp
        this.heatingTemp = setTemp.heat.valueOrNull ?: this.heatingTemp
        this.autoTemp = setTemp.auto.valueOrNull ?: this.autoTemp
        this.upperSetbackTemp = setTemp.setbackUpper.valueOrNull ?: this.upperSetbackTemp
        this.lowerSetbackTemp = setTemp.setbackLower.valueOrNull ?: this.lowerSetbackTemp
        this.speed = GeminiMobileData.WindPower.fromRequestValue(monitor.fanSpeed)
        val reported = WindDirection.fromRequestValue(monitor.vane)
        // MainDisplayController sends TWO, THREE and FOUR one step higher on the four-step models
        // and keeps the unshifted direction here, so on those models THREE, FOUR and FIVE read back
        // one step lower; every other direction, and every direction on other models, is kept.
        this.direction = if (windDirectionControl in fourStepControls) {
            when (reported) {
                WindDirection.THREE -> WindDirection.TWO
                WindDirection.FOUR -> WindDirection.THREE
                WindDirection.FIVE -> WindDirection.FOUR
                else -> reported
            }
        } else reported
        this.vane = GeminiMobileData.Vane.getValue(this.direction.rawValue)
        this.louver = GeminiMobileData.Louver.fromRequestValue(monitor.louver)
        this.vent = GeminiMobileData.VentMode.fromRequestValue(monitor.vent)
        this.isHoldOn = monitor.hold == 1L
        this.rightLeft = GeminiMobileData.RightLeft.fromRequestValue(monitor.rightLeft)
        this.moveEye = GeminiMobileData.MoveEye.fromRequestValue(monitor.moveEye)
        this.isInnerCleanOn = monitor.innerClean == 1L
    }

    /**
     * Values are read when this list is built, so build it again after updateStatus to see new
     * data. Enum entries encode through enumToValue and decode through the matching parser object,
     * and the decoder then casts the result to the enum type.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("isPowerOn", this.isPowerOn, CodingProperty.Direction.BOTH, decoder = {
                this.isPowerOn = it as Boolean
            }),
            CodingProperty("detailMode", this.detailMode, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, DetailModeParser, decoder = {
                this.detailMode = it as GeminiMobileData.DetailMode
            }),
            CodingProperty("coolingTemp", this.coolingTemp, CodingProperty.Direction.BOTH, decoder = {
                this.coolingTemp = it.toString().toDouble()
            }),
            CodingProperty("heatingTemp", this.heatingTemp, CodingProperty.Direction.BOTH, decoder = {
                this.heatingTemp = it.toString().toDouble()
            }),
            CodingProperty("autoTemp", this.autoTemp, CodingProperty.Direction.BOTH, decoder = {
                this.autoTemp = it.toString().toDouble()
            }),
            CodingProperty("upperSetbackTemp", this.upperSetbackTemp, CodingProperty.Direction.BOTH, decoder = {
                this.upperSetbackTemp = it.toString().toDouble()
            }),
            CodingProperty("lowerSetbackTemp", this.lowerSetbackTemp, CodingProperty.Direction.BOTH, decoder = {
                this.lowerSetbackTemp = it.toString().toDouble()
            }),
            CodingProperty("speed", this.speed, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, WindPowerParser, decoder = {
                this.speed = it as GeminiMobileData.WindPower
            }),
            CodingProperty("direction", this.direction, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, WindDirectionParser, decoder = {
                this.direction = it as WindDirection
            }),
            CodingProperty("vane", this.vane, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, VaneParser, decoder = {
                this.vane = it as GeminiMobileData.Vane
            }),
            CodingProperty("louver", this.louver, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, LouverParser, decoder = {
                this.louver = it as GeminiMobileData.Louver
            }),
            CodingProperty("vent", this.vent, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, VentModeParser, decoder = {
                this.vent = it as GeminiMobileData.VentMode
            }),
            CodingProperty("isHoldOn", this.isHoldOn, CodingProperty.Direction.BOTH, decoder = {
                this.isHoldOn = it as Boolean
            }),
            CodingProperty("rightLeft", this.rightLeft, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, RightLeftParser, decoder = {
                this.rightLeft = it as GeminiMobileData.RightLeft
            }),
            CodingProperty("moveEye", this.moveEye, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, MoveEyeParser, decoder = {
                this.moveEye = it as GeminiMobileData.MoveEye
            }),
            CodingProperty("isInnerCleanOn", this.isInnerCleanOn, CodingProperty.Direction.BOTH, decoder = {
                this.isInnerCleanOn = it as Boolean
            }),
            CodingProperty("unitState", this.unitState, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, UnitStateParser, decoder = {
                this.unitState = it as GeminiMobileData.UnitState
            }),
            CodingProperty("specialState", this.specialState, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, SpecialStateParser, decoder = {
                this.specialState = it as GeminiMobileData.SpecialState
            }),
            CodingProperty("displayCO2", this.displayCO2, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, DisplayCO2Parser, decoder = {
                this.displayCO2 = it as GeminiMobileData.DisplayCO2
            }),
            CodingProperty("modeDry", this.modeDry, CodingProperty.Direction.BOTH, { from: Any ->
                enumToValue(from)
            }, ModeDryParser, decoder = {
                this.modeDry = it as GeminiMobileData.ModeDry
            })
        )
    }

    companion object {
        private val fourStepControls = listOf(
            WindDirectionControl.FOUR_STEP_NO_SWING,
            WindDirectionControl.FOUR_STEP_WITH_SWING,
            WindDirectionControl.FOUR_STEP_AUTO_NO_SWING,
            WindDirectionControl.FOUR_STEP_AUTO_WITH_SWING
        )

        /**
         * The direction at the vane's position: both enums number AUTO, the five steps and SWING
         * 0 to 6, so the match is by raw value (FLAT is ONE, DOWNWARD100 is FIVE). A vane with no
         * direction of its raw value gives null. The four-step shift is left to the sender.
         */
        fun createDirectionFromVane(vane: GeminiMobileData.Vane): WindDirection? =
            WindDirection.values().firstOrNull { it.rawValue == vane.rawValue }
    }
}
