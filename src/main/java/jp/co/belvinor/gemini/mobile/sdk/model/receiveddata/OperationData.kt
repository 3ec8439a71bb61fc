package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.group.CodableModel
import app.util.Decoder
import app.coding.CodingProperty
import app.aircon.settings.SensorStatus
import app.protocol.fields.OutdoorUnitStatus
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.InnerFanNotch
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OperationDataMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OperationMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RequestDataType

/**
 * A class that stores operation data.
 *
 * @property isR32 A flag that indicates whether it is R32 or not.
 *
 * @property dischargeTempSimple The value of the discharge temperature in the simple operation data monitoring result
 * (degree Celsius).
 *
 * @property outerTpPipeTempSimple The value of the outdoor machine Tp pipe temperature in the simple operation data
 * monitoring result (degree Celsius).
 *
 * @property outerSuctionPipeTempSimple The value of the outdoor machine suction pipe temperature in the simple
 * operation data monitoring result (degree Celsius).
 *
 * @property outTempSimple The value of the outside air temperature in the simple operation data monitoring result
 * (degree Celsius).
 *
 * @property compFrequencySimple The value of the compressor frequency in the simple operation data monitoring result
 * (rps).
 *
 * @property innerSuctionTemp The value of the indoor suction temperature in the simple operation data monitoring
 * result (degree Celsius).
 *
 * @property innerTpPipeTempSimple The value of the indoor machine Tp pipe temperature in the simple operation data
 * monitoring result (degree Celsius).
 *
 * @property compElectricCurrent The value of the compressor current in the simple operation data monitoring result
 * (A).
 *
 * @property condensedPressure The value of the condensation pressure in the simple operation data monitoring result
 * (MPa).
 *
 * @property evaporationPressure The value of the evaporation pressure in the simple operation data monitoring result
 * (MPa).
 *
 * @property compShellTemp The value of the compressor shell temperature in the simple operation data monitoring
 * result (degree Celsius).
 *
 * @property subCool The subcooling in the simple operation data monitoring result (K).
 *
 * @property superHeat The superheat in the simple operation data monitoring result (K).
 *
 * @property compIntegrationTime The value of the compressor operating time in the simple operation data monitoring
 * result (unit: 10 hours).
 *
 * @property compOperationCount The value of the compressor operating count in the simple operation data monitoring
 * result (unit: hundreds of times).
 *
 * @property filterTime The value of the filter operating time.
 *
 * @property dischargeTemp The value of the discharge temperature in the detailed operation data monitoring result
 * (degree Celsius).
 *
 * @property outerPipeTemp The value of the outdoor machine heat exchange pipe temperature in the detailed operation
 * data monitoring result (degree Celsius).
 *
 * @property outerTpPipeTemp The value of the outdoor machine Tp pipe temperature in the detailed operation data
 * monitoring result (degree Celsius).
 *
 * @property outerSuctionPipeTemp The value of the outdoor machine suction pipe temperature in the detailed operation
 * data monitoring result (degree Celsius).
 *
 * @property outTemp The value of the outside air temperature in the detailed operation data monitoring result
 * (degree Celsius).
 *
 * @property compFrequency The value of the compressor frequency in the detailed operation data monitoring result
 * (rps).
 *
 * @property levA The value of the indoor LEV opening position 1 in the detailed operation data monitoring result
 * (pulse).
 *
 * @property levB The value of the indoor LEV opening position 2 in the detailed operation data monitoring result
 * (pulse).
 *
 * @property levC The value of the outdoor LEV opening position 1 in the detailed operation data monitoring result
 * (pulse).
 *
 * @property setTemp The value of the target temperature in the detailed operation data monitoring result (degree
 * Celsius).
 *
 * @property innerRealSuctionTemp The value of the indoor suction temperature in the detailed operation data
 * monitoring result (degree Celsius).
 *
 * @property innerPipeTemp The value of the indoor machine heat exchange pipe temperature in the detailed operation
 * data monitoring result (degree Celsius).
 *
 * @property innerTpPipeTemp The value of the indoor machine Tp pipe temperature in the detailed operation data
 * monitoring result (degree Celsius).
 *
 * @property outerFanRotation The value of the outdoor machine fan rotation speed in the detailed operation data
 * monitoring result (rpm).
 *
 * @property requestDataType The type of that would respond to the operation data request.
 *
 * @property operationMode The aircon operation mode at the time of operation data response.
 *
 * @property innerFanNotch The indoor machine air volume level at the time of operation data response.
 */

class OperationData : CodableModel {

    companion object {
        /**
         * Written by encode and read by the decoding constructor. Both must use this exact text,
         * or a requestDataType that was encoded earlier can no longer be found.
         */
        private const val requestDataTypeKey: String = "operationDataRequestDataTypeEncodeKey"
        private const val isR32Key: String = "oerationDataIsR32EncodeKey"
        private const val operationModeKey: String = "operationDataOperationModeEncodeKey"
        private const val dischargeTempSimpleKey: String = "operationDataDischargeTempSimpleEncodeKey"
        private const val outerTpPipeTempSimpleKey: String = "operationDataOuterTpPipeTempSimpleEncodeKey"
        private const val outerSuctionPipeTempSimpleKey: String = "operationDataOuterSuctionPipeTempSimpleEncodeKey"
        private const val outTempSimpleKey: String = "operationDataOutTempSimpleEncodeKey"
        private const val compFrequencySimpleKey: String = "operationDataCompFrequencySimpleEncodeKey"
        private const val innerSuctionTempKey: String = "operationDataInnerSuctionTempEncodeKey"
        private const val innerTpPipeTempSimpleKey: String = "operationDataInnerTpPipeTempSimpleEncodeKey"
        private const val compElectricCurrentKey: String = "operationDataCompElectricCurrentEncodeKey"
        private const val condensedPressureKey: String = "operationDataCondensedPressureEncodeKey"
        private const val evaporationPressureKey: String = "operationDataEvaporationPressureEncodeKey"
        private const val compShellTempKey: String = "operationDataCompShellTempEncodeKey"
        private const val subCoolKey: String = "operationDatasubCoolEncodeKey"
        private const val superHeatKey: String = "operationDataSuperHeatEncodeKey"
        private const val compIntegrationTimeKey: String = "operationDataCompIntegrationTimeEncodeKey"
        private const val compOperationCountKey: String = "operationDataCompOperationCountEncodeKey"
        private const val filterTimeKey: String = "operationDataFilterTimeEncodeKey"
        private const val dischargeTempKey: String = "operationDataDischargeTempEncodeKey"
        private const val outerPipeTempKey: String = "operationDataOuterPipeTempEncodeKey"
        private const val outerTpPipeTempKey: String = "operationDataOuterTpPipeTempEncodeKey"
        private const val outerSuctionPipeTempKey: String = "operationDataOuterSuctionPipeTempEncodeKey"
        private const val outTempKey: String = "operationDataOutTempEncodeKey"
        private const val compFrequencyKey: String = "operationDataCompFrequencyEncodeKey"
        private const val levAKey: String = "operationDataLevAEncodeKey"
        private const val levBKey: String = "operationDataLevBEncodeKey"
        private const val levCKey: String = "operationDataLevCEncodeKey"
        private const val setTempKey: String = "operationDataSetTempEncodeKey"
        private const val innerRealSuctionTempKey: String = "operationDataInnerRealSuctionTempEncodeKey"
        private const val innerPipeTempKey: String = "operationDataInnerPipeTempEncodeKey"
        private const val innerTpPipeTempKey: String = "operationDataInnerTpPipeTempEncodeKey"
        private const val outerFanRotationKey: String = "operationDataOuterFanRotationEncodeKey"
        private const val innerFanNotchKey: String = "operationDataInnerFanNotchEncodeKey"
        private const val ocNameKey: String = "operationDataOcNameEncodeKey"
        private const val icNameKey: String = "operationDataIcNameEncodeKey"

        /**
         * Every string getter returns this whenever its value is null, so a missing reading never
         * prints as a number.
         */
        private const val noValueText: String = "--"
    }

    /**
     * Every reading starts null, isR32 starts false, and the three enums start at getDefault until
     * an update method or decoding fills them.
     */
    constructor() : super()

    /**
     * Kotlin runs super(aDecoder) first, then this class's property initializers, then this body.
     * Setting requestDataType here means the decoded value is the one left after the initializers
     * reset it to its default.
     */
    constructor(aDecoder: Decoder) : super(aDecoder) {
        this.requestDataType = RequestDataType.decode(aDecoder, requestDataTypeKey)
    }

    /**
     * super.encode runs first. requestDataType is then written under the same key the decoding
     * constructor reads, so the two must change together.
     */
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        this.requestDataType.encode(aCoder, requestDataTypeKey)
    }

    /**
     * Fills only the detailed readings; the simple ones keep their earlier values. The three
     * header fields are overwritten, so whichever update ran last decides operationMode for both
     * the detailed and the simple p-h checks.
     */
    internal fun updateDetailInfo(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp: OutdoorUnitStatus)
    {
        this.requestDataType = RequestDataType.fromRawValue(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.requestData.toInt())
        // The detailed response reports the refrigerant flag as isRefTypeOne, the simple one as
        // isRefTypeSet; both are stored in isR32.
        this.isR32 = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.isRefTypeOne
        this.operationMode = OperationDataMode.fromRawValue(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.operationStatus2.toInt())

        this.dischargeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.dischargeTemp
        this.compFrequency = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.compFrequency
        this.outerTpPipeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.outerTpPipeTemp
        this.outerPipeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.outerPipeTemp
        this.outerSuctionPipeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.outerSuctionPipeTemp
        // The response field outerTemp is stored as outTemp, the detailed outside air reading.
        this.outTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.outerTemp
        this.levA = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.levA
        this.levB = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.levB
        this.levC = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.levC
        this.setTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.setTemp
        // The response's innerSuctionTemp goes to innerRealSuctionTemp. innerSuctionTemp on this
        // class belongs to the simple data and is left untouched here.
        this.innerRealSuctionTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.innerSuctionTemp
        this.innerPipeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.innerPipeTemp
        this.innerTpPipeTemp = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.innerTpPipeTemp
        this.outerFanRotation = bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.outerFanRotation

        this.innerFanNotch = InnerFanNotch.fromRawValue(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp.innerFanNotch.toInt())
    }

    /**
     * Changed only through updateInfo(ocName, icName) or decoding. Neither data update touches
     * these, and both start as empty strings.
     */
    var ocName: String = ""
        private set
    var icName: String = ""
        private set
    internal fun updateInfo(ocName: String, icName: String)
    {
        this.ocName = ocName
        this.icName = icName
    }

    /**
     * Fills only the simple readings plus the shared header fields; detailed readings set by
     * updateDetailInfo are kept.
     */
    internal fun updateInfo(bleCollectOperationData: SensorStatus)
    {
        this.requestDataType = RequestDataType.fromRawValue(bleCollectOperationData.requestData.toInt())
        this.isR32 = bleCollectOperationData.isRefTypeSet
        this.operationMode = OperationDataMode.fromRawValue(bleCollectOperationData.operationStatus2.toInt())

        // Some simple-data names differ from this class's: outerDischargeTemp becomes
        // dischargeTempSimple and outerTemp becomes outTempSimple.
        this.dischargeTempSimple = bleCollectOperationData.outerDischargeTemp
        this.outerTpPipeTempSimple = bleCollectOperationData.outerTpPipeTemp
        this.outerSuctionPipeTempSimple = bleCollectOperationData.outerSuctionPipeTemp
        this.outTempSimple = bleCollectOperationData.outerTemp
        this.compFrequencySimple = bleCollectOperationData.compFrequency
        this.innerSuctionTemp = bleCollectOperationData.innerSuctionTemp
        this.innerTpPipeTempSimple = bleCollectOperationData.innerTpPipeTemp
        this.compElectricCurrent = bleCollectOperationData.compElectricCurrent
        this.condensedPressure = bleCollectOperationData.condensedPressure
        this.evaporationPressure = bleCollectOperationData.evaporationPressure

        this.compShellTemp = bleCollectOperationData.compShellTemp
        this.subCool = bleCollectOperationData.subCool
        // dischargeSuperHeat is what the simple data reports as superheat.
        this.superHeat = bleCollectOperationData.dischargeSuperHeat
        this.compIntegrationTime = bleCollectOperationData.compIntegrationTime
        this.compOperationCount = bleCollectOperationData.compOperationCount
        // innerFilterTime is stored as filterTime, which only this update sets.
        this.filterTime = bleCollectOperationData.innerFilterTime
    }

    /**
     * A flag that indicates whether it is R32 or not.
     */
    var isR32: Boolean = false
        /**
         * Every reading has a private setter, so it changes only through the update methods and
         * decoding.
         */
        private set

    /**
     * The value of the discharge temperature in the simple operation data monitoring result (degree Celsius).
     */
    var dischargeTempSimple: Double? = null
        private set
    /**
     * The value of the outdoor machine Tp pipe temperature in the simple operation data monitoring result (degree
     * Celsius).
     */
    var outerTpPipeTempSimple: Double? = null
        private set
    /**
     * The value of the outdoor machine suction pipe temperature in the simple operation data monitoring result
     * (degree Celsius).
     */
    var outerSuctionPipeTempSimple: Double? = null
        private set
    /**
     * The value of the outside air temperature in the simple operation data monitoring result (degree Celsius).
     */
    var outTempSimple: Double? = null
        private set
    /**
     * The value of the compressor frequency in the simple operation data monitoring result (rps).
     */
    var compFrequencySimple: Double? = null
        private set
    /**
     * The value of the indoor suction temperature in the simple operation data monitoring result (degree Celsius).
     */
    var innerSuctionTemp: Double? = null
        private set
    /**
     * The value of the indoor machine Tp pipe temperature in the simple operation data monitoring result (degree
     * Celsius).
     */
    var innerTpPipeTempSimple: Double? = null
        private set
    /**
     * The value of the compressor current in the simple operation data monitoring result (A).
     */
    var compElectricCurrent: Double? = null
        private set
    /**
     * The value of the condensation pressure in the simple operation data monitoring result (MPa).
     */
    var condensedPressure: Double? = null
        private set
    /**
     * The value of the evaporation pressure in the simple operation data monitoring result (MPa).
     */
    var evaporationPressure: Double? = null
        private set

    /**
     * The value of the compressor shell temperature in the simple operation data monitoring result (degree
     * Celsius).
     */
    var compShellTemp: Double? = null
        private set
    /**
     * The subcooling in the simple operation data monitoring result (K).
     */
    var subCool: Double? = null
        private set
    /**
     * The superheat in the simple operation data monitoring result (K).
     */
    var superHeat: Double? = null
        private set
    /**
     * The value of the compressor operating time in the simple operation data monitoring result (unit: 10 hours).
     */
    var compIntegrationTime: Double? = null
        private set
    /**
     * The value of the compressor operating count in the simple operation data monitoring result (unit: hundreds of
     * times).
     */
    var compOperationCount: Double? = null
        private set
    /**
     * The value of the filter operating time.
     */
    var filterTime: Double? = null
        private set
    /**
     * The value of the discharge temperature in the detailed operation data monitoring result (degree Celsius).
     */
    var dischargeTemp: Double? = null
        private set
    /**
     * The value of the outdoor machine heat exchange pipe temperature in the detailed operation data monitoring result
     * (degree Celsius).
     */
    var outerPipeTemp: Double? = null
        private set
    /**
     * The value of the outdoor machine Tp pipe temperature in the detailed operation data monitoring result (degree
     * Celsius).
     */
    var outerTpPipeTemp: Double? = null
        private set
    /**
     * The value of the outdoor machine suction pipe temperature in the detailed operation data monitoring result
     * (degree Celsius).
     */
    var outerSuctionPipeTemp: Double? = null
        private set
    /**
     * The value of the outside air temperature in the detailed operation data monitoring result (degree Celsius).
     */
    var outTemp: Double? = null
        private set
    /**
     * The value of the compressor frequency in the detailed operation data monitoring result (rps).
     */
    var compFrequency: Double? = null
        private set
    /**
     * The value of the indoor LEV opening position 1 in the detailed operation data monitoring result (pulse).
     */
    var levA: Double? = null
        private set
    /**
     * The value of the indoor LEV opening position 2  in the detailed operation data monitoring result (pulse).
     */
    var levB: Double? = null
        private set
    /**
     * The value of the outdoor LEV opening position 1  in the detailed operation data monitoring result (pulse).
     */
    var levC: Double? = null
        private set
    /**
     * The value of the target temperature  in the detailed operation data monitoring result (degree Celsius).
     */
    var setTemp: Double? = null
        private set
    /**
     * The value of the indoor suction temperature  in the detailed operation data monitoring result (degree Celsius).
     */
    var innerRealSuctionTemp: Double? = null
        private set
    /**
     * The value of the indoor machine heat exchange pipe temperature  in the detailed operation data monitoring result
     * (degree Celsius).
     */
    var innerPipeTemp: Double? = null
        private set
    /**
     * The value of the indoor machine Tp pipe temperature  in the detailed operation data monitoring result (degree
     * Celsius).
     */
    var innerTpPipeTemp: Double? = null
        private set
    /**
     * The value of the outdoor machine fan rotation speed  in the detailed operation data monitoring result (rpm).
     */
    var outerFanRotation: Double? = null
        private set

    /**
     * The type of that would respond to the operation data request.
     */
    var requestDataType: RequestDataType = RequestDataType.defaultValue
        private set
    /**
     * The aircon operation mode at the time of operation data response.
     */
    var operationMode: OperationDataMode = OperationDataMode.default
        private set
    /**
     * The indoor machine air volume level at the time of operation data response.
     */
    var innerFanNotch: InnerFanNotch = InnerFanNotch.defaultValue
        private set

    /**
     * Compressor current.
     */
    val compElectricCurrentString: String
        get() {
            // %.0f rounds half up to a whole number, so 12.5 becomes "13". String.format without a
            // locale uses the device's default locale.
            compElectricCurrent?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Compressor frequency.
     */
    fun getCompFrequencyString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) compFrequencySimple else compFrequency)?.let {
            // Reads only the set chosen by isSimpleMode. A null there returns "--" even when the
            // other set holds a value.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Compressor integration time.
     */
    val compIntegrationTimeString: String
        get() {
            compIntegrationTime?.let {
                // Stored in units of 10 hours and shown in hours: 123.0 becomes "1230".
                return String.format("%.0f", it * 10)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Compressor operation count.
     */
    val compOperationCountString: String
        get() {
            compOperationCount?.let {
                // Stored in hundreds of operations and shown as the full count: 45.0 becomes
                // "4500".
                return String.format("%.0f", it * 100)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Compressor shell temp.
     */
    val compShellTempString: String
        get() {
            compShellTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Condensed Pressure.
     */
    val condensedPressureString: String
        get() {
            condensedPressure?.let {
                // The stored value is divided by 100 and shown with two decimals: 285.0 becomes
                // "2.85". The decimal separator follows the default locale, so some devices show
                // "2,85".
                return String.format("%.2f", it / 100)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Discharge temp.
     */
    fun getDischargeTempString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) dischargeTempSimple else dischargeTemp)?.let {
            // Same simple-or-detailed choice as getCompFrequencyString, with no fallback to the
            // other set.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Evaporation pressure.
     */
    val evaporationPressureString: String
        get() {
            evaporationPressure?.let {
                // Same scaling as condensedPressureString: 82.0 becomes "0.82".
                return String.format("%.2f", it / 100)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Filter time.
     */
    val filterTimeString: String
        get() {
            filterTime?.let {
                // Shown as stored, rounded to a whole number, with no unit scaling.
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Inner pipe temp.
     */
    val innerPipeTempString: String
        get() {
            innerPipeTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Inner real suction temp.
     */
    val innerRealSuctionTempString: String
        get() {
            innerRealSuctionTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Inner suction temp.
     */
    val innerSuctionTempString: String
        get() {
            innerSuctionTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }


    /**
     * Inner TP pipe temp.
     */
    fun getInnerTpPipeTempString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) innerTpPipeTempSimple else innerTpPipeTemp)?.let {
            // Same simple-or-detailed choice as getCompFrequencyString, with no fallback to the
            // other set.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Indoor LEV opening position 1.
     */
    val levAString: String
        get() {
            levA?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Indoor LEV opening position 2.
     */
    val levBString: String
        get() {
            levB?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Outdoor LEV opening position
     */
    val levCString: String
        get() {
            levC?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Operation mode used for the p-h diagram.
     */
    internal val modeForPhDiagram: OperationMode
        get() = when (this.operationMode) {
            // Both dry variants are drawn as cooling and only HEATING maps to heating. These three
            // are also the only modes isValidDataForPhDiagram accepts.
            OperationDataMode.COOLING_OR_DRY -> OperationMode.COOLING
            OperationDataMode.REHEARTING_DRY -> OperationMode.COOLING
            OperationDataMode.HEATING -> OperationMode.HEATING
            else -> OperationMode.FAN
        }

    /**
     * Outside air temp.
     */
    fun getOutTempString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) outTempSimple else outTemp)?.let {
            // Same simple-or-detailed choice as getCompFrequencyString, with no fallback to the
            // other set.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Outer fan rotation.
     */
    val outerFanRotationString: String
        get() {
            outerFanRotation?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Outer pipe temp.
     */
    val outerPipeTempString: String
        get() {
            outerPipeTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Outer suction pipe temp.
     */
    fun getOuterSuctionPipeTempString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) outerSuctionPipeTempSimple else outerSuctionPipeTemp)?.let {
            // Same simple-or-detailed choice as getCompFrequencyString, with no fallback to the
            // other set.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Outer TP pipe temp.
     */
    fun getOuterTpPipeTempString(isSimpleMode: Boolean): String {
        (if(isSimpleMode) outerTpPipeTempSimple else outerTpPipeTemp)?.let {
            // Same simple-or-detailed choice as getCompFrequencyString, with no fallback to the
            // other set.
            return String.format("%.0f", it)
        } ?: run {
            return noValueText
        }
    }

    /**
     * Set temp.
     */
    val setTempString: String
        get() {
            setTemp?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Sub cool.
     */
    val subCoolString: String
        get() {
            subCool?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Super heat.
     */
    val superHeatString: String
        get() {
            superHeat?.let {
                return String.format("%.0f", it)
            } ?: run {
                return noValueText
            }
        }

    /**
     * Whether the values needed to draw the p-h diagram are present for the given mode.
     */
    fun isValidDataForPhDiagram(isSimpleMode: Boolean): Boolean {
        // Only the three modes that modeForPhDiagram turns into COOLING or HEATING pass. Any other
        // mode returns false, whatever readings are present.
        when (this.operationMode) {
            OperationDataMode.HEATING,
            OperationDataMode.COOLING_OR_DRY,
            OperationDataMode.REHEARTING_DRY -> {
            }
            else ->
                return false
        }
        if (!isSimpleMode) {
            // Detailed mode needs ten readings present, and compFrequency, levA and levB must also
            // be nonzero. levC, outerSuctionPipeTemp, innerRealSuctionTemp and outerFanRotation
            // are not checked. For example, a response with compFrequency 0.0 fails even when
            // every field is present.
            if ((this.outTemp != null) && (this.outerTpPipeTemp != null) && (this.innerTpPipeTemp != null) && (this.dischargeTemp != null) && (this.setTemp != null)
                        && ((this.compFrequency != null) && (this.levA != null) && (this.levB != null))
                        && ((this.outerPipeTemp != null) && (this.innerPipeTemp != null))
                        && ((this.compFrequency != 0.0) && (this.levA != 0.0) && (this.levB != 0.0))) {
                return true
            }
            return false
        } else {
            // Simple mode checks presence only, with no zero test. It does not require
            // compFrequencySimple, compElectricCurrent or either pressure.
            return (this.outTempSimple != null && this.outerTpPipeTempSimple != null
                    && this.innerTpPipeTempSimple != null && this.dischargeTempSimple != null
                    && this.innerSuctionTemp != null && this.subCool != null
                    && this.superHeat != null)
        }
    }

    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                key ="requestDataType",
                value = requestDataType,
                access = CodingProperty.Access.BOTH,
                encoder = { from -> enumToValue(from) },
                transformer = RequestDataTypeParser,
                decoder = { to -> requestDataType = to as RequestDataType }
            ),
            CodingProperty(
                key ="isR32",
                value = isR32,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> isR32 = to as Boolean }
            ),
            CodingProperty(
                key ="operationMode",
                value = operationMode,
                access = CodingProperty.Access.BOTH,
                encoder = { from -> enumToValue(from) },
                transformer = OperationModeParser,
                decoder = { to -> operationMode = to as OperationDataMode }
            ),
            CodingProperty(
                key ="dischargeTempSimple",
                value = dischargeTempSimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> dischargeTempSimple = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerTpPipeTempSimple",
                value = outerTpPipeTempSimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerTpPipeTempSimple = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerSuctionPipeTempSimple",
                value = outerSuctionPipeTempSimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerSuctionPipeTempSimple = to?.toString()?.toDouble() }
            ),CodingProperty(
                key ="outTempSimple",
                value = outTempSimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outTempSimple = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compFrequencySimple",
                value = compFrequencySimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compFrequencySimple = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerSuctionTemp",
                value = innerSuctionTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> innerSuctionTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerTpPipeTempSimple",
                value = innerTpPipeTempSimple,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> innerTpPipeTempSimple = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compElectricCurrent",
                value = compElectricCurrent,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compElectricCurrent = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="condensedPressure",
                value = condensedPressure,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> condensedPressure = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="evaporationPressure",
                value = evaporationPressure,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> evaporationPressure = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compShellTemp",
                value = compShellTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compShellTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="subCool",
                value = subCool,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> subCool = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="superHeat",
                value = superHeat,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> superHeat = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compIntegrationTime",
                value = compIntegrationTime,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compIntegrationTime = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compOperationCount",
                value = compOperationCount,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compOperationCount = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="filterTime",
                value = filterTime,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> filterTime = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="dischargeTemp",
                value = dischargeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> dischargeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerPipeTemp",
                value = outerPipeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerPipeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerTpPipeTemp",
                value = outerTpPipeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerTpPipeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerSuctionPipeTemp",
                value = outerSuctionPipeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerSuctionPipeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outTemp",
                value = outTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="compFrequency",
                value = compFrequency,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> compFrequency = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="levA",
                value = levA,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> levA = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="levB",
                value = levB,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> levB = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="levC",
                value = levC,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> levC = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="setTemp",
                value = setTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> setTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerRealSuctionTemp",
                value = innerRealSuctionTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> innerRealSuctionTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerPipeTemp",
                value = innerPipeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> innerPipeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerTpPipeTemp",
                value = innerTpPipeTemp,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> innerTpPipeTemp = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="outerFanRotation",
                value = outerFanRotation,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> outerFanRotation = to?.toString()?.toDouble() }
            ),
            CodingProperty(
                key ="innerFanNotch",
                value = innerFanNotch,
                access = CodingProperty.Access.BOTH,
                encoder = { from -> enumToValue(from) },
                transformer = InnerFanNotchParser,
                decoder = { to -> innerFanNotch = to as InnerFanNotch }
            ),
            CodingProperty(
                key ="ocName",
                value = ocName,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> ocName = to as String }
            ),
            CodingProperty(
                key ="icName",
                value = icName,
                access = CodingProperty.Access.BOTH,
                decoder = { to -> icName = to as String }
            )
        )
    }
}
