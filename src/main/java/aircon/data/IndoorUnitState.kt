package aircon.data

import app.aircon.settings.UnitFlags
import app.coding.CodingProperty
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import org.json.JSONArray
import org.json.JSONObject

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
        // and IndoorUnitUnitTypeConverter apply the same mapping through fromRawValue.
        indoorUnitType = GeminiMobileData.IndoorUnitType.Companion.fromCode(monitor.getConUnitType())
        indoorUnitUnitType = GeminiMobileData.IndoorUnitUnitType.Companion.fromCode(monitor.getUnitType())
        isR32 = monitor.isReibaisyu()
        isAutoCleaningPanel = monitor.isClean()
        isAutoUpDownPanel = monitor.isElevation()
        isOutdoorSilentMode = monitor.isOutSilent()
        isFixWindDirection = monitor.isVaneLock()
        isPowerConsumptionDataGather = monitor.isPowerCollect()
        is3DiSeeSensor = monitor.isMoveEyeEnable()
        isEnergySavingOption = monitor.isMoveEyeStopEnable()
        isWindBlock = monitor.isFanBlock()
        address = monitor.getAddress()
    }

    /**
     * This override and the others down to toUTCDate only forward to the ObjectConvertInterface
     * defaults.
     */
    override fun decodeDate(o: Any?): Date {
        return super.decodeDate(o)
    }

    override fun enumToValue(o: Any?): Any {
        return super.enumToValue(o)
    }

    override fun fromObject(o: Any?) {
        super.fromObject(o)
    }

    override fun fromObjectArray(o: Any?, other: Any?) {
        super.fromObjectArray(o, other)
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
    override fun jsonArrayToList(array: JSONArray): MutableList<Any> {
        return super.jsonArrayToList(array)
    }

    override fun mapToJsonObject(o: Any?): Any {
        return super.mapToJsonObject(o)
    }

    override fun setMutableListInt(o: Any?): MutableList<Any> {
        return super.setMutableListInt(o)
    }

    override fun setMutableListLong(o: Any?): MutableList<Any?> {
        return super.setMutableListLong(o)
    }

    override fun setMutableMapInt(o: Any?): MutableMap<Any, Any?> {
        return super.setMutableMapInt(o)
    }

    override fun toArrayJsonObject(o: Any?, function: (Any?) -> Any): Any {
        return super.toArrayJsonObject(o, function)
    }

    override fun toJsonObject(): JSONObject {
        return super.toJsonObject()
    }

    override fun toUTCDate(o: Any?): Any {
        return super.toUTCDate(o)
    }
}
