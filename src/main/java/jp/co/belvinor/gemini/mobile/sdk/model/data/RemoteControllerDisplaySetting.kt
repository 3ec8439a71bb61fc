package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Language
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Lighting
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Meridian
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Sign
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TempUnit
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TimeDisplay

/**
 * Display settings for a remote controller. Every property has a private setter, so only
 * setSetting and the objectRaw callbacks in getObjectMap can change them.
 */
class RemoteControllerDisplaySetting : CodableModel{

    private val isDisplayTimeKey = "remoteControllerDisplaySettingIsDisplayTime"
    private val timeDisplayKey = "remoteControllerDisplaySettingTimeDisplay"
    private val meridianKey = "remoteControllerDisplaySettingMeridian"
    private val displaySuctionTemperatureKey = "remoteControllerDisplaySettingIsDisplaySuctionTemperature"
    private val displayAutoModeKey = "remoteControllerIsDisplaySettingDisplayAutoMode"
    private val ledOnKey = "remoteControllerDisplaySettingIsLEDOn"
    private val displayTempUnitKey = "remoteControllerDisplaySettingDisplayTempUnit"
    private val displayLightingKey = "remoteControllerDisplaySettingDisplayLighting"
    private val displaySignKey = "remoteControllerDisplaySettingDisplaySign"
    private val displayLanguageKey = "remoteControllerDisplaySettingDisplayLanguage"
    private val logoDisplayKey = "remoteControllerIsLogoDisplay"
    private val relativeTempModeKey = "detailModelIsRelativeTempMode"
    private val relativeTempRangeKey = "detailModelRelativeTempRange"
    private val coolingBasisTempKey = "detailModelCoolingBasisTemp"
    private val heatingBasisTempKey = "detailModelHeatingBasisTemp"
    private val autoBasisTempKey = "detailModelautoBasisTemp"
    private val roomtempDisplayOnSpStsKey = "remoteControllerIsRoomtempDisplayOnSpSts"
    private val settempDisplayOnSpStsKey = "remoteControllerIsSettempDisplayOnSpSts"

    /**
     * These initial values are what a new instance holds. The null fallbacks in getObjectMap
     * repeat the defaults for the last six properties (false, 3.0, 25.0, 22.0, 24.0, true, true),
     * so keep both in step.
     */
    var isDisplayTime = true
        private set
    var timeDisplay: TimeDisplay = TimeDisplay.defaultValue()
        private set
    var meridian: Meridian = Meridian.defaultValue()
        private set
    var isDisplaySuctionTemperature = true
        private set
    var isDisplayAutoMode = true
        private set
    var isLEDOn = true
        private set
    var displayTempUnit: TempUnit = TempUnit.defaultValue()
        private set
    var displayLighting: Lighting =
        Lighting.defaultValue()
        private set
    var displaySign: Sign = Sign.defaultValue()
        private set
    var displayLanguage: Language =
        Language.defaultValue()
        private set
    var isLogoDisplay = false
        private set
    var isRelativeTempMode = false
        private set
    var relativeTempRange = 3.0
        private set
    var coolingBasisTemp = 25.0
        private set
    var heatingBasisTemp = 22.0
        private set
    var autoBasisTemp = 24.0
        private set
    var isRoomtempDisplayOnSpSts = true
        private set
    var isSettempDisplayOnSpSts = true
        private set

    constructor() : super()

    /**
     * In Kotlin this class's property initializers run only after super(aDecoder) returns, and
     * they assign the defaults declared above.
     */
    constructor(aDecoder: Decoder) : super(aDecoder)

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }

    /**
     * Builds a new list on every call. Each entry's value is read at that moment, so a list taken
     * before setSetting still holds the old values. Each objectRaw callback writes a decoded value
     * back into its field.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                name = "isDisplayTime",
                value = isDisplayTime,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isDisplayTime = it as Boolean
                }
            ),
            CodingProperty(
                name = "timeDisplay",
                value = timeDisplay,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { TimeDisplay.fromInt(it.toString().toInt()) },
                objectRaw = {
                    timeDisplay = it as TimeDisplay
                }
            ),
            CodingProperty(
                name = "meridian",
                value = meridian,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { Meridian.fromInt(it.toString().toInt()) },
                objectRaw = {
                    meridian = it as Meridian
                }
            ),
            CodingProperty(
                name = "isDisplaySuctionTemperature",
                value = isDisplaySuctionTemperature,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isDisplaySuctionTemperature = it as Boolean
                }
            ),
            CodingProperty(
                name = "isDisplayAutoMode",
                value = isDisplayAutoMode,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isDisplayAutoMode = it as Boolean
                }
            ),
            CodingProperty(
                name = "isLEDOn",
                value = isLEDOn,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isLEDOn = it as Boolean
                }
            ),
            CodingProperty(
                name = "displayTempUnit",
                value = displayTempUnit,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { TempUnit.fromInt(it.toString().toInt()) },
                objectRaw = {
                    displayTempUnit = it as TempUnit
                }
            ),
            CodingProperty(
                name = "displayLighting",
                value = displayLighting,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { Lighting.fromInt(it.toString().toInt()) },
                objectRaw = {
                    displayLighting = it as Lighting
                }
            ),
            CodingProperty(
                name = "displaySign",
                value = displaySign,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { Sign.fromInt(it.toString().toInt()) },
                objectRaw = {
                    displaySign = it as Sign
                }
            ),
            CodingProperty(
                name = "displayLanguage",
                value = displayLanguage,
                direction = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                decoder = { Language.fromInt(it.toString().toInt()) },
                objectRaw = {
                    displayLanguage = it as Language
                }
            ),
            CodingProperty(
                name = "isLogoDisplay",
                value = isLogoDisplay,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isLogoDisplay = it as Boolean
                }
            ),
            CodingProperty(
                name = "isRelativeTempMode",
                value = isRelativeTempMode,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isRelativeTempMode = it as Boolean? ?: false
                }
            ),
            CodingProperty(
                name = "relativeTempRange",
                value = relativeTempRange,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    relativeTempRange = it?.toString()?.toDouble() ?: 3.0
                }
            ),
            CodingProperty(
                name = "coolingBasisTemp",
                value = coolingBasisTemp,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    coolingBasisTemp = it?.toString()?.toDouble() ?: 25.0
                }
            ),
            CodingProperty(
                name = "heatingBasisTemp",
                value = heatingBasisTemp,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    heatingBasisTemp = it?.toString()?.toDouble() ?: 22.0
                }
            ),
            CodingProperty(
                name = "autoBasisTemp",
                value = autoBasisTemp,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    autoBasisTemp = it?.toString()?.toDouble() ?: 24.0
                }
            ),
            CodingProperty(
                name = "isRoomtempDisplayOnSpSts",
                value = isRoomtempDisplayOnSpSts,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isRoomtempDisplayOnSpSts = it as Boolean? ?: true
                }
            ),
            CodingProperty(
                name = "isSettempDisplayOnSpSts",
                value = isSettempDisplayOnSpSts,
                direction = CodingProperty.Direction.BOTH,
                objectRaw = {
                    isSettempDisplayOnSpSts = it as Boolean? ?: true
                }
            )
        )
    }

    /**
     * Replaces all eighteen values in one call, with no range or consistency checks on the
     * temperatures. displaySuctionTemperature, displayAutoMode, isRoomtemp and isSettemp are
     * stored under the longer property names isDisplaySuctionTemperature, isDisplayAutoMode,
     * isRoomtempDisplayOnSpSts and isSettempDisplayOnSpSts.
     */
    internal fun setSetting(
        isDisplayTime: Boolean,
        timeDisplay: TimeDisplay,
        meridian: Meridian,
        displaySuctionTemperature: Boolean,
        displayAutoMode: Boolean,
        isLEDOn: Boolean,
        displayTempUnit: TempUnit,
        displayLighting: Lighting,
        displaySign: Sign,
        displayLanguage: Language,
        isLogoDisplay: Boolean,
        isRelativeTempMode: Boolean,
        relativeTempRange: Double,
        coolingBasisTemp: Double,
        heatingBasisTemp: Double,
        autoBasisTemp: Double,
        isRoomtemp: Boolean,
        isSettemp: Boolean
    ) : Boolean {
        with(this) {
            // Each parameter shadows the property of the same name, so the explicit this. is what
            // makes the assignment reach the field.
            this.isDisplayTime = isDisplayTime
            this.timeDisplay = timeDisplay
            this.meridian = meridian
            this.isDisplaySuctionTemperature = displaySuctionTemperature
            this.isDisplayAutoMode = displayAutoMode
            this.isLEDOn = isLEDOn
            this.displayTempUnit = displayTempUnit
            this.displayLighting = displayLighting
            this.displaySign = displaySign
            this.displayLanguage = displayLanguage
            this.isLogoDisplay = isLogoDisplay
            this.isRelativeTempMode = isRelativeTempMode
            this.relativeTempRange = relativeTempRange
            this.coolingBasisTemp = coolingBasisTemp
            this.heatingBasisTemp = heatingBasisTemp
            this.autoBasisTemp = autoBasisTemp
            this.isRoomtempDisplayOnSpSts = isRoomtemp
            this.isSettempDisplayOnSpSts = isSettemp
        }
        // Always true, because no path through this method fails or returns early.
        return true
    }

}
