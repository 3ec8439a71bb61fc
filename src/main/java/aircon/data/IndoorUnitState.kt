package aircon.data

import app.aircon.settings.UnitFlags
import app.coding.CodingProperty
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * Copies the flags of one UnitFlags once, at construction. The Boolean and Long fields hold
 * values, so later changes to monitor do not show up here.
 */
class IndoorUnitState(monitor: UnitFlags) : ObjectConvertInterface {

    private var isEnable: Boolean = false
    
    private var isR32: Boolean = true
    
    private var indoorUnitType: GeminiMobileData.IndoorUnitType = GeminiMobileData.IndoorUnitType.Companion.default
    
    private var indoorUnitUnitType: GeminiMobileData.IndoorUnitUnitType = GeminiMobileData.IndoorUnitUnitType.Companion.default
    
    /** 自動清浄 */
    var isAutoCleaningPanel: Boolean = true
        /**
         * Readable outside the class, but written only in init and by its setter in getObjectMap.
         */
        private set
    
    /** パネル自動昇降 */
    private var isAutoUpDownPanel: Boolean = true
    
    var isOutdoorSilentMode: Boolean = true
        /**
         * Like isAutoCleaningPanel, this is public to read but written only in init and through
         * getObjectMap.
         */
        private set
    
    /** 風向固定 */
    private var isFixWindDirection: Boolean = true
    
    /** 電力収集 */
    private var isPowerConsumptionDataGather: Boolean = true

    /** 人体センサ有無 */
    private var is3DiSeeSensor: Boolean = true

    private var isEnergySavingOption: Boolean = true
    
    /** ファンブロック */
    private var isWindBlock: Boolean = true

    /** ADDRESS */
    private var address: Long = 0
    
    /**
     * Runs after the property initializers, so every default above is replaced before the
     * constructor returns and is never seen from outside.
     */
    init {
        isEnable = monitor.isData()
        // Raw type codes from monitor become SDK enums here. On decode, IndoorUnitTypeConverter
        // and IndoorUnitUnitTypeConverter apply the same fromRawValue mapping.
        indoorUnitType = GeminiMobileData.IndoorUnitType.Companion.fromRawValue(monitor.conUnitType)
        indoorUnitUnitType = GeminiMobileData.IndoorUnitUnitType.Companion.fromRawValue(monitor.unitType)
        isR32 = monitor.isReibaisyu()
        isAutoCleaningPanel = monitor.clean
        isAutoUpDownPanel = monitor.elevation
        isOutdoorSilentMode = monitor.outSilent
        isFixWindDirection = monitor.vaneLock
        isPowerConsumptionDataGather = monitor.powerCollect
        is3DiSeeSensor = monitor.moveEyeEnable
        isEnergySavingOption = monitor.moveEyeStopEnable
        isWindBlock = monitor.fanBlock
        address = monitor.address
    }

    /**
     * Boolean setters cast with as Boolean, so a value such as "true" or 1 throws
     * ClassCastException and is not converted. Before the cast, each enum entry passes its raw
     * value through its converter, and enumToValue writes it out. address goes through
     * toString().toLong(), so 5 and "5" both store 5. The list is rebuilt on each call from the
     * current field values.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                sJSumName = "isEnable",
                sJSum = isEnable,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isEnable = value as Boolean }),
            CodingProperty(
                sJSumName = "indoorUnitType",
                sJSum = indoorUnitType,
                _accessInfo = CodingProperty.Access.BOTH,
                toJs = { value -> this.enumToValue(value) },
                _class = IndoorUnitTypeConverter,
                setter = { value -> indoorUnitType = value as GeminiMobileData.IndoorUnitType }),
            CodingProperty(
                sJSumName = "indoorUnitUnitType",
                sJSum = indoorUnitUnitType,
                _accessInfo = CodingProperty.Access.BOTH,
                toJs = { value -> this.enumToValue(value) },
                _class = IndoorUnitUnitTypeConverter, setter = { value -> indoorUnitUnitType = value as GeminiMobileData.IndoorUnitUnitType }),
            CodingProperty(
                sJSumName = "isR32",
                sJSum = isR32,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isR32 = value as Boolean }),
            CodingProperty(
                sJSumName = "isAutoCleaningPanel",
                sJSum = isAutoCleaningPanel,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isAutoCleaningPanel = value as Boolean }),
            CodingProperty(
                sJSumName = "isAutoUpDownPanel",
                sJSum = isAutoUpDownPanel,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isAutoUpDownPanel = value as Boolean }),
            CodingProperty(
                sJSumName = "isOutdoorSilentMode",
                sJSum = isOutdoorSilentMode,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isOutdoorSilentMode = value as Boolean }),
            CodingProperty(
                sJSumName = "isFixWindDirection",
                sJSum = isFixWindDirection,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isFixWindDirection = value as Boolean }),
            CodingProperty(
                sJSumName = "isPowerConsumptionDataGather",
                sJSum = isPowerConsumptionDataGather,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isPowerConsumptionDataGather = value as Boolean }),
            CodingProperty(
                sJSumName = "is3DiSeeSensor",
                sJSum = is3DiSeeSensor,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> is3DiSeeSensor = value as Boolean }),
            CodingProperty(
                sJSumName = "isEnergySavingOption",
                sJSum = isEnergySavingOption,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isEnergySavingOption = value as Boolean }),
            CodingProperty(
                sJSumName = "isWindBlock",
                sJSum = isWindBlock,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> isWindBlock = value as Boolean }),
            CodingProperty(
                sJSumName = "address",
                sJSum = address,
                _accessInfo = CodingProperty.Access.BOTH,
                setter = { value -> address = value.toString().toLong() })
        )
    }
}
