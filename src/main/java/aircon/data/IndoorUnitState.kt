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
                key = "isEnable",
                value = isEnable,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isEnable = value as Boolean }),
            CodingProperty(
                key = "indoorUnitType",
                value = indoorUnitType,
                access = CodingProperty.Access.BOTH,
                encoder = { value -> this.enumToValue(value) },
                transformer = IndoorUnitTypeConverter,
                decoder = { value -> indoorUnitType = value as GeminiMobileData.IndoorUnitType }),
            CodingProperty(
                key = "indoorUnitUnitType",
                value = indoorUnitUnitType,
                access = CodingProperty.Access.BOTH,
                encoder = { value -> this.enumToValue(value) },
                transformer = IndoorUnitUnitTypeConverter, decoder = { value -> indoorUnitUnitType = value as GeminiMobileData.IndoorUnitUnitType }),
            CodingProperty(
                key = "isR32",
                value = isR32,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isR32 = value as Boolean }),
            CodingProperty(
                key = "isAutoCleaningPanel",
                value = isAutoCleaningPanel,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isAutoCleaningPanel = value as Boolean }),
            CodingProperty(
                key = "isAutoUpDownPanel",
                value = isAutoUpDownPanel,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isAutoUpDownPanel = value as Boolean }),
            CodingProperty(
                key = "isOutdoorSilentMode",
                value = isOutdoorSilentMode,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isOutdoorSilentMode = value as Boolean }),
            CodingProperty(
                key = "isFixWindDirection",
                value = isFixWindDirection,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isFixWindDirection = value as Boolean }),
            CodingProperty(
                key = "isPowerConsumptionDataGather",
                value = isPowerConsumptionDataGather,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isPowerConsumptionDataGather = value as Boolean }),
            CodingProperty(
                key = "is3DiSeeSensor",
                value = is3DiSeeSensor,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> is3DiSeeSensor = value as Boolean }),
            CodingProperty(
                key = "isEnergySavingOption",
                value = isEnergySavingOption,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isEnergySavingOption = value as Boolean }),
            CodingProperty(
                key = "isWindBlock",
                value = isWindBlock,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> isWindBlock = value as Boolean }),
            CodingProperty(
                key = "address",
                value = address,
                access = CodingProperty.Access.BOTH,
                decoder = { value -> address = value.toString().toLong() })
        )
    }
}
