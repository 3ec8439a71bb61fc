/*
 * Holds a remote controller's display settings (clock, temperature unit, lighting, sign, language,
 * logo and set-point status flags) plus relative-temperature basis values, as a CodableModel.
 * getObjectMap builds one CodingProperty per field, pairing a key and the field's current value
 * with a decoder lambda that writes back into the privately set property. Enum fields are encoded
 * through enumToValue and read back through their type's fromRawValue on an integer parsed from
 * the stored value. setSetting lets code in the same module overwrite every field in one call.
 */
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
 * A new instance starts with the defaults below until setSetting or a decoder lambda replaces
 * them.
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
     * Every setter is private, so outside this class the values change only through setSetting,
     * which is internal, or through the decoder lambdas handed out by getObjectMap.
     */
    var isDisplayTime = true
        private set
    var timeDisplay: TimeDisplay = TimeDisplay.default
        private set
    var meridian: Meridian = Meridian.default
        private set
    var isDisplaySuctionTemperature = true
        private set
    var isDisplayAutoMode = true
        private set
    var isLEDOn = true
        private set
    var displayTempUnit: TempUnit = TempUnit.default
        private set
    var displayLighting: Lighting =
        Lighting.default
        private set
    var displaySign: Sign = Sign.default
        private set
    var displayLanguage: Language =
        Language.default
        private set
    /**
     * isLogoDisplay and isRelativeTempMode start false; every other Boolean here starts true.
     */
    var isLogoDisplay = false
        private set
    var isRelativeTempMode = false
        private set
    /**
     * These four Double defaults are repeated as the null fallbacks in getObjectMap, so a missing
     * value decodes to the same number a fresh instance has, e.g. a null coolingBasisTemp yields
     * 25.0.
     */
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
     * Hands the decoder to CodableModel's constructor; this class adds no decoding step of its own
     * here.
     */
    constructor(aDecoder: Decoder) : super(aDecoder)

    /**
     * Writes nothing beyond what CodableModel.encode does; the field list this class contributes
     * is given by getObjectMap.
     */
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
    }

    override fun getObjectMap(): List<CodingProperty> {
        // For enum fields, the decoder's cast needs an enum, which transformer produces by parsing
        // the raw value as an Int: 2 or "2" gives fromRawValue(2), while a value whose text is
        // "2.0" makes toInt throw NumberFormatException.
        return mutableListOf(
            CodingProperty(
                key = "isDisplayTime",
                value = isDisplayTime,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isDisplayTime = it as Boolean
                }
            ),
            CodingProperty(
                key = "timeDisplay",
                value = timeDisplay,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { TimeDisplay.fromRawValue(it.toString().toInt()) },
                decoder = {
                    timeDisplay = it as TimeDisplay
                }
            ),
            CodingProperty(
                key = "meridian",
                value = meridian,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { Meridian.fromRawValue(it.toString().toInt()) },
                decoder = {
                    meridian = it as Meridian
                }
            ),
            CodingProperty(
                key = "isDisplaySuctionTemperature",
                value = isDisplaySuctionTemperature,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isDisplaySuctionTemperature = it as Boolean
                }
            ),
            CodingProperty(
                key = "isDisplayAutoMode",
                value = isDisplayAutoMode,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isDisplayAutoMode = it as Boolean
                }
            ),
            CodingProperty(
                key = "isLEDOn",
                value = isLEDOn,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isLEDOn = it as Boolean
                }
            ),
            CodingProperty(
                key = "displayTempUnit",
                value = displayTempUnit,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { TempUnit.fromRawValue(it.toString().toInt()) },
                decoder = {
                    displayTempUnit = it as TempUnit
                }
            ),
            CodingProperty(
                key = "displayLighting",
                value = displayLighting,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { Lighting.fromRawValue(it.toString().toInt()) },
                decoder = {
                    displayLighting = it as Lighting
                }
            ),
            CodingProperty(
                key = "displaySign",
                value = displaySign,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { Sign.fromRawValue(it.toString().toInt()) },
                decoder = {
                    displaySign = it as Sign
                }
            ),
            CodingProperty(
                key = "displayLanguage",
                value = displayLanguage,
                access = CodingProperty.Direction.BOTH,
                encoder = { enumToValue(it) },
                transformer = { Language.fromRawValue(it.toString().toInt()) },
                decoder = {
                    displayLanguage = it as Language
                }
            ),
            CodingProperty(
                key = "isLogoDisplay",
                value = isLogoDisplay,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isLogoDisplay = it as Boolean
                }
            ),
            CodingProperty(
                key = "isRelativeTempMode",
                value = isRelativeTempMode,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isRelativeTempMode = it as Boolean? ?: false
                }
            ),
            CodingProperty(
                key = "relativeTempRange",
                value = relativeTempRange,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    relativeTempRange = it?.toString()?.toDouble() ?: 3.0
                }
            ),
            CodingProperty(
                key = "coolingBasisTemp",
                value = coolingBasisTemp,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    coolingBasisTemp = it?.toString()?.toDouble() ?: 25.0
                }
            ),
            CodingProperty(
                key = "heatingBasisTemp",
                value = heatingBasisTemp,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    heatingBasisTemp = it?.toString()?.toDouble() ?: 22.0
                }
            ),
            CodingProperty(
                key = "autoBasisTemp",
                value = autoBasisTemp,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    autoBasisTemp = it?.toString()?.toDouble() ?: 24.0
                }
            ),
            CodingProperty(
                key = "isRoomtempDisplayOnSpSts",
                value = isRoomtempDisplayOnSpSts,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isRoomtempDisplayOnSpSts = it as Boolean? ?: true
                }
            ),
            CodingProperty(
                key = "isSettempDisplayOnSpSts",
                value = isSettempDisplayOnSpSts,
                access = CodingProperty.Direction.BOTH,
                decoder = {
                    isSettempDisplayOnSpSts = it as Boolean? ?: true
                }
            )
        )
    }

    /**
     * Replaces all eighteen fields at once, with no range or consistency checks on the basis
     * temperatures or the relative range. Some parameter names differ from the properties they
     * fill: displaySuctionTemperature, displayAutoMode, isRoomtemp and isSettemp map to the
     * is…-prefixed properties.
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
        // The parameters shadow the properties of the same name, so each assignment needs this. to
        // reach the property; a bare name would refer to the read-only parameter and would not
        // compile.
        with(this) {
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
            // isRoomtemp and isSettemp fill the two SpSts display flags, which decode to true when
            // their stored value is null.
            this.isRoomtempDisplayOnSpSts = isRoomtemp
            this.isSettempDisplayOnSpSts = isSettemp
        }
        // Returns true on every call, since no input is rejected.
        return true
    }

}
