/*
 * Holds the per-feature settings objects that the object-conversion layer reads and writes,
 * together with shared defaults and the enums that turn device numbers into typed values.
 * getObjectMap exposes every settings property under its property name, and only the BLE sensor
 * entry writes decoded data back, through setBleSensorSetting. Most enums keep two numberings, a
 * stored raw value and a request code for device messages, and the two do not always agree. The
 * model enums form a chain: a DetailModelCode derives its RemoteControllerType, which derives its
 * ModelSeries. Parsing a model string runs the other way, through ModelSeries.fromSeriesCode,
 * getRegion and an ordered model list for each region and series, and isHigherModel reuses those
 * lists to rank models within one family.
 */
package jp.co.belvinor.gemini.mobile.sdk.model

import app.aircon.settings.ModelSettings
import app.coding.CodingProperty
import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_01CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_01CR_RN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_40MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_40MA_SE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.CHINA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.EUROPE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.JAPAN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.NORTH_AMERICA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_01CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_02CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_02CR_RN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_40MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_41MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_42MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_43MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_44MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_45MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_45MA_SE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_46MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_47MA
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import jp.co.belvinor.gemini.mobile.sdk.model.data.AutoCleanSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.AutoRecoverySetTempSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.BleSensorSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.Co2DisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.ContrastSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.DaylightSavingTimeSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.DesignSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.DetailModelCodeSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.InitialSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.LockSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.MainDisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.OnOffTimerSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.OutdoorSilentModeSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.PreventMisplacementTimerSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterBleDeviceNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterShopSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RemoteControllerDisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.SaveEnergyOpertaionSchedule
import jp.co.belvinor.gemini.mobile.sdk.model.data.SetTempRangeLimitSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklySchedulePatternSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklyScheduleSetting

/**
 * Holds one settings object per feature. Every property starts as a default-constructed instance,
 * so none of them is ever null.
 *
 * Each nested enum has two codings. rawValue is stored by encode and read by fromRawValue or
 * decodeFrom; the request value is used by toRequestValue and fromRequestValue. For Display,
 * TempUnit, Lighting, Sign and Luminance the two are equal. Input that matches no entry yields the
 * enum's default instead of an error.
 */
class GeminiMobileData: ObjectConvertInterface {

    /**
     * Shared limits and factory defaults. The const vals are compile-time constants copied into
     * each use site. The ranges, TimeOfDay pairs and design patterns are ordinary vals, created
     * once when the companion is first touched and then shared by every caller.
     */
    companion object {
        /**
         * The set temperature spans 0.0 to 37.0. Every per-mode default and limit below, from 17.0
         * to 30.0, and both auto-recovery targets of 28.0 and 20.0 fall inside this span.
         */
        const val minSettingTemp: Double = 0.0
        const val maxSettingTemp: Double = 37.0

        /**
         * Count caps: 16 registered entries and 64 found devices.
         */
        const val maxRegisterIcNum = 16
        const val maxFoundDeviceCount = 64

        /**
         * The hue default depends on the edition: -70.0 for standard and -90.0 for premium. These
         * pair with defaultDesignPatternValueStandard and defaultDesignPatternValuePremium further
         * down.
         */
        const val defaultHueValueStandard = -70.0
        const val defaultHueValuePremium = -90.0

        /**
         * Defaults for automatic set-temperature recovery. The recovery time is 60.0, and the
         * targets it returns to are 28.0 when cooling and 20.0 when heating.
         */
        const val defaultAutoSetTempRecoveryTime = 60.0
        const val defaultAutoSetTempRecoveryCoolingTemp = 28.0
        const val defaultAutoSetTempRecoveryHeatingTemp = 20.0

        const val defaultIsRoomtempDisplayOnSpSts = true
        const val defaultIsSettempDisplayOnSpSts = true

        const val defaultIsSetTempHidden = false
        const val defaultContast: Double = 2.0

        /**
         * firstRange holds 16 values (0 to 15) and secondRange holds 255 values (1 to 255). The
         * slim and multi aliases below point at these same IntRange objects, so an in-range check
         * such as 16 in addressRangeSlim is false while 16 in addressRangeMulti is true.
         */
        val firstRange = 0..15
        val secondRange = 1..255
        val addressRangeSlim = firstRange
        val addressRangeMulti = secondRange

        /**
         * In each mode the basis temperature sits between that mode's limits: cooling 19.0 ≤ 25.0
         * ≤ 30.0, heating 17.0 ≤ 22.0 ≤ 28.0, and auto 19.0 ≤ 24.0 ≤ 28.0. If you change one
         * number, keep that order.
         */
        const val defaultCoolingBasisTemp = 25.0
        const val defaultCoolingLowerLimit = 19.0
        const val defaultCoolingUpperLimit = 30.0

        const val defaultHeatingBasisTemp = 22.0
        const val defaultHeatingLowerLimit = 17.0
        const val defaultHeatingUpperLimit = 28.0

        const val defaultAutoBasisTemp = 24.0
        const val defaultAutoLowerLimit = 19.0
        const val defaultAutoUpperLimit = 28.0

        /**
         * 0 lies below indoorUnitMnetAddrMin, so it can never be mistaken for a valid indoor
         * address, which runs from 1 to 50 inclusive.
         */
        const val invalidMnetAddr = 0L

        const val indoorUnitMnetAddrMin = 1L
        const val indoorUnitMnetAddrMax = 50L

        /**
         * Every flag in this block starts as false except defaultIsVentLink, which starts as true.
         */
        const val defaultIsVent24HoursSetting = false
        const val defaultIsVentMoveEye = false
        const val defaultIsVentCooperation = false
        const val defaultIsVentLink = true
        const val defaultIsHaDeviceOn = false
        const val defaultIsHumidifyStateOn = false
        const val defaultIsInnerCleanOn = false
        const val defaultIsDisplayCO2Text = false
        const val defaultIsRoomTempForOutlet = false
        const val defaultIsRelativeTempMode = false

        /**
         * The six pairs are built from the arguments (1,0), (2,0), (2,0), (1,0), (0,0) and (1,0).
         * Each pair is a separate constructor call, even where the arguments repeat.
         */
        val firstPair = TimeOfDay(1L, 0L)
        val secondPair = TimeOfDay(2L, 0L)
        val thirdPair = TimeOfDay(2L, 0L)
        val fourthPair = TimeOfDay(1L, 0L)
        val fifthPair = TimeOfDay(0L, 0L)
        val sixthPair = TimeOfDay(1L, 0L)

        /**
         * Daylight saving time starts at 01:00 and moves the clock to 02:00; it ends at 02:00 and
         * moves it back to 01:00. Automatic cleaning is enabled from 00:00 to 01:00.
         */
        val defaultDstStartTime = firstPair
        val defaultDstForwardTo = secondPair
        val defaultDstEndTime = thirdPair
        val defaultDstBackwardTo = fourthPair
        val defaultAutoCleaningEnableTime = fifthPair
        val defaultAutoCleaningDisableTime = sixthPair
        /**
         * The summer-time and cleaning names are aliases. Each one refers to the same TimeOfDay
         * object as the DST or auto-cleaning default it names, and those defaults in turn are the
         * pairs above, so there are only six objects in total.
         */
        val defaultSummerTimeStart = defaultDstStartTime
        val defaultSummerTimeStartShift = defaultDstForwardTo
        val defaultSummerTimeEnd = defaultDstEndTime
        val defaultSummerTimeEndShift = defaultDstBackwardTo
        val defaultCleaningStart = defaultAutoCleaningEnableTime
        val defaultCleaningEnd = defaultAutoCleaningDisableTime

        const val defaultCoefficientOfCo2 = 0.4
        /**
         * Slim limits: 4 units and 16 refrigerant systems. The 16 matches the size of firstRange,
         * which is the slim address range.
         */
        const val slimUnitMax = 4
        const val slimRefrigerantSystemMax = 16

        const val defaultRelativeTempRange = 3.0
        const val defaultMaintenanceDataInfoInterval = 5.0
        const val defaultStopTime = 120.0
        const val maxDataMonitoringOutdoorUnitNum = 3

        const val maxErrorHistoryNum = 16L
        const val maxErrorHistoryExtensionNum = 36L
        const val maxErrorRespiteHistoryNum = 32L

        /**
         * The standard edition defaults to PATTERN2 and premium to PATTERN1. DesignPattern.default
         * is PATTERN1, so the standard default is not the one that DesignPattern.fromCode falls
         * back to.
         */
        val firstDesignPattern = DesignPattern.PATTERN2
        val secondDesignPattern = DesignPattern.PATTERN1
        val defaultDesignPatternValueStandard = firstDesignPattern
        val defaultDesignPatternValuePremium = secondDesignPattern

        const val vaneCount = 4

        const val maxRegisterBleSensorNum = 1

        /**
         * Item caps per period are 31 daily, 14 monthly and 48 timely. The collect caps that
         * follow are separate limits of 14, 1 and 32.
         */
        const val maxElectricityConsumptionDailyItemNum: Int = 31
        const val maxElectricityConsumptionMonthlyItemNum: Int = 14
        const val maxElectricityConsumptionTimelyItemNum: Int = 48

        const val maxElectricityConsumptionDailyCollectNum: Int = 14
        const val maxElectricityConsumptionMonthlyCollectNum: Int = 1
        const val maxElectricityConsumptionTimelyCollectNum: Int = 32

        /**
         * Caps for CO2 emission items: 8 daily and 14 monthly.
         */
        const val maxCo2EmissionDailyNum: Int = 8
        const val maxCo2EmissionMonthlyNum: Int = 14
    }

    // Start Strings for CodingMap
    private val onOffTimerSettingKey            = "geminiMobileDataOnOffTimerSetting"
    private val preventMisplacementTimerSettingKey            = "geminiMobileDataPreventMisplacementTimerSetting"
    private val weeklyScheduleSettingKey            = "geminiMobileDataWeeklyScheduleSetting"
    private val weeklySchedulePatternSettingKey            = "geminiMobileDataWeeklySchedulePatternSetting"
    private val outdoorSilentModeSettingKey  = "geminiMobileDataOutdoorSilentModeSetting"
    private val nightSetbackSettingKey  = "geminiMobileDataNightSetbackSetting"
    private val setTempRangeLimitSettingKey = "geminiMobileDataSetTempRangeLimitSetting"
    private val lockSettingKey = "geminiMobileDataLockSetting"
    /**
     * Despite the field name, name holds the key string for the auto-recovery set-temperature
     * setting.
     */
    private val name = "geminiMobileDataAutoRecoverySetTempSetting"
    private val saveEnergyOperationScheduleKey = "geminiMobileDataSaveEnergyOpertaionSchedule"
    private val initialSettingKey = "geminiMobileDataInitialSetting"
    /**
     * Despite the field name, modelName holds the key string for the daylight saving time setting.
     */
    private val modelName = "geminiMobileDataDaylightSavingTimeSetting"
    private val registerNameSettingEncodeKey = "geminiMobileDataRegisterNameSettingEncodeKey"
    private val registerBleDeviceNameSettingEncodeKey = "geminiMobileDataRegisterBleDeviceNameSettingEncodeKey"
    private val mainDisplaySettingKey = "geminiMobileDataMainDisplaySetting"
    private val remoteControllerDisplaySettingKey = "geminiMobileDataRemoteControllerDisplaySetting"
    private val designSettingKey = "geminiMobileDataDesignSetting"
    private val contrastSettingKey = "geminiMobileDataContrastSetting"
    private val co2DisplaySettingKey = "geminiMobileDataCo2DisplaySetting"
    private val autoCleanSettingKey            = "geminiMobileDataAutoCleanSetting"
    private val registerShopSettingKey = "geminiMobileDataRegisterShopSetting"

    private val detailModelCodeSettingEncodeKey = "geminiMobileDataDetaiModelCodeSettingEncodeKey"
    private val bleSensorSettingEncodeKey = "geminiMobileDataBleSensorSettingEncodeKey"
    // End Strings for CodingMap

    var onOffTimerSetting: OnOffTimerSetting = OnOffTimerSetting()
        /**
         * With an internal setter, code in this module can replace the whole settings object,
         * while other modules can only read the reference. The same pattern applies to each
         * property below.
         */
        internal set
    var preventMisplacementTimerSetting: PreventMisplacementTimerSetting = PreventMisplacementTimerSetting()
        internal set
    var weeklyScheduleSetting: WeeklyScheduleSetting = WeeklyScheduleSetting()
        internal set
    var weeklySchedulePatternSetting: WeeklySchedulePatternSetting = WeeklySchedulePatternSetting()
        internal set
    var outdoorSilentModeSetting: OutdoorSilentModeSetting = OutdoorSilentModeSetting()
        internal set
    var setTempRangeLimitSetting: SetTempRangeLimitSetting = SetTempRangeLimitSetting()
        internal set


    var lockSetting: LockSetting = LockSetting()
        internal set

    /**
     * The type is inferred from the initializer, unlike its neighbours, but it is still the
     * non-null AutoRecoverySetTempSetting.
     */
    var autoRecoverySetTempSetting = AutoRecoverySetTempSetting()
        internal set

    var initialSetting: InitialSetting = InitialSetting()
        internal set

    var daylightSavingTimeSetting: DaylightSavingTimeSetting = DaylightSavingTimeSetting()
        internal set

    var registerNameSetting: RegisterNameSetting = RegisterNameSetting()
        internal set

    var registerBleDeviceNameSetting: RegisterBleDeviceNameSetting = RegisterBleDeviceNameSetting()
        internal set

    var mainDisplaySetting: MainDisplaySetting = MainDisplaySetting()
        internal set

    var remoteControllerDisplaySetting: RemoteControllerDisplaySetting = RemoteControllerDisplaySetting()
        internal set

    var designSetting: DesignSetting = DesignSetting()
        internal set

    var contrastSetting: ContrastSetting = ContrastSetting()
        internal set

    var co2DisplaySetting: Co2DisplaySetting = Co2DisplaySetting()
        internal set

    var detailModelCodeSetting: DetailModelCodeSetting = DetailModelCodeSetting()
        internal set

    var saveEnergyOpertaionSchedule: SaveEnergyOpertaionSchedule = SaveEnergyOpertaionSchedule()
        internal set

    var autoCleanSetting: AutoCleanSetting = AutoCleanSetting()
        internal set

    var registerShopSetting: RegisterShopSetting = RegisterShopSetting()
        internal set

    var bleSensorSetting: BleSensorSetting = BleSensorSetting()
        internal set

    constructor()

    internal fun encode(aCoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    internal fun remove(aCoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    constructor(aDecoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    /**
     * Builds a new BleSensorSetting. When data is non-null, the new object fills itself through
     * fromObject; when data is null, an untouched default instance comes back. Despite its name,
     * the method never assigns the property. The caller stores the result, as the setter lambda in
     * getObjectMap does.
     */
    fun setBleSensorSetting(data: Any?) : BleSensorSetting {
        val bleSensorSetting = BleSensorSetting()
        // The let block runs only for non-null data, so fromObject is never handed null.
        data?.let{
            bleSensorSetting.fromObject(it)
        }
        return bleSensorSetting
    }

    /**
     * Builds a fresh list on every call and captures the settings objects held at that moment. If
     * a property is replaced later, lists already returned still point at the old object. Each of
     * the 22 settings properties appears exactly once, keyed by its own property name rather than
     * by the private key strings above, and every entry is Access.BOTH. Only the BLE sensor entry
     * carries a setter lambda, which replaces bleSensorSetting with a rebuilt instance.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
                CodingProperty("onOffTimerSetting", onOffTimerSetting, CodingProperty.Access.BOTH),
                CodingProperty("preventMisplacementTimerSetting", preventMisplacementTimerSetting, CodingProperty.Access.BOTH),
                CodingProperty("weeklyScheduleSetting", weeklyScheduleSetting, CodingProperty.Access.BOTH),
                CodingProperty("weeklySchedulePatternSetting", weeklySchedulePatternSetting, CodingProperty.Access.BOTH),
                CodingProperty("setTempRangeLimitSetting", setTempRangeLimitSetting, CodingProperty.Access.BOTH),
                CodingProperty("lockSetting", lockSetting, CodingProperty.Access.BOTH),
                CodingProperty("initialSetting", initialSetting, CodingProperty.Access.BOTH),
                CodingProperty("daylightSavingTimeSetting", daylightSavingTimeSetting, CodingProperty.Access.BOTH),
                CodingProperty("registerNameSetting", registerNameSetting, CodingProperty.Access.BOTH),
                CodingProperty("registerBleDeviceNameSetting", registerBleDeviceNameSetting, CodingProperty.Access.BOTH),
                CodingProperty("mainDisplaySetting", mainDisplaySetting, CodingProperty.Access.BOTH),
                CodingProperty("remoteControllerDisplaySetting", remoteControllerDisplaySetting, CodingProperty.Access.BOTH),
                CodingProperty("designSetting", designSetting, CodingProperty.Access.BOTH),
                CodingProperty("contrastSetting", contrastSetting, CodingProperty.Access.BOTH),
                CodingProperty("co2DisplaySetting", co2DisplaySetting, CodingProperty.Access.BOTH),
                CodingProperty("detailModelCodeSetting", detailModelCodeSetting, CodingProperty.Access.BOTH),
                CodingProperty("autoRecoverySetTempSetting", autoRecoverySetTempSetting, CodingProperty.Access.BOTH),
                CodingProperty("saveEnergyOpertaionSchedule", saveEnergyOpertaionSchedule, CodingProperty.Access.BOTH),
                CodingProperty("outdoorSilentModeSetting", outdoorSilentModeSetting, CodingProperty.Access.BOTH),
                CodingProperty("autoCleanSetting", autoCleanSetting, CodingProperty.Access.BOTH),
                CodingProperty("registerShopSetting", registerShopSetting, CodingProperty.Access.BOTH),
                // the decoded value is turned into a fresh BleSensorSetting before it is stored
                CodingProperty("bleSensorSetting", bleSensorSetting, CodingProperty.Access.BOTH)
                               { value -> bleSensorSetting = setBleSensorSetting(value) }

        )
    }

    /** 吹き出し口 */
    enum class Cassette constructor(override val rawValue: Int) : RawValueHolder  {
        TWO(0),    // 2方向
        FOUR(1);   // 4方向
        companion object {
            val defaultValue: Cassette = TWO
        }
        /**
         * Writes rawValue through aDecoder.encode, so stored data depends on these numbers, not on
         * entry names or their order. Renumbering an entry changes what previously stored numbers
         * mean.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        /**
         * The receiver is ignored and only the two arguments are compared:
         * Cassette.FOUR.compareTo(TWO, FOUR) is true because 0 < 1, and equal entries give false.
         * Because it takes two parameters and returns Boolean, it does not replace the enum's
         * Comparable compareTo, so < and sorting still use declaration order. The same holds for
         * every two-argument compareTo in this class.
         */
        fun compareTo(a: Cassette, b: Cassette): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** マニュアルルーバー */
    enum class ManualVaneAngle constructor(override val rawValue: Int) : RawValueHolder  {
        /**
         * AUTO is 0, and the numbered steps ONE to FIVE carry raw values equal to their step
         * number, 1 to 5. DRAFT_SAVE follows at 6.
         */
        AUTO(0),        // 自動
        ONE(1),         // 1
        TWO(2),         // 2
        THREE(3),       // 3
        FOUR(4),        // 4
        FIVE(5),        // 5
        DRAFT_SAVE(6);    // ドラフトセーブ
        companion object {
            val defaultValue: ManualVaneAngle = AUTO
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ManualVaneAngle, b: ManualVaneAngle): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 自動風向 */
    enum class AutoDirection constructor(override val rawValue: Int) : RawValueHolder  {
        SAVE_ENERGY(0),    // 省エネ
        UNIFORM(1),        // 均一
        COMFORTABLE(2);    // 快適
        companion object {
            val defaultValue: AutoDirection = SAVE_ENERGY
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: AutoDirection, b: AutoDirection): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 快適方向 */
    enum class ComfortableDirection constructor(override val rawValue: Int) : RawValueHolder  {
        DIRECT(0),      // 直接
        INDIRECT(1);    // 間接
        companion object {
            /**
             * The default is INDIRECT, raw 1, rather than the first entry. Most enums here default
             * to their raw-0 entry.
             */
            val defaultValue: ComfortableDirection = INDIRECT
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ComfortableDirection, b: ComfortableDirection): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    enum class PresenceMode constructor(override val rawValue: Int) : RawValueHolder  {
        NONE(0),            // なし
        COOLING(1),         // 冷房
        HEATING(2),         // 暖房
        COOL_AND_HEAT(3);   // 冷房・暖房
        companion object {
            val defaultValue: PresenceMode = NONE
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: PresenceMode, b: PresenceMode): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /**
     * Carries no raw value and no converters, so outside the code it can only be identified by
     * name or ordinal.
     */
    enum class LogLevel {
        NONE,
        INFO,
        VERBOSE
    }
    /** ログインユーザータイプ */
    enum class LoginUserType constructor(override val rawValue: Int) : RawValueHolder  {
        /**
         * Raw values rise in declaration order. compareTo(USER, ADMIN) is true because 1 < 2, and
         * compareTo(SERVICE, GUEST) is false.
         */
        GUEST(0),       // ゲスト
        USER(1),        // ユーザー
        ADMIN(2),       // 管理者
        SERVICE(3);     // サービス
        companion object {
            val defaultValue: LoginUserType = GUEST
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: LoginUserType, b: LoginUserType): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 情報取得タイプ */
    enum class GetInfoType constructor(override val rawValue: Int) : RawValueHolder  {
        /**
         * Has a default but no encode and no lookup. Turning a number into an entry here means
         * scanning values() for a matching rawValue.
         */
        STANDARD(0),                // 通常時
        DEVICE_INFO_ONLY(1),        // 端末情報のみ
        DEVICE_INFO_WITH_TIME(2);   // 端末情報+時刻
        companion object {
            val defaultValue: GetInfoType = STANDARD
        }
    }
    /** オンオフタイマー繰り返し設定 */
    enum class OnOffTimerFrequncy constructor(override val rawValue: Int) : RawValueHolder  {
        ONLY_ONCE(0),   // 1回のみ
        REPEATING(1);   // 繰り返し設定
        companion object {
            val defaultValue: OnOffTimerFrequncy = ONLY_ONCE

            /**
             * Request codes reverse the raw values: request 1 gives ONLY_ONCE (raw 0) and request
             * 0 gives REPEATING (raw 1). Any other code, such as 2, gives ONLY_ONCE.
             */
            fun fromRequestValue(requestValue: Long): OnOffTimerFrequncy {
                return when(requestValue) {
                    1L -> ONLY_ONCE
                    0L -> REPEATING
                    else -> defaultValue
                }
            }

            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): OnOffTimerFrequncy {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: OnOffTimerFrequncy, b: OnOffTimerFrequncy): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * Mirrors fromRequestValue, so ONLY_ONCE goes to 1 and back to ONLY_ONCE, and REPEATING
         * goes to 0 and back to REPEATING. Do not pass a raw value where a request code is
         * expected, or the two entries swap.
         */
        fun toRequestValue(): Long {
            return if (this == ONLY_ONCE) 1
            else 0
        }
    }
    /** スケジュール選択 */
    enum class ScheduleSelection constructor(override val rawValue: Int) : RawValueHolder  {
        SELECTION_1(0),
        SELECTION_2(1),
        /**
         * ITEM_COUNT is a sentinel whose raw value of 2 equals the number of real selections.
         * count() reports it, and fromRawValue(2) returns ITEM_COUNT itself.
         */
        ITEM_COUNT(2);
        companion object {
            val defaultValue: ScheduleSelection = SELECTION_1
            val ITEM_COUNT_RAW_VALUE: Int = ITEM_COUNT.rawValue
            fun count() = ITEM_COUNT_RAW_VALUE
            /**
             * Request codes are the raw values plus one: 1 gives SELECTION_1 and 2 gives
             * SELECTION_2. A request of 0, or anything else, falls back to SELECTION_1.
             */
            fun fromRequestValue(requestValue: Long): ScheduleSelection {
                return when(requestValue) {
                    1L -> SELECTION_1
                    2L -> SELECTION_2
                    else -> defaultValue
                }
            }
            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): ScheduleSelection {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ScheduleSelection, b: ScheduleSelection): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * ITEM_COUNT has no request code of its own and sends 0, which fromRequestValue reads back
         * as SELECTION_1.
         */
        fun toRequestValue(): Long {
            return when(this) {
                SELECTION_1 -> 1L
                SELECTION_2 -> 2L
                else -> 0L
            }
        }
    }
    /** スケジュールオンオフ */
    enum class ScheduleOnOff constructor(override val rawValue: Int) : RawValueHolder  {
        UNSET(0),
        ON(1),
        OFF(2),
        AUTO(3),
        FAN(4),
        VENT_LOW(5),
        VENT_HIGH(6),
        VENT_OFF(7);
        companion object {
            val defaultValue: ScheduleOnOff = UNSET
            /**
             * Request codes are a reshuffle of the raw values. UNSET is raw 0 but request 3, OFF
             * is raw 2 but request 0, VENT_LOW is raw 5 but request 6, and VENT_OFF is raw 7 but
             * request 5. Request 8 and above give UNSET.
             */
            fun fromRequestValue(requestValue: Long): ScheduleOnOff {
                return when(requestValue) {
                    3L -> UNSET
                    1L -> ON
                    0L -> OFF
                    2L -> AUTO
                    4L -> FAN
                    6L -> VENT_LOW
                    7L -> VENT_HIGH
                    5L -> VENT_OFF
                    else -> defaultValue
                }
            }
            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): ScheduleOnOff {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ScheduleOnOff, b: ScheduleOnOff): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * The when has no else branch, so adding an entry will not compile until it gets a request
         * code here. For all eight entries the mapping is the exact inverse of fromRequestValue.
         */
        fun toRequestValue(): Long {
            return when(this) {
                UNSET -> 3L
                ON -> 1L
                OFF -> 0L
                AUTO -> 2L
                FAN -> 4L
                VENT_LOW -> 6L
                VENT_HIGH -> 7L
                VENT_OFF -> 5L
            }
        }
    }

    enum class SilentLevel(override val rawValue: Int): RawValueHolder{
        SILENT(0),
        MIDDLE(1),
        NORMAL(2),
        ;
        companion object {
            /**
             * Reads an Int under forKey and looks it up by raw value, the counterpart of encode,
             * which writes the raw value with encodeInt. A stored 0 gives SILENT, and an unknown
             * number gives MIDDLE.
             */
            fun decodeFrom(aDecoder: Decoder, forKey: String): SilentLevel {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }
            fun fromRawValue(rawValue: Int): SilentLevel {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Request codes are the raw values plus one: 1 gives SILENT, 2 gives MIDDLE and 3
             * gives NORMAL. Requests of 0 or 4 give MIDDLE through default.
             */
            fun fromRequestValue(value: Long): SilentLevel {
                return when (value) {
                    1L -> SILENT
                    2L -> MIDDLE
                    3L -> NORMAL
                    else -> default
                }
            }

            /**
             * defaultLevel is a computed getter that yields MIDDLE on every access. default
             * forwards to it, so changing this one getter changes both fallbacks in the enum.
             */
            private val defaultLevel: SilentLevel
                get(){
                    return MIDDLE
                }

            val default: SilentLevel
                get(){
                    return defaultLevel
                }
        }
        fun compareTo(a : SilentLevel, b : SilentLevel): Boolean{
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        /**
         * The when lists every entry with no else, so it stays the exact inverse of
         * fromRequestValue: SILENT maps to 1, MIDDLE to 2 and NORMAL to 3.
         */
        fun toRequestValue(): Long {
            return when (this) {
                SILENT -> 1
                MIDDLE -> 2
                NORMAL -> 3
            }
        }
    }


    enum class DayOfWeek(override val rawValue: Int) : RawValueHolder {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        /**
         * ITEM_COUNT (raw 7) is a sentinel that itemCount and count() report as the number of
         * days. fromRawValue(7) returns it just like a real day.
         */
        ITEM_COUNT(7); // 項目数
        companion object {
            /**
             * An unknown raw value falls back to MONDAY, but an unknown request value in
             * fromRequestValue falls back to SUNDAY. For example, raw 9 gives MONDAY while request
             * 9 gives SUNDAY.
             */
            fun fromRawValue(rawValue: Int): DayOfWeek {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * For the seven days, request codes equal raw values, from SUNDAY 0 to SATURDAY 6.
             * Everything outside 1 to 6, including 7, lands in the else branch and gives SUNDAY.
             */
            fun fromRequestValue(value: Long): DayOfWeek =
                when (value) {
                    1L -> MONDAY
                    2L -> TUESDAY
                    3L -> WEDNESDAY
                    4L -> THURSDAY
                    5L -> FRIDAY
                    6L -> SATURDAY
                    else /* 0L */ -> SUNDAY
                }

            private val defaultDay: DayOfWeek
                get() = MONDAY

            val default: DayOfWeek get() = defaultDay

            /**
             * Computed on every access from ITEM_COUNT, so renumbering the sentinel changes
             * count() with it.
             */
            val itemCount: Int
                get() = ITEM_COUNT.rawValue
            fun count() = itemCount
        }

        fun compareTo(a: DayOfWeek, b: DayOfWeek): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        /**
         * ITEM_COUNT falls to the else branch and sends 0, which reads back as SUNDAY.
         */
        fun toRequestValue(): Long =
            when (this) {
                SUNDAY -> 0L
                MONDAY -> 1L
                TUESDAY -> 2L
                WEDNESDAY -> 3L
                THURSDAY -> 4L
                FRIDAY -> 5L
                SATURDAY -> 6L
                else -> 0L
            }

    }


    enum class Display(override val rawValue: Int) : RawValueHolder {
        DETAIL(0), //詳細
        SIMPLE(1), //簡易
        BOTH(2), //両方
        VENT(3); //気流のみ

        companion object {
            /**
             * Reads the stored Int and maps it by raw value. A stored 3 gives VENT, and a stored 4
             * or a negative number gives DETAIL.
             */
            fun decodeFrom(aDecoder: Decoder, forKey: String): Display {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }

            fun fromRawValue(rawValue: Int): Display {
                return Display.values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Request codes equal raw values, so fromRequestValue(n) and fromRawValue(n) agree for
             * every n.
             */
            fun fromRequestValue(value: Long): Display {
                return when (value) {
                    0L -> DETAIL
                    1L -> SIMPLE
                    2L -> BOTH
                    3L -> VENT
                    else -> default
                }
            }

            /**
             * DETAIL is the raw-0 entry, so the fallback for unknown numbers is also the first
             * entry.
             */
            private val defaultLevel: Display
                get() {
                    return DETAIL
                }

            val default: Display
                get() {
                    return defaultLevel
                }
        }

        fun compareTo(a: Display, b: Display): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        fun toRequestValue(): Long {
            return when (this) {
                DETAIL -> 0
                SIMPLE -> 1
                BOTH -> 2
                VENT -> 3
            }
        }
    }


    /**
     * The default is CELSIUS (raw and request 0). Codes 3 and above give CELSIUS.
     */
    enum class TempUnit(override val rawValue: Int) : RawValueHolder {
        CELSIUS(0), //"℃"
        FAHRENHEIT(1), //"℉"
        ONE_CELSIUS(2);

        companion object {
            fun fromRawValue(rawValue: Int): TempUnit {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): TempUnit {
                return when (value) {
                    0L -> CELSIUS
                    1L -> FAHRENHEIT
                    2L -> ONE_CELSIUS
                    else -> default
                }
            }

            private val defaultUnit: TempUnit
                get(){
                    return CELSIUS
                }

            val default: TempUnit
                get(){
                    return defaultUnit
                }
        }
        fun compareTo(a: TempUnit, b: TempUnit): Boolean {
           return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                CELSIUS -> 0
                FAHRENHEIT -> 1
                ONE_CELSIUS -> 2
            }
        }
    }

    /**
     * The default is THIRTY (raw and request 3) rather than the first entry. An unknown code such
     * as 7 therefore becomes THIRTY, not FIVE.
     */
    enum class Lighting(override val rawValue: Int) : RawValueHolder {
        FIVE(0), //5秒
        TEN(1), //10秒
        TWENTY(2), //20秒
        THIRTY(3), //30秒
        SIXTY(4); //60秒

        companion object {
            fun fromRawValue(rawValue: Int): Lighting {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Codes 0 to 4 follow declaration order from FIVE to SIXTY. Codes outside that span
             * give THIRTY.
             */
            fun fromRequestValue(value: Long): Lighting {
                return when (value) {
                    0L -> FIVE
                    1L -> TEN
                    2L -> TWENTY
                    3L -> THIRTY
                    4L -> SIXTY
                    else -> default
                }
            }

            private val defaultLighting: Lighting
                get(){
                    return THIRTY
                }

            val default: Lighting
                get(){
                    return defaultLighting
                }
        }
        fun compareTo(a: Lighting, b: Lighting): Boolean {
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                FIVE -> 0
                TEN -> 1
                TWENTY -> 2
                THIRTY -> 3
                SIXTY -> 4
            }
        }
    }

    /**
     * The default is SETTING, raw and request 0. Codes 3 and above give SETTING.
     */
    enum class Sign(override val rawValue: Int) : RawValueHolder {
        SETTING(0), //設定に従う Setting to follow
        INDOOR(1), //常時屋内 Sign indicting that indoor is always
        NONE(2); //表示しない Hide the indication

        companion object {
            fun fromRawValue(rawValue: Int): Sign {
                return Sign.values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): Sign {
                return when (value) {
                    0L -> SETTING
                    1L -> INDOOR
                    2L -> NONE
                    else -> default
                }
            }

            private val defaultSign: Sign
                get() = SETTING

            val default: Sign
                get() = defaultSign
        }

        fun compareTo(a: Sign, b: Sign): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        fun toRequestValue(): Long {
            return when (this) {
                SETTING -> 0
                INDOOR -> 1
                NONE -> 2
            }
        }
    }

    enum class Language(override val rawValue: Int) : RawValueHolder {
        NOT_DEFINED(0), //未定義
        ENGLISH(1),
        FRENCH(2),
        SPANISH(3),
        ITALIAN(4),
        PORTUGUESE(5),
        GREEK(6),
        TURKISH(7),
        SWEDISH(8),
        GERMAN(9),
        DUTCH(10),
        RUSSIAN(11),
        CZECH(12),
        HUNGARIAN(13),
        POLISH(14),
        SIMPLIFIED_CHINESE(15),
        TRADITIONAL_CHINESE(16);

        companion object {

            fun fromRawValue(rawValue: Int): Language {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Request codes are the raw values minus one: request 0 is ENGLISH (raw 1) and request
             * 15 is TRADITIONAL_CHINESE (raw 16). NOT_DEFINED has no slot in this table, so 16 and
             * above, including 255, give NOT_DEFINED.
             */
            fun fromRequestValue(value: Long): Language {
                return when (value) {
                    0L -> ENGLISH
                    1L -> FRENCH
                    2L -> SPANISH
                    3L -> ITALIAN
                    4L -> PORTUGUESE
                    5L -> GREEK
                    6L -> TURKISH
                    7L -> SWEDISH
                    8L -> GERMAN
                    9L -> DUTCH
                    10L -> RUSSIAN
                    11L -> CZECH
                    12L -> HUNGARIAN
                    13L -> POLISH
                    14L -> SIMPLIFIED_CHINESE
                    15L -> TRADITIONAL_CHINESE
                    else -> default
                }
            }

            private val defaultLanguage: Language
                get() {
                    return NOT_DEFINED
                }
            val default: Language
                get() {
                    return defaultLanguage
                }
        }

        // Chinese sorts before English; otherwise the raw value decides.
        fun compareTo(a: Language, b: Language): Boolean {
            // Example: compareTo(SIMPLIFIED_CHINESE, ENGLISH) is true even though 15 > 1, while
            // compareTo(ENGLISH, FRENCH) falls to the raw comparison 1 < 2 and is true. Comparing
            // the two Chinese entries with each other also uses the raw values.
            return if (a == SIMPLIFIED_CHINESE && b == ENGLISH) { true
            } else if (a == TRADITIONAL_CHINESE && b == ENGLISH) { true
            } else if (a == ENGLISH && b == SIMPLIFIED_CHINESE) { false
            } else if (a == ENGLISH && b == TRADITIONAL_CHINESE) { false
            }else{ a.rawValue < b.rawValue }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        /**
         * NOT_DEFINED sends 255, which fromRequestValue turns back into NOT_DEFINED through
         * default, so every entry survives a round trip. Do not pass rawValue where a request code
         * is expected, because they are off by one.
         */
        fun toRequestValue(): Long {
            return when (this) {
                ENGLISH -> 0
                FRENCH -> 1
                SPANISH -> 2
                ITALIAN -> 3
                PORTUGUESE -> 4
                GREEK -> 5
                TURKISH -> 6
                SWEDISH -> 7
                GERMAN -> 8
                DUTCH -> 9
                RUSSIAN -> 10
                CZECH -> 11
                HUNGARIAN -> 12
                POLISH -> 13
                SIMPLIFIED_CHINESE -> 14
                TRADITIONAL_CHINESE -> 15
                else -> 255
            }
        }
    }

    enum class Luminance(override val rawValue: Int): RawValueHolder{
        WEAK(0),
        MIDDLE(1),
        STRONG(2),
         ;
        companion object {
            /**
             * Reads the stored Int and maps it by raw value. Unknown numbers give MIDDLE, the
             * middle entry, rather than WEAK.
             */
            fun decodeFrom(aDecoder: Decoder, forKey: String): Luminance {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }
            fun fromRawValue(rawValue: Int): Luminance {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }
            fun fromRequestValue(value: Long): Luminance {
                return when (value) {
                    0L -> WEAK
                    1L -> MIDDLE
                    2L -> STRONG
                    else -> default
                }
            }
            private val defaultLevel: Luminance
                get(){
                    return MIDDLE
                }
            val default: Luminance
                get(){
                    return defaultLevel
                }
        }
        fun compareTo(a : Luminance, b : Luminance): Boolean{
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                WEAK -> 0
                MIDDLE -> 1
                STRONG -> 2
            }
        }
    }

    // クリーニング区分
    enum class Cleaning(override val rawValue: Int) : RawValueHolder {
    	ALWAYS(0),
	    DESIGNATE(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: Cleaning, b: Cleaning): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
		    ALWAYS -> 0L
		    DESIGNATE -> 1L
	    }

	    /**
	     * リクエスト取得クリーニング区分コンパニオンオブジェクト
	     */
	    companion object {
		    /** クリーニング区分デフォルト値 */
		    val default = ALWAYS

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当するクリーニング区分。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): Cleaning {
		    	return when(requestValue) {
		    		0L -> ALWAYS
				    1L -> DESIGNATE
				    else -> default
			    }
		    }

		    /**
		     * Raw and request values coincide (ALWAYS is 0 and DESIGNATE is 1), so both lookups
		     * agree. Any other number gives ALWAYS.
		     */
		    fun fromRawValue(rawValue: Int): Cleaning {
		    	return values().find {
		    		rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

    enum class WeeklySchedulePattern(override val rawValue: Int) : RawValueHolder {
        /**
         * 第1パターン
         */
        PATTERN_1(0),

        /**
         * 第2パターン
         */
        PATTERN_2(1),

        /**
         * 第3パターン
         */
        PATTERN_3(2),

        /**
         * 第4パターン
         */
        PATTERN_4(3),

        /**
         * 第5パターン
         */
        PATTERN_5(4),

        /**
         * 第6パターン
         */
        PATTERN_6(5),

        /**
         * 第7パターン
         */
        PATTERN_7(6),

        /**
         * 第8パターン
         */
        PATTERN_8(7),

        /**
         * ITEM_COUNT (raw 8) is a sentinel equal to the number of patterns. It is not a usable
         * pattern.
         */
        ITEM_COUNT(8);

        // Encoding this value always fails with a NullPointerException.
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        fun compareTo(a: WeeklySchedulePattern, b: WeeklySchedulePattern): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            /**
             * Computed once when the companion initializes. count() therefore returns 8, the
             * number of real patterns.
             */
            val itemCount: Int = WeeklySchedulePattern.ITEM_COUNT.rawValue
            fun count() = itemCount
            /**
             * 週間スケジュールパターンデフォルト値
             */
            val default: WeeklySchedulePattern = PATTERN_1

            /**
             * RawValue変換
             * @param rawValue: 数値
             * @return: RawValueに該当する週間スケジュールパターン。該当するものがない場合はデフォルト値。
             */
            fun fromRawValue(rawValue: Int): WeeklySchedulePattern {
                // Raw 8 matches ITEM_COUNT and returns it. Only 9 and above, or negative numbers,
                // fall back to PATTERN_1.
                return values().find {
                    rawValue == it.rawValue
                } ?: default
            }
        }
    }

    enum class WeeklyScheduleNo(override val rawValue: Int) : RawValueHolder {
    	/**
	     * 設定1
    	 */
    	SETTING_1(0),

	    /**
	     * 設定2
	     */
	    SETTING_2(1),

	    /**
         * 週間スケジュール個数。
	     */
	    ITEM_COUNT(2);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: WeeklyScheduleNo, b: WeeklyScheduleNo): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			// Both SETTING_1 and ITEM_COUNT fall into the else branch and send 0, which
			// fromRequestValue reads back as SETTING_1.
			SETTING_2 -> 1L
		    else -> 0L
	    }

	    /**
	     * リクエスト取得週間スケジュール番号コンパニオンオブジェクト
	     */
	    companion object {
		    /**
		     * Private and computed from ITEM_COUNT as 2. Unlike the other counted enums, this one
		     * has no public count().
		     */
		    private val count: Int = ITEM_COUNT.rawValue
		    /** 週間スケジュール番号デフォルト値 */
		    val default = SETTING_1

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する週間スケジュール番号。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): WeeklyScheduleNo {
		    	// There is no raw lookup in this enum. Requests other than 0 and 1 give SETTING_1.
		    	return when(requestValue) {
			    	0L -> WeeklyScheduleNo.SETTING_1
				    1L -> WeeklyScheduleNo.SETTING_2
				    else -> WeeklyScheduleNo.default
			    }
		    }
	    }
    }

    enum class TimeDisplay(override val rawValue: Int) : RawValueHolder {
	    /**
	     * 24時間
	     */
	    TYPE_24(0),

	    /**
	     * 12時間
	     */
	    TYPE_12(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: TimeDisplay, b: TimeDisplay): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			// Request codes reverse the raw values: TYPE_24 is raw 0 but request 1, and TYPE_12 is
			// raw 1 but request 0.
			TYPE_24 -> 1L
			TYPE_12 -> 0L
	    }

	    /**
	     * リクエスト取得時間表記コンパニオンオブジェクト
	     */
	    companion object {
		    /** 時間表記デフォルト値 */
		    val default = TYPE_12

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する時間表記。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): TimeDisplay {
		    	// Exact inverse of toRequestValue. An unknown request such as 2 gives TYPE_12, the
		    	// default.
		    	return when(requestValue) {
				    1L -> TYPE_24
				    0L -> TYPE_12
				    else -> default
			    }
		    }

		    /**
		     * An unknown raw value gives TYPE_12, the default. TYPE_12 is the second entry, raw 1,
		     * so an unknown raw number never becomes TYPE_24.
		     */
		    fun fromRawValue(rawValue: Int): TimeDisplay {
			    return values().find {
			    	rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

    enum class Meridian(override val rawValue: Int) : RawValueHolder {
	    /**
	     * 接頭語
	     */
	    PREFIX(0),

	    /**
	     * 接尾語
	     */
	    SUFFIX(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: Meridian, b: Meridian): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
		    PREFIX -> 0L
		    SUFFIX -> 1L
	    }

	    /**
	     * リクエスト取得午前午後位置コンパニオンオブジェクト
	     */
	    companion object {
		    /** 午前午後デフォルト値 */
		    val default = PREFIX

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する午前午後位置。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): Meridian {
		    	return when(requestValue) {
				    0L -> PREFIX
				    1L -> SUFFIX
				    else -> default
			    }
		    }

		    /**
		     * Raw and request values coincide here, so both lookups turn 0 into PREFIX and 1 into
		     * SUFFIX. Anything else gives PREFIX.
		     */
		    fun fromRawValue(rawValue: Int): Meridian {
			    return values().find {
			    	rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

	enum class Week(override val rawValue: Int) : RawValueHolder {
		FIRST(0),
		SECOND(1),
		THIRD(2),
		FOURTH(3),
		FIFTH(4);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: Week, b: Week): Boolean {
			return a.rawValue < b.rawValue
		}

		/**
		 * リクエスト変換
		 */
		fun toRequestValue() = when (this) {
			FIRST -> 0L
			SECOND -> 1L
			THIRD -> 2L
			FOURTH -> 3L
			FIFTH -> 4L
		}

		/**
		 * リクエスト取得第〇週日付コンパニオンオブジェクト
		 */
		companion object {
			/** 第〇週日付デフォルト値 */
			val default = FIFTH

			/** 第〇週日付フェイルオーバー値 */
			val fallback = default

			/**
			 * リクエスト値変換
			 * @param requestValue: 数値
			 * @return: RawValueに該当する第〇週日付。該当するものがない場合はデフォルト値。
			 */
			fun fromRequestValue(requestValue: Long): Week {
				// Request codes equal raw values from 0 to 4. Anything else, such as 5, gives
				// FIFTH through default, which is also the entry named by fallback.
				return when (requestValue) {
					0L -> Week.FIRST
					1L -> Week.SECOND
					2L -> Week.THIRD
					3L -> Week.FOURTH
					4L -> Week.FIFTH
					else -> default
				}
			}

			/**
			 * Unknown raw values give FIFTH, the last entry, instead of FIRST.
			 */
			fun fromRawValue(rawValue: Int): Week {
				return values().find {
					rawValue == it.rawValue
				} ?: default
			}
		}
	}

    enum class Month(override val rawValue: Int): RawValueHolder {

	    /** JANUARY */
	    JANUARY(0),

	    /** FEBRUARY */
	    FEBRUARY(1),

	    /** MARCH */
	    MARCH(2),

	    /** APRIL */
	    APRIL(3),

	    /** MAY */
	    MAY(4),

	    /** JUNE */
	    JUNE(5),

	    /** JULY */
	    JULY(6),

	    /** AUGUST */
	    AUGUST(7),

	    /** SEPTEMBER */
	    SEPTEMBER(8),

	    /** OCTOBER */
	    OCTOBER(9),

	    /** NOVEMBER */
	    NOVEMBER(10),

	    /** DECEMBER */
	    DECEMBER(11);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: Month, b: Month): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			 JANUARY -> 0L
			 FEBRUARY -> 1L
			 MARCH -> 2L
			 APRIL -> 3L
			 MAY -> 4L
			 JUNE -> 5L
			 JULY -> 6L
			 AUGUST -> 7L
			 SEPTEMBER -> 8L
			 OCTOBER -> 9L
			 NOVEMBER -> 10L
			 DECEMBER -> 11L
	    }

		/**
		 * リクエスト取得月コンパニオンオブジェクト
		 */
		companion object {

			/** 月デフォルト値 */
			val default = MARCH

			/** デフォルト値フェイルオーバー値 */
			val alternate = OCTOBER

			/**
			 * リクエスト値変換
			 * @param requestValue: 数値
			 * @param default: 該当するものがない場合にデフォルト値を返すか
			 * @return: RawValueに該当する月。該当するものがない場合はデフォルト値またはフェイルオーバー値。
			 */

			fun fromRequestValueOr(requestValue: Long, default: Boolean): Month {
				// The Boolean parameter named default hides the companion's default inside this
				// function, which is why the else branch writes Companion.default. Request 12 with
				// true gives MARCH, and with false gives OCTOBER, the alternate.
				return when(requestValue) {
					0L -> JANUARY
					1L -> FEBRUARY
					2L -> MARCH
					3L -> APRIL
					4L -> MAY
					5L -> JUNE
					6L -> JULY
					7L -> AUGUST
					8L -> SEPTEMBER
					9L -> OCTOBER
					10L -> NOVEMBER
					11L -> DECEMBER
					else -> if (default) Companion.default else alternate
				}
			}

			/**
			 * Nothing shadows default here, so it refers to MARCH: raw 12 gives MARCH. Raw values
			 * equal request codes, so valid numbers map the same way in both functions.
			 */
			fun fromRawValue(rawValue: Int): Month {
				return values().find {
					rawValue == it.rawValue
				} ?: default
			}
		}
    }

	enum class AutoSilentMode(override val rawValue: Int) : RawValueHolder {
		/**
		 * 通常
		 */
		NORMAL(0),

		/**
		 * 静音
		 */
		SILENT(1);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: AutoSilentMode, b: AutoSilentMode): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			private val defaultValue = NORMAL
		}
	}

	enum class SaveEnergySettingPattern(override val rawValue: Int) : RawValueHolder {
		/** パターン1 */
		PATTERN_1(0),

		/** パターン2 */
		PATTERN_2(1),

		/** パターン3 */
		PATTERN_3(2),

		/** パターン4 */
		PATTERN_4(3),

		/** アイテムカウント */
		ITEM_COUNT(4);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: SaveEnergySettingPattern, b: SaveEnergySettingPattern): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			/** アイテムカウント */
			val itemCount: Int = ITEM_COUNT.rawValue
			/**
			 * Returns 4, the number of patterns, read from ITEM_COUNT's raw value.
			 */
			fun count() = itemCount
			/** デフォルト値 */
			private val defaultValue: SaveEnergySettingPattern = PATTERN_1
		}
	}

	enum class SmartMaintenanceOperationMode(override val rawValue: Int) : RawValueHolder {
		/** 冷房 */
		COOLING(0),

		/** 暖房 */
		HEATING(1),

		/** 自動 */
		AUTO(2);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: SmartMaintenanceOperationMode, b: SmartMaintenanceOperationMode): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			/** デフォルト値 */
			private val defaultValue = COOLING
		}
	}

    /** Air conditioner operation modes */
    enum class OperationMode(override val rawValue: Int) : RawValueHolder {
        /** Cooling */
        COOLING(0),

        /** Dry */
        DRY(1),

        /** Only FAN */
        FAN(2),

        /** Automatic mode */
        AUTO(3),

        /** Dual automatic mode */
        DUAL_AUTO(4),

        /** Heating */
        HEATING(5),

        BURNING_HEATING(6),

        /** SetBack mode. */
        SET_BACK(7),

        /** Number of items. */
        COUNT(8),
        ;

        companion object {
            private val count = COUNT.rawValue

            /**
             * COOLING is the fallback for fromDetailMode, and only DetailMode.COUNT reaches it.
             */
            private val defaultMode = OperationMode.COOLING

            fun getDefault() = defaultMode

            /**
             * AUTO_COOLING and AUTO_HEATING both collapse to AUTO. Going from DetailMode to
             * OperationMode and back with DetailMode.fromOperationMode therefore loses which
             * automatic branch was running: AUTO_HEATING comes back as DetailMode.AUTO.
             * DetailMode.COUNT falls to else and gives COOLING.
             */
            fun fromDetailMode(mode: DetailMode) = when (mode) {
                DetailMode.COOLING -> COOLING
                DetailMode.DRY -> DRY
                DetailMode.FAN -> FAN
                DetailMode.AUTO -> AUTO
                DetailMode.AUTO_COOLING -> AUTO
                DetailMode.AUTO_HEATING -> AUTO
                DetailMode.DUAL_AUTO -> DUAL_AUTO
                DetailMode.HEATING -> HEATING
                DetailMode.BURNING_HEATING -> BURNING_HEATING
                DetailMode.SETBACK -> SET_BACK
                else -> getDefault()
            }
            /**
             * Another name for fromDetailMode with the same result.
             */
            fun convertFromDetailMode(mode: DetailMode) = fromDetailMode(mode)
        }

        /**
         * Raw values differ between OperationMode and DetailMode for entries with the same name.
         * HEATING is 5 here but 4 in DetailMode, so a stored number must be decoded with the enum
         * that wrote it.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: OperationMode, b: OperationMode): Boolean = a.rawValue < b.rawValue
    }

    /** Detailed modes of each operation mode */
    enum class DetailMode(override val rawValue: Int) : RawValueHolder {
        /** Cooling */
        COOLING(0),

        /** Dry */
        DRY(1),

        /** Only FAN */
        FAN(2),

        /** Automatic mode */
        AUTO(3),

        /** Heating */
        HEATING(4),

        /** Automatic cooling mode */
        AUTO_COOLING(5),

        /** Automatic heating mode */
        AUTO_HEATING(6),

        BURNING_HEATING(7),

        /** SetBack mode. */
        SETBACK(8),

        /** Dual automatic mode */
        DUAL_AUTO(9),

        /** Number of items. */
        COUNT(10),
        ;

        companion object {
            private val count = COUNT.rawValue

            /**
             * The fallback here is FAN, not COOLING as in OperationMode. getValue,
             * fromOperationMode and fromRequestValue all use it.
             */
            private val defaultMode = FAN

            /**
             * Raw lookup. getValue(10) returns COUNT because COUNT is itself an entry, while
             * getValue(11) returns FAN.
             */
            fun getValue(rawValue: Int) =
                values().firstOrNull { rawValue == it.rawValue } ?: getDefault()

            fun getDefault() = defaultMode

            /**
             * Conversion to detailed mode from normal mode
             *
             * @param operationMode Designated operation mode
             */
            fun fromOperationMode(operationMode: OperationMode) = when (operationMode) {
                OperationMode.COOLING -> COOLING
                OperationMode.DRY -> DRY
                OperationMode.FAN -> FAN
                OperationMode.AUTO -> AUTO
                OperationMode.DUAL_AUTO -> DUAL_AUTO
                OperationMode.HEATING -> HEATING
                OperationMode.BURNING_HEATING -> BURNING_HEATING
                OperationMode.SET_BACK -> SETBACK
                else -> DetailMode.getDefault()
            }

            /**
             * Conversion to detailed mode from request value
             *
             * Unknown values return the default.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                // Request codes are unrelated to raw values. COOLING is raw 0 but request 1, FAN
                // is raw 2 but request 0, and AUTO is request 19. Request 5, which no entry uses,
                // gives FAN.
                1L -> COOLING
                6L -> DRY
                0L -> FAN
                19L -> AUTO
                3L -> AUTO_COOLING
                4L -> AUTO_HEATING
                15L -> DUAL_AUTO
                2L -> HEATING
                7L -> BURNING_HEATING
                14L -> SETBACK
                else -> getDefault()
            }

            /**
             * Conversion to request value from detailed mode
             *
             * @param value Designated detailed mode
             */
            fun requestValueOf(value: DetailMode) = when (value) {
                // Example: AUTO_COOLING sends 19 rather than its own request code 3, so
                // requestValueOf followed by fromRequestValue turns it into AUTO. COUNT also sends
                // 19.
                COOLING -> 1L
                DRY -> 6L
                FAN -> 0L
                DUAL_AUTO -> 15L
                HEATING -> 2L
                BURNING_HEATING -> 7L
                SETBACK -> 14L

                // The automatic modes and the rest send the automatic request value
                else -> 19L
            }
            /**
             * of is overloaded on the argument type: of(DetailMode) returns a request Long, while
             * of(OperationMode) returns a DetailMode. Check which overload a call resolves to
             * before changing either one.
             */
            fun of(value: DetailMode) = requestValueOf(value)
            fun of(operationMode: OperationMode) = fromOperationMode(operationMode)
            fun convertFromOperationMode(operationMode: OperationMode) = fromOperationMode(operationMode)
        }

        fun compareTo(a: DetailMode, b: DetailMode): Boolean = a.rawValue < b.rawValue
    }

    /**
     * Louver setting information
     */
    enum class Louver(override val rawValue: Int) : RawValueHolder {
        /** Off */
        OFF(0),

        /** On */
        ON(1),

        /** Number of items. */
        ITEM_COUNT(2),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultLouver = OFF

            /**
             * Scans entries in order and returns the first one whose raw value matches. Raw 2
             * returns ITEM_COUNT, and raw 3 or a negative number returns OFF.
             */
            fun getValue(rawValue: Int): Louver {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultLouver

            /**
             * Raw and request numbers coincide for OFF and ON. Request 2, the sentinel's raw
             * value, is not accepted and gives OFF.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                0L -> OFF
                1L -> ON
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: Louver, b: Louver): Boolean = a.rawValue < b.rawValue

        /**
         * ITEM_COUNT falls to else and sends 0, just like OFF.
         */
        fun toRequestValue() = when (this) {
            OFF -> 0L
            ON -> 1L
            else -> 0L
        }
    }

    /** Air wind level representation */
    enum class WindPower(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** Silent */
        SILENT(1),

        /** Weak */
        LOW(2),

        /** Normal. */
        MIDDLE(3),

        /** Strong */
        HIGH(4),

        /** Powerful */
        HIGH_POWER(5),

        /** Quick */
        RAPID(6),
        ;

        companion object {
            private val defaultPower = AUTO

            fun getValue(rawValue: Int): WindPower {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultPower

            /**
             * Request codes are shifted: SILENT through HIGH are 0 to 3, AUTO is 4, HIGH_POWER is
             * 8 and RAPID is 9. Requests 5, 6 and 7 are unassigned and give AUTO.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                4L -> AUTO
                0L -> SILENT
                1L -> LOW
                2L -> MIDDLE
                3L -> HIGH
                8L -> HIGH_POWER
                9L -> RAPID
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: WindPower, b: WindPower): Boolean = a.rawValue < b.rawValue

        /**
         * Exhaustive with no else and the exact inverse of fromRequestValue. For example, MIDDLE
         * (raw 3) sends 2 and comes back as MIDDLE.
         */
        fun toRequestValue() = when (this) {
            AUTO -> 4L
            SILENT -> 0L
            LOW -> 1L
            MIDDLE -> 2L
            HIGH -> 3L
            HIGH_POWER -> 8L
            RAPID -> 9L
        }
    }

    /** Air wind direction representation */
    enum class WindDirection(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** First step */
        ONE(1),

        /** 2nd step */
        TWO(2),

        /** 3rd step */
        THREE(3),

        /** 4th step */
        FOUR(4),

        /** 5th step */
        FIVE(5),

        /** Swing */
        SWING(6),

        REQUEST_CODE(7),

        /** Number of items. */
        ITEM_COUNT(8),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultDirection = AUTO

            fun getValue(rawValue: Int): WindDirection {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultDirection

            /**
             * Request codes for the steps do not follow the raw values: ONE is 3, TWO is 5, THREE
             * is 2, FOUR is 1 and FIVE is 0. AUTO is 6 and SWING is 7. Request 8 and above give
             * AUTO.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                6L -> AUTO
                3L -> ONE
                5L -> TWO
                2L -> THREE
                1L -> FOUR
                0L -> FIVE
                7L -> SWING
                4L -> REQUEST_CODE
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: WindDirection, b: WindDirection): Boolean = a.rawValue < b.rawValue

        /**
         * REQUEST_CODE can be read from request 4, but it has no branch here and is sent through
         * else as 6, which reads back as AUTO. AUTO and ITEM_COUNT also send 6.
         */
        fun toRequestValue() = when (this) {
            ONE -> 3L
            TWO -> 5L
            THREE -> 2L
            FOUR -> 1L
            FIVE -> 0L
            SWING -> 7L
            else -> 6L
        }
    }

    /** Vane position representation */
    enum class Vane(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** Flat */
        FLAT(1),

        /** Downward(20%) */
        DOWNWARD20(2),

        /** Downward(60%) */
        DOWNWARD60(3),

        /** Downward(80%) */
        DOWNWARD80(4),

        /** Downward(100%) */
        DOWNWARD100(5),

        /** Swing */
        SWING(6),
        ;

        companion object {
            private val defaultValue = AUTO

            /**
             * Vane has only this raw lookup, with no request conversion and no encode here. An
             * unknown raw value gives AUTO.
             */
            fun getValue(rawValue: Int): Vane {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultValue
        }
    }

    /**
     * RightLeft
     *
     * Direction settings of wind from left to right.
     */
    enum class RightLeft(override val rawValue: Int) : RawValueHolder {
        /** Auto */
        AUTO(0),

        /** Swing. */
        SWING(1),

        /** Center. */
        CENTER(2),

        /** Left */
        LEFT(3),

        /** Left-Center */
        LEFT_CENTER(4),

        /** Right-Center */
        RIGHT_CENTER(5),

        /** Right */
        RIGHT(6),

        /** Number of items. */
        ITEM_COUNT(7),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultLeft = AUTO

            fun getValue(rawValue: Int): RightLeft {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultLeft

            /**
             * CENTER is request 0 and AUTO is request 2, the opposite of their raw values. The
             * remaining entries keep request equal to raw, and 7 and above give AUTO.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                2L -> AUTO
                1L -> SWING
                0L -> CENTER
                3L -> LEFT
                4L -> LEFT_CENTER
                5L -> RIGHT_CENTER
                6L -> RIGHT
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: RightLeft, b: RightLeft): Boolean = a.rawValue < b.rawValue

        /**
         * AUTO and ITEM_COUNT both reach else and send 2, which reads back as AUTO.
         */
        fun toRequestValue() = when (this) {
            SWING -> 1L
            CENTER -> 0L
            LEFT -> 3L
            LEFT_CENTER -> 4L
            RIGHT_CENTER -> 5L
            RIGHT -> 6L
            else -> 2L
        }
    }

    /**
     * Ventilation mode
     */
    enum class VentMode(override val rawValue: Int) : RawValueHolder {
        /** OFF */
        OFF(0),

        /** Weak */
        LOW(1),

        /** Strong */
        HIGH(2),

        /** Cooperation Weak */
        COOPERATION_LOW(3),

        /** Cooperation Strong */
        COOPERATION_HIGH(4),

        /** Move_Eye Weak */
        MOVE_EYE_LOW(5),

        /** Move_Eye Strong */
        MOVE_EYE_HIGH(6),

        /** Move_Eye OFF */
        MOVE_EYE_OFF(7),

        /** Number of items */
        ITEM_COUNT(8),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultMode = OFF

            fun getValue(rawValue: Int): VentMode {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultMode

            /**
             * Request codes skip 3 and 4: the cooperation and move-eye entries start at 5, each
             * one request step above its raw value plus one. Requests 3 and 4, like 10 and above,
             * give OFF.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                0L -> OFF
                1L -> LOW
                2L -> HIGH
                5L -> COOPERATION_LOW
                6L -> COOPERATION_HIGH
                7L -> MOVE_EYE_LOW
                8L -> MOVE_EYE_HIGH
                9L -> MOVE_EYE_OFF
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: VentMode, b: VentMode): Boolean = a.rawValue < b.rawValue

        /**
         * ITEM_COUNT sends 0, the same code as OFF.
         */
        fun toRequestValue() = when (this) {
            OFF -> 0L
            LOW -> 1L
            HIGH -> 2L
            COOPERATION_LOW -> 5L
            COOPERATION_HIGH -> 6L
            MOVE_EYE_LOW -> 7L
            MOVE_EYE_HIGH -> 8L
            MOVE_EYE_OFF -> 9L
            else -> 0L
        }
    }

    enum class MoveEye(private val value: Int): RawValueHolder {
        OFF(0), DIRECT(1), INDIRECT(2), AREA(3), AUTO(4), ATEYOKE(5), ITEM_COUNT(6);

        /**
         * The constructor value is private and exposed only through this override, so rawValue
         * always returns the number the entry was built with.
         */
        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: MoveEye, b: MoveEye): Boolean {
            return a.rawValue < b.rawValue
        }

        /**
         * For the six real entries, request codes equal raw values. ITEM_COUNT leaves through the
         * else branch's return with 0, the same code as OFF.
         */
        fun toRequestValue(): Long {
            return when(this) {
                MoveEye.OFF -> 0
                MoveEye.INDIRECT -> 2
                MoveEye.DIRECT -> 1
                MoveEye.AREA -> 3
                MoveEye.AUTO -> 4
                MoveEye.ATEYOKE -> 5
                else -> return 0
            }
        }

        companion object {
            private val defaultValue: MoveEye = OFF
            val default: MoveEye
                get() = defaultValue

            private val count: Int = ITEM_COUNT.rawValue
            
            fun fromRequestValue(value: Long): MoveEye {
                return when (value) {
                    0L -> OFF
                    2L -> INDIRECT
                    1L -> DIRECT
                    3L -> AREA
                    4L -> AUTO
                    5L -> ATEYOKE
                    else -> default
                }
            }

            fun fromRawValue(rawValue: Int): MoveEye {
                // Unknown raw values fall back to OFF. Raw 6 matches ITEM_COUNT, while
                // fromRequestValue(6) gives OFF.
                return values().firstOrNull { rawValue == it.rawValue } ?: MoveEye.default
            }
            
        }
    }

    /**
     * UNDEFINED uses 0x0F (15), so 5 to 14 have no entry. Any raw or request number that matches
     * nothing gives UNDEFINED.
     */
    enum class OperationDataMode(private val value: Int): RawValueHolder {
        STOP_OR_FUN(0), COOLING_OR_DRY(1), HEATING(2),  DEFROST(3), REHEARTING_DRY(4), UNDEFINED(0x0F);

        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        companion object {
            /**
             * default is a getter with no backing field, so it reads defaultValue at call time.
             * Being declared before defaultValue does not expose an uninitialized value.
             */
            val default: OperationDataMode
                get() = defaultValue
            
            private val defaultValue: OperationDataMode = UNDEFINED
            
            /**
             * Requests 0 to 4 equal the raw values. Request 15 is not listed but still yields
             * UNDEFINED as the default.
             */
            fun fromRequestValue(value: Long): OperationDataMode {
                return when (value) {
                    0L -> STOP_OR_FUN
                    1L -> COOLING_OR_DRY
                    2L -> HEATING
                    3L -> DEFROST
                    4L -> REHEARTING_DRY
                    else -> default
                }
            }

            /**
             * Raw 15 matches UNDEFINED directly, and every other unmatched raw value reaches the
             * same entry through default.
             */
            fun fromRawValue(rawValue: Int): OperationDataMode {
                return values().firstOrNull { rawValue == it.rawValue } ?: OperationDataMode.default
            }
            
        }
    }

    /**
     * 接続ユニット種別設定値
     *
     */
    enum class ConnectedUnitType(private val value: Int): RawValueHolder {
        /**
         * Raw values equal request codes from 0 to 3, and both lookups fall back to SLIM.
         */
        SLIM(0), MULTI(1), VENT_AND_AIR_CONDITIONING(2), FACILITY_PAC(3);

        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: ConnectedUnitType, b: ConnectedUnitType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: ConnectedUnitType = SLIM
            /**
             * The elvis branch returns default straight out of the function. The result is the
             * same as the plain fallback the other enums use.
             */
            fun fromRawValue(rawValue: Int): ConnectedUnitType {
                return values().firstOrNull { rawValue == it.rawValue } ?: return ConnectedUnitType.default
            }

            val default: ConnectedUnitType
                get() = defaultValue
            
            fun fromRequestValue(value: Long): ConnectedUnitType {
                return when (value) {
                    0L -> SLIM
                    1L -> MULTI
                    2L -> VENT_AND_AIR_CONDITIONING
                    3L -> FACILITY_PAC
                    else -> return ConnectedUnitType.default
                }
            }
        }
    }

    enum class AutoModeType(private val value: Int): RawValueHolder {
        /**
         * Raw and request numbers coincide from 0 to 2. Anything else gives NONE.
         */
        NONE(0), ONE(1), TWO(2);

        override val rawValue: Int
            get() = value

        fun compareTo(a: AutoModeType, b: AutoModeType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: AutoModeType = NONE
            fun fromRawValue(rawValue: Int): AutoModeType {
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: AutoModeType
                get() = defaultValue
            
            fun fromRequestValue(value: Long): AutoModeType {
                return when (value) {
                    0L -> NONE
                    1L -> ONE
                    2L -> TWO
                    else -> default
                }
            }
        }
    }


    /**
     * 風速制御段数設定値
     *
     */
    enum class WindSpeedControl(private val value: Int): RawValueHolder {
        /**
         * Raw values equal request codes, so fromRawValue(n) and fromRequestValue(n) agree for n
         * from 0 to 3. Any other n gives NONE.
         */
        NONE(0), TWO_STEP(1), THREE_STEP(2), FOUR_STEP(3);

        override val rawValue: Int
            get() = value

        fun compareTo(a: WindSpeedControl, b: WindSpeedControl): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: WindSpeedControl = NONE
            fun fromRawValue(rawValue: Int): WindSpeedControl {
                return WindSpeedControl.values().firstOrNull { rawValue == it.rawValue } ?: default

            }

            val default: WindSpeedControl
                get() = defaultValue

            fun fromRequestValue(value: Long): WindSpeedControl {
                return when (value) {
                    0L -> NONE
                    1L -> TWO_STEP
                    2L -> THREE_STEP
                    3L -> FOUR_STEP
                    else -> default
                }
            }
        }
    }


    /**
     * 風向制御段数設定値
     *
     */
    enum class WindDirectionControl(private val value: Int): RawValueHolder {
        /**
         * The seven entries use raw and request numbers 0 to 6 in declaration order, so both
         * lookups agree on that span. Outside it they give NONE.
         */
        NONE(0), FOUR_STEP_NO_SWING(1), FOUR_STEP_WITH_SWING(2), FIVE_STEP_NO_SWING(3), FIVE_STEP_WITH_SWING(4), FOUR_STEP_AUTO_NO_SWING(5), FOUR_STEP_AUTO_WITH_SWING(6);

        override val rawValue: Int
            get() = value

        fun compareTo(a: WindDirectionControl, b: WindDirectionControl): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: WindDirectionControl = NONE
            fun fromRawValue(rawValue: Int): WindDirectionControl {
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: WindDirectionControl
                get() = defaultValue
            
            fun fromRequestValue(value: Long): WindDirectionControl {
                return when (value) {
                    0L -> NONE
                    1L -> FOUR_STEP_NO_SWING
                    2L -> FOUR_STEP_WITH_SWING
                    3L -> FIVE_STEP_NO_SWING
                    4L -> FIVE_STEP_WITH_SWING
                    5L -> FOUR_STEP_AUTO_NO_SWING
                    6L -> FOUR_STEP_AUTO_WITH_SWING
                    else -> default
                }
            }
        }
    }


    /**
     * 表示スケール設定値
     *
     */
    enum class TemperatureScale(private val value: Int): RawValueHolder {
        /**
         * Raw values equal request codes from 0 to 3. Unknown numbers give HALF_CELCIUS.
         */
        HALF_CELCIUS(0), CELCIUS(1), FAHRENHEIT(2), TWO_FAHRENHEIT(3);

        override val rawValue: Int
            get() = value

        fun compareTo(a: TemperatureScale, b: TemperatureScale): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: TemperatureScale = HALF_CELCIUS
            fun fromRawValue(rawValue: Int): TemperatureScale {
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: TemperatureScale
                get() = defaultValue
            
            fun fromRequestValue(value: Long): TemperatureScale {
                return when (value) {
                    0L -> HALF_CELCIUS
                    1L -> CELCIUS
                    2L -> FAHRENHEIT
                    3L -> TWO_FAHRENHEIT
                    else -> default
                }
            }
        }
    }


    /**
     * TYPE_A is 0 and TYPE_K is 1 in both numberings. Anything else gives TYPE_A.
     */
    enum class AKControlType(private val value: Int): RawValueHolder {
        TYPE_A(0), TYPE_K(1);

        override val rawValue: Int
            get() = value

        fun compareTo(a: AKControlType, b: AKControlType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
                private val defaultValue: AKControlType = TYPE_A
                val default: AKControlType
                    get() = defaultValue
    
                fun fromRequestValue(value: Long): AKControlType {
                    return when (value) {
                        0L -> TYPE_A
                        1L -> TYPE_K
                        else -> default
                    }
                }
            fun fromRawValue(rawValue: Int): AKControlType {
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
        }
    }

    /**
     * 自動基準温度差.
     */
    enum class MinTempRange constructor(val rawValue: Double) {

        /**
         * 1.5℃.
         */
        RANGE_15(1.5),

        /**
         * 2.0℃.
         */
        RANGE_20(2.0),

        /**
         * 2.5℃.
         */
        RANGE_25(2.5),

        /**
         * 3.0℃.
         */
        RANGE_30(3.0),

        /**
         * 3.5℃.
         */
        RANGE_35(3.5),

        /**
         * 4.0℃.
         */
        RANGE_40(4.0),

        /**
         * 4.5℃.
         */
        RANGE_45(4.5),

        /**
         * 未定義.
         */
        UNSET(0.0);

        /**
         * rawValue here is a Double and the enum is not a RawValueHolder, so the only lookup is
         * fromCode. Codes 0 to 6 step from 1.5 to 4.5 by 0.5; for example, code 2 gives RANGE_25
         * with 2.5. Any other code gives UNSET with 0.0.
         */
        companion object {
            /**
             *　コードから自動基準温度差に変換.
             */
            fun fromCode(code: Long): MinTempRange =
                when (code) {
                    0L -> RANGE_15
                    1L -> RANGE_20
                    2L -> RANGE_25
                    3L -> RANGE_30
                    4L -> RANGE_35
                    5L -> RANGE_40
                    6L -> RANGE_45
                    else -> UNSET
                }
        }
    }

    /**
     * 出風左右角度制御機能（右または左）.
     */
    enum class RightLeftControl(override val rawValue:Int) : RawValueHolder {
        /**
         * 無し.
         */
        NONE(0),

        /**
         * 3ステップ.
         */
        THREE_STEP(1),

        /**
         * 7ステップ.
         */
        SEVEN_STEP(2);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: RightLeftControl, b: RightLeftControl): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから出風左右角度制御機能に変換.
             */
            fun fromCode(code: Long): RightLeftControl =
                when (code) {
                    // Codes equal raw values from 0 to 2, and fromRawValue agrees with fromCode on
                    // that span. Anything else gives NONE.
                    0L -> NONE
                    1L -> THREE_STEP
                    2L -> SEVEN_STEP
                    else -> default
                }

            /**
             * デフォルトの出風左右角度制御機能.
             */
            val default: RightLeftControl = NONE

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): RightLeftControl =
                RightLeftControl.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * ユニットの状態.
     */
    enum class UnitState(override val rawValue:Int) : RawValueHolder {
        /**
         * 通常.
         */
        NORMAL(0),

        /**
         * 待機中
         */
        STANDBY_HEAT(1),

        /**
         * 霜取り運転中.
         */
        DEFROST(2),

        /**
         * (マルチ)待機中.
         */
        WAIT_MULTI(3),

        /**
         * 冷房動作中.
         */
        COOL(4),

        /**
         * 暖房動作中.
         */
        HEAT(5),

        /**
         * コンプレッサ動作停止要求中.
         */
        REQUEST_COMP_OFF(6);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: UnitState, b: UnitState): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードからユニットの状態に変換.
             */
            fun fromCode(code: Long): UnitState =
                when (code) {
                    // Codes 0 to 2 equal raw values, and code 3 has no branch and gives NORMAL.
                    // From code 4 on, codes sit one above raw values: code 4 gives WAIT_MULTI (raw
                    // 3) and code 7 gives REQUEST_COMP_OFF (raw 6). fromRawValue(3) and
                    // fromCode(3) therefore disagree.
                    0L -> NORMAL
                    1L -> STANDBY_HEAT
                    2L -> DEFROST
                    4L -> WAIT_MULTI
                    5L -> COOL
                    6L -> HEAT
                    7L -> REQUEST_COMP_OFF
                    else -> default
                }

            /**
             * デフォルトのユニットの状態.
             */
            val default: UnitState = NORMAL

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): UnitState =
                UnitState.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * 室内機種別.
     */
    enum class IndoorUnitType constructor(override val rawValue: Int) : RawValueHolder {

        /**
         * スリム形.
         */
        SLIM(0),

        /**
         * マルチ形.
         */
        MULTI(1),

        /**
         * 厨房用.
         */
        RAC(2),

        /**
         * 換気扇.
         */
        LOSSNAY(3);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: IndoorUnitType, b: IndoorUnitType): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから室内機種別に変換.
             */
            fun fromCode(code: Long): IndoorUnitType =
                when (code) {
                    // Codes equal raw values from 0 to 3, so fromCode and fromRawValue agree.
                    // Anything else gives SLIM.
                    0L -> SLIM
                    1L -> MULTI
                    2L -> RAC
                    3L -> LOSSNAY
                    else -> default
                }

            /**
             * デフォルトの室内機種別.
             */
            val default: IndoorUnitType = SLIM

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): IndoorUnitType =
                IndoorUnitType.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * 室内機型名タイプ.
     */
    enum class IndoorUnitUnitType constructor(override val rawValue: Int) : RawValueHolder {

        /**
         * 単体.
         */
        SINGLE(0),

        /**
         * ツイン.
         */
        TWIN(1),

        /**
         * トリプル.
         */
        TRIPLE(2),

        /**
         * フォース.
         */
        FOURTH(3);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: IndoorUnitUnitType, b: IndoorUnitUnitType): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから室内機型名タイプに変換.
             */
            fun fromCode(code: Long): IndoorUnitUnitType =
                when (code) {
                    0L -> SINGLE
                    1L -> TWIN
                    2L -> TRIPLE
                    3L -> FOURTH
                    else -> default
                }

            /**
             * デフォルトの室内機型名タイプ.
             */
            val default: IndoorUnitUnitType = SINGLE

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): IndoorUnitUnitType =
                IndoorUnitUnitType.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * デザイン画面: カラー選択.
     */
    enum class DesignColorSelect constructor(override val rawValue: Int)
        : RawValueHolder {

        BLACK(0),
        WHITE(1),
        COLOR(2),
        EXTERNAL_DEVICE(3);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignColorSelect, b: DesignColorSelect): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignColorSelect {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面のカラー選択に変換.
             */
            fun fromCode(code: Long): DesignColorSelect =
                when (code) {
                    0L -> BLACK
                    1L -> WHITE
                    2L -> COLOR
                    3L -> EXTERNAL_DEVICE
                    else -> default
                }

            /**
             * デフォルトのデザイン画面のカラー選択値.
             */
            val default: DesignColorSelect = COLOR

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignColorSelect =
                DesignColorSelect.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when (this) {
            BLACK -> 0L
            WHITE -> 1L
            COLOR -> 2L
            EXTERNAL_DEVICE -> 3L
        }

    }

    /**
     * デザイン画面: 柄選択.
     */
    enum class DesignPattern(override val rawValue:Int) : RawValueHolder {

        /**
         * 柄1.
         */
        PATTERN1(0),

        /**
         * 柄2.
         */
        PATTERN2(1),

        /**
         * 柄3.
         */
        PATTERN3(2),

        /**
         * 柄4.
         */
        PATTERN4(3);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignPattern, b: DesignPattern): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignPattern {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面の柄選択値に変換.
             */
            fun fromCode(code: Long): DesignPattern =
                when (code) {
                    0L -> PATTERN1
                    1L -> PATTERN2
                    2L -> PATTERN3
                    3L -> PATTERN4
                    else -> default
                }

            /**
             * デフォルトのデザイン画面の柄選択値.
             */
            val default: DesignPattern = PATTERN1

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignPattern =
                DesignPattern.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when (this) {
            PATTERN1 -> 0L
            PATTERN2 -> 1L
            PATTERN3 -> 2L
            PATTERN4 -> 3L
        }

    }

    /**
     * デザイン画面: 対象.
     */
    enum class DesignTarget constructor(override val rawValue:Int)
        : RawValueHolder {

        BACKGROUND(0),

        CHARACTER(1);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignTarget, b: DesignTarget): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignTarget {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面の対象に変換.
             */
            fun fromCode(code: Long): DesignTarget =
                when (code) {
                    // An unknown code gives CHARACTER, the second entry, rather than BACKGROUND.
                    0L -> BACKGROUND
                    1L -> CHARACTER
                    else -> default
                }

            /**
             * デフォルトのデザイン画面の対象.
             */
            val default: DesignTarget = CHARACTER

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignTarget =
                DesignTarget.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when(this) {
            BACKGROUND -> 0L
            CHARACTER -> 1L
        }

    }

    /**
     * 仮想キー対象ボタン種類.
     */
    enum class VirtualKeyButtonType constructor(val rawValue: Int) {

        /**
         * F1キー.
         */
        F1_KEY(0),

        /**
         * F2キー.
         */
        F2_KEY(1),

        /**
         * F3キー.
         */
        F3_KEY(2),

        /**
         * F4キー.
         */
        F4_KEY(3),
        /**
         * メニューキー.
         */
        MENU_KEY(4),

        /**
         *　リターンキー.
         */
        RETURN_KEY(5),

        /**
         *　セレクトキー.
         */
        SELECT_KEY(6),

        /**
         * 電源キー.
         */
        POWER_KEY(7),

        /**
         * F2とF3とリターンキー同時押し.
         */
        F2_AND_F3_AND_RETURN(8),

        /**
         * F1とF2キー同時押し.
         */
        F1_AND_F2(9),

        /**
         * F3キーとセレクトキー同時押し.
         */
        F3_AND_SELECT(10),

        /**
         * メニューキーとセレクトキー同時押し.
         */
        MENU_AND_SELECT(11),

        /**
         *　F3とF4キー同時押し.
         */
        F3_AND_F4(12),

        /**
         * 未設定.
         */
        NOT_DEFINE(13),
    }

    /**
     * 仮想キーアクション種類.
     */
    enum class VirtualKeyAction constructor(val rawValue: Int) {

        /**
         * 単押し.
         */
        SINGLE(0),

        /**
         * 1秒長押し
         */
        ONE_SECOND(1),

        /**
         * 3秒長押し
         */
        THREE_SECONDS(2),

        /**
         * 10秒長押し
         */
        TEN_SECONDS(3),
    }

    enum class ModelSeries(override val rawValue: Int) : RawValueHolder {
        UNDEFINED(0),
        SERIES_40MA(1),
        SERIES_01CR(2),
        SERIES_40MA_SE(3),
        SERIES_01CR_RN(4);

        /**
         * Looks up this series in the table below, then the suffix, drops UNDEFINED slots and
         * returns a region only when exactly one remains. For SERIES_40MA, suffix "1" leaves
         * [JAPAN] and gives JAPAN, and suffix "0" leaves three regions and gives UNDEFINED. A
         * suffix that is not in the table, such as "4", yields null, then an empty list, then
         * UNDEFINED.
         */
        fun getRegion(modelSuffix: String): Region {
            val regions = value[this]?.get(modelSuffix)
                    ?.filter { region -> region != Region.UNDEFINED }
                    .orEmpty()
            return when {
                regions.count() != 1 -> Region.UNDEFINED
                else -> regions.first()
            }
        }

        /**
         * The when has no else, so a new series must be classified here before the code compiles.
         * Only the two 40MA-family series return true.
         */
        internal fun isSupportCo2(): Boolean {
            return when (this) {
                SERIES_40MA -> true
                SERIES_40MA_SE -> true
                SERIES_01CR -> false
                SERIES_01CR_RN -> false
                UNDEFINED -> false
            }
        }

        companion object {
            private val defaultValue = UNDEFINED

            /**
             * Each series maps the suffix strings "0" to "3" to four region slots. getRegion only
             * filters and counts the slots, so their position in each list has no effect.
             */
            private val value = mapOf(
                    SERIES_40MA to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, CHINA, NORTH_AMERICA),
                                    "1" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, CHINA, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, NORTH_AMERICA)),
                    SERIES_01CR to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, CHINA, NORTH_AMERICA),
                                    "1" to listOf(EUROPE, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, CHINA, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, NORTH_AMERICA)),
                    SERIES_40MA_SE to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED)),
                    SERIES_01CR_RN to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED)),
                    UNDEFINED to
                            mapOf("0" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED))
            )

            /**
             * Raw lookup. An unknown value gives UNDEFINED.
             */
            fun fromRawValue(value: Int): ModelSeries =
                    values().find { value == it.rawValue } ?: defaultValue

            /**
             * The regex keeps the leading two digits of fromCode, or two letters followed by two
             * digits. For "41MA" the group is "41", which falls to else and gives SERIES_40MA.
             * "SF02" gives SERIES_01CR_RN when subModel is ROYNET and SERIES_01CR otherwise.
             */
            fun fromSeriesCode(fromCode: String, subModel: SubModelCode): ModelSeries {
                val seriesCode =
                        """^(\d{2}|[a-zA-Z]{2}\d{2})""".toRegex().find(fromCode)?.groupValues?.get(1)
                return when (seriesCode) {
                    "40" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "45" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "45MA" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "46" -> SERIES_40MA
                    "46MA" -> SERIES_40MA
                    "47" -> SERIES_40MA
                    "47MA" -> SERIES_40MA
                    "01" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "02" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "02CR" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "SF01CR" -> SERIES_01CR
                    "CT01MA" -> SERIES_01CR
                    "CT01MAC" -> SERIES_01CR
                    "CT01MAU" -> SERIES_01CR
                    "CT01" -> SERIES_01CR
                    "SF01" -> SERIES_01CR
                    "SF02" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "40MAAC" -> if (subModel == SubModelCode.FACILITY) UNDEFINED else SERIES_40MA
                    // null means the regex found no leading code, as with "A1".
                    null -> UNDEFINED
                    else -> SERIES_40MA
                }
            }
        }
    }

    enum class SubModelCode(override val rawValue: Int) : RawValueHolder {
        FACILITY(0),
        ROYNET(1),
        NOT_DEFINE(2);

        companion object {
            private val defaultValue = NOT_DEFINE

            /**
             * Compares the whole suffix, hyphen included: "-SE" gives FACILITY and "-RN" gives
             * ROYNET. "SE" without the hyphen, like any other string, gives NOT_DEFINE.
             */
            fun fromSuffix(fromCode: String): SubModelCode = when (fromCode) {
                "-SE" -> FACILITY
                "-RN" -> ROYNET
                else -> NOT_DEFINE
            }
        }
    }

    enum class DetailModelCode(override val rawValue: Int) : RawValueHolder {
        PAR_CT01MA(0),
        PAR_CT01MAC(1),
        PAR_CT01MAU(2),
        PAC_SF01CR(3),
        PAR_40MA(4),
        PAR_40MAAC(5),
        PAR_41MA(6),
        PAR_42MA(7),
        PAR_43MA(8),
        PAR_44MA(9),
        PAR_45MA(10),
        PAR_45MA_SE(11),
        PAR_46MA(12),
        PAC_SF02CR(13),
        PAC_SF02CR_RN(14),
        PAR_47MA(15),
        NOT_DEFINE(16),
        ITEM_COUNT(17);

        /**
         * Twelve codes map to JAPAN. The three CT01 variants and 40MAAC cover the other three
         * regions, and NOT_DEFINE and ITEM_COUNT give UNDEFINED.
         */
        val region: Region
            get() = when (this) {
                PAC_SF01CR -> JAPAN
                PAR_40MA -> JAPAN
                PAR_41MA -> JAPAN
                PAR_42MA -> JAPAN
                PAR_43MA -> JAPAN
                PAR_44MA -> JAPAN
                PAR_45MA -> JAPAN
                PAR_45MA_SE -> JAPAN
                PAR_46MA -> JAPAN
                PAC_SF02CR -> JAPAN
                PAC_SF02CR_RN -> JAPAN
                PAR_47MA -> JAPAN
                PAR_CT01MAU -> NORTH_AMERICA
                PAR_CT01MA -> EUROPE
                PAR_CT01MAC -> CHINA
                PAR_40MAAC -> CHINA
                else -> Region.UNDEFINED
            }

        val string: String
            get() = when (this) {
                PAC_SF01CR -> "PAC-SF01CR"
                PAR_40MA -> "PAR-40MA"
                PAR_41MA -> "PAR-41MA"
                PAR_42MA -> "PAR-42MA"
                PAR_43MA -> "PAR-43MA"
                PAR_44MA -> "PAR-44MA"
                PAR_45MA -> "PAR-45MA"
                PAR_45MA_SE -> "PAR-45MA-SE"
                PAR_46MA -> "PAR-46MA"
                PAC_SF02CR -> "PAC-SF02CR"
                PAC_SF02CR_RN -> "PAC-SF02CR(-RN)"
                PAR_47MA -> "PAR-47MA"
                PAR_CT01MAU -> "PAR-CT01MAU"
                PAR_CT01MA -> "PAR-CT01MA"
                PAR_CT01MAC -> "PAR-CT01MAC"
                PAR_40MAAC -> "PAR-40MAAC"
                else -> ""
            }

        /**
         * Only the two suffixed models carry a sub-model, FACILITY or ROYNET. Every other code
         * reports NOT_DEFINE.
         */
        val subModelCode: SubModelCode
            get() = when (this) {
                PAR_45MA_SE -> SubModelCode.FACILITY
                PAC_SF02CR_RN -> SubModelCode.ROYNET
                else -> SubModelCode.NOT_DEFINE
            }

        /**
         * Goes through modelSeries, which goes through remoteControllerType, so those mappings
         * must stay consistent. Example: PAR_40MAAC maps to TYPE_40MA, then SERIES_40MA, so the
         * result is true.
         */
        val is40MASeries: Boolean
            get() = when (this.modelSeries) {
                SERIES_40MA -> true
                SERIES_40MA_SE -> true
                else -> false
            }

        /**
         * The three CT01 variants share TYPE_01CR, and 40MAAC shares TYPE_40MA with PAR_40MA. Only
         * region tells them apart, which is why fromRegionAndType needs both arguments.
         */
        val remoteControllerType: RemoteControllerType
            get() = when (this) {
                PAC_SF01CR -> TYPE_01CR
                PAC_SF02CR -> TYPE_02CR
                PAC_SF02CR_RN -> TYPE_02CR_RN
                PAR_40MA -> TYPE_40MA
                PAR_40MAAC -> TYPE_40MA
                PAR_41MA -> TYPE_41MA
                PAR_42MA -> TYPE_42MA
                PAR_43MA -> TYPE_43MA
                PAR_44MA -> TYPE_44MA
                PAR_45MA -> TYPE_45MA
                PAR_45MA_SE -> TYPE_45MA_SE
                PAR_46MA -> TYPE_46MA
                PAR_47MA -> TYPE_47MA
                PAR_CT01MAU -> TYPE_01CR
                PAR_CT01MA -> TYPE_01CR
                PAR_CT01MAC -> TYPE_01CR
                else -> RemoteControllerType.UNDEFINED
            }

        /**
         * Only TYPE_45MA_SE and TYPE_02CR_RN lead to the suffixed series. Every other known type
         * lands in SERIES_40MA or SERIES_01CR, and RemoteControllerType.UNDEFINED gives
         * ModelSeries.UNDEFINED.
         */
        val modelSeries: ModelSeries
            get() = when (this.remoteControllerType) {
                TYPE_46MA -> SERIES_40MA
                TYPE_47MA -> SERIES_40MA
                TYPE_40MA -> SERIES_40MA
                TYPE_41MA -> SERIES_40MA
                TYPE_42MA -> SERIES_40MA
                TYPE_43MA -> SERIES_40MA
                TYPE_44MA -> SERIES_40MA
                TYPE_45MA -> SERIES_40MA
                TYPE_45MA_SE -> SERIES_40MA_SE
                TYPE_01CR -> SERIES_01CR
                TYPE_02CR -> SERIES_01CR
                TYPE_02CR_RN -> SERIES_01CR_RN
                else -> ModelSeries.UNDEFINED
            }

        /**
         * True for both 01CR-family series, including the ROYNET variant.
         */
        val is01CRSeries: Boolean
            get() = when (this.modelSeries) {
                SERIES_01CR -> true
                SERIES_01CR_RN -> true
                else -> false
            }

        // PAC-SF02CRとPAC-SF02CR(-RN)の上下関係はなし
        private fun isHigherModelPair(of: DetailModelCode): Boolean = when (this) {
            // Returns true in both directions for the SF02CR pair, so isHigherModel treats each as
            // at least the other whatever their list order.
            PAC_SF02CR -> of == PAC_SF02CR_RN
            PAC_SF02CR_RN -> of == PAC_SF02CR
            else -> false
        }

        /**
         * Compares declaration numbers only. Ranking within a family is decided by list position
         * in isHigherModel, not by raw value.
         */
        fun compareTo(a: DetailModelCode, b: DetailModelCode): Boolean = a.rawValue < b.rawValue

        /**
         * After the pair check, both codes are looked up in the list for this code's own region
         * and series, so a code from another family gets index -1 and the answer is false. Equal
         * or later positions count as higher.
         */
        internal fun isHigherModel(of: DetailModelCode): Boolean {
            if (isHigherModelPair(of)) {
                return true
            }
            // In the Japan SERIES_40MA list, PAR_45MA is index 5 and PAR_42MA is index 2, so
            // PAR_45MA.isHigherModel(PAR_42MA) is true. PAR_45MA.isHigherModel(PAR_45MA_SE) is
            // false because the SE model is missing from that list. The reverse call is true,
            // since the SE list holds PAR_45MA at index 5 and PAR_45MA_SE at index 6.
            val modelList = listModelsFor(this.region, this.modelSeries)
            val myEnumIndex = modelList.indexOf(this)
            val ofEnumIndex = modelList.indexOf(of)
            return when {
                myEnumIndex == -1 -> false
                ofEnumIndex == -1 -> false
                else -> myEnumIndex >= ofEnumIndex
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            // 常に例外となる
            throw NullPointerException()
        }

        companion object {
            private val count = ITEM_COUNT.rawValue
            /**
             * Public fallback for fromRawValue, and the value parseCodeParts uses to mark an
             * unused part.
             */
            val defaultValue = NOT_DEFINE

            /**
             * Raw lookup. An unknown value gives NOT_DEFINE.
             */
            fun fromRawValue(value: Int): DetailModelCode =
                    values().find { value == it.rawValue } ?: defaultValue
            /**
             * Another name for fromRawValue.
             */
            fun convertFrom(value: Int) = fromRawValue(value)

            internal fun decode(aDecoder: Decoder, forKey: String): DetailModelCode {
                // 常に例外となる
                throw NullPointerException()
            }

            /**
             * For every code except ITEM_COUNT, this is the inverse of its region and
             * remoteControllerType. (CHINA, TYPE_40MA) gives PAR_40MAAC, while (JAPAN, TYPE_40MA)
             * gives PAR_40MA. A pair with no model, such as (EUROPE, TYPE_40MA), gives NOT_DEFINE.
             * The outer when covers every Region without an else.
             */
            fun fromRegionAndType(
                    region: Region,
                    remoteControllerType: RemoteControllerType
            ): DetailModelCode {
                return when (region) {
                    JAPAN -> when (remoteControllerType) {
                        TYPE_45MA_SE -> PAR_45MA_SE
                        TYPE_46MA -> PAR_46MA
                        TYPE_47MA -> PAR_47MA
                        TYPE_02CR_RN -> PAC_SF02CR_RN
                        TYPE_02CR -> PAC_SF02CR
                        TYPE_45MA -> PAR_45MA
                        TYPE_01CR -> PAC_SF01CR
                        TYPE_40MA -> PAR_40MA
                        TYPE_41MA -> PAR_41MA
                        TYPE_42MA -> PAR_42MA
                        TYPE_43MA -> PAR_43MA
                        TYPE_44MA -> PAR_44MA
                        else -> NOT_DEFINE
                    }
                    EUROPE -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MA
                            else -> NOT_DEFINE
                        }
                    }
                    NORTH_AMERICA -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MAU
                            else -> NOT_DEFINE
                        }
                    }
                    CHINA -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MAC
                            TYPE_40MA -> PAR_40MAAC
                            else -> NOT_DEFINE
                        }
                    }
                    Region.UNDEFINED -> NOT_DEFINE
                }
            }

            /**
             * Another name for fromRegionAndType.
             */
            fun of(region: Region, remoteControllerType: RemoteControllerType) =
                    fromRegionAndType(region, remoteControllerType)

            /**
             * Another name for parseCodeParts.
             */
            internal fun fromString(fromCode: String) = parseCodeParts(fromCode)

            /**
             * When fromCode exactly matches one of the listed strings, the first two parts come
             * from that code's region and remote controller type, and the third part is
             * NOT_DEFINE. Example: "45MA-SE" gives (JAPAN, TYPE_45MA_SE, NOT_DEFINE).
             */
            internal fun parseCodeParts(
                    fromCode: String
            ): Triple<Region, RemoteControllerType, DetailModelCode> {
                // Matching is exact, so the order of the branches does not matter. "45MA-SE" never
                // reaches the "45MA" branch, and lowercase input matches nothing.
                val camelCodePart = when (fromCode) {
                    "45MA-SE" -> PAR_45MA_SE
                    "45MA" -> PAR_45MA
                    "46MA" -> PAR_46MA
                    "47MA" -> PAR_47MA
                    "40MAAC" -> PAR_40MAAC
                    "41MA" -> PAR_41MA
                    "42MA" -> PAR_42MA
                    "43MA" -> PAR_43MA
                    "44MA" -> PAR_44MA
                    "40MA" -> PAR_40MA

                    "SF01CR" -> PAC_SF01CR
                    "02CR-RN" -> PAC_SF02CR_RN
                    "02CR" -> PAC_SF02CR

                    "CT01MAC" -> PAR_CT01MAC
                    "CT01MAU" -> PAR_CT01MAU
                    "CT01MA" -> PAR_CT01MA
                    else -> NOT_DEFINE
                }
                // Only an unmatched string is handed to parseDetailCode. In that case the first
                // two parts come from NOT_DEFINE and are both UNDEFINED, and the third part
                // carries the parsed result.
                val codePart =
                        if (camelCodePart == NOT_DEFINE) parseDetailCode(fromCode) else NOT_DEFINE

                return Triple(camelCodePart.region,
                        camelCodePart.remoteControllerType,
                        codePart)
            }

            /**
             * The pattern must match the whole string: a series part, then two to four letters,
             * then either a hyphen with two letters or nothing. "41MA" and "41MA-SE" match, but
             * "41M" does not.
             */
            private fun parseDetailCode(s: String): DetailModelCode {
                // 型式文字列: シリーズ番号、型式記号、サブモデル接尾辞
                val fullPattern = """^(\d{2}|[a-zA-Z]{2}\d{2})([a-zA-Z]{2,4})(-[a-zA-Z]{2}|)$""".toRegex()
                val matchResult = fullPattern.find(s)
                // When the pattern matches, groupValues holds four elements (the whole match plus
                // three groups), so only a non-match takes this early PAR_40MA return.
                if (matchResult == null || matchResult.groupValues.size < 3) return PAR_40MA

                // The third group is empty when there is no suffix, and fromSuffix turns it into
                // NOT_DEFINE.
                val subModel =
                        if (matchResult.groupValues.size >= 4) SubModelCode.fromSuffix(matchResult.groupValues[3]) else SubModelCode.NOT_DEFINE

                // The series comes from the captured series part and the region from getRegion on
                // the letter part. The pair then selects one of the ordered lists below.
                val series = ModelSeries.fromSeriesCode(matchResult.groupValues[1], subModel)
                val region = series.getRegion(matchResult.groupValues[2])
                val modelList = listModelsFor(region = region, series = series)
                // Takes the last entry, which by isHigherModel's ordering is the highest of that
                // family. An empty list, including any list for region UNDEFINED, falls back to
                // PAR_40MA.
                return if (modelList.size >= 1) modelList.last() else PAR_40MA
            }

            /**
             * 機能的上位互換性のあるモデルリストをリモコンの地域、モデルシリーズごとに抜き出す
             * @param region リモコンの地域
             * @param series リモコンのモデルシリーズ
             * @return 機能的上位互換性のあるモデルのリスト
             */
            private fun listModelsFor(
                    region: Region,
                    series: ModelSeries
            ): List<DetailModelCode> {
                // Order matters: isHigherModel ranks by index, and parseDetailCode takes the last
                // entry. The outer when covers every Region without an else.
                return when (region) {
                    JAPAN -> {
                        when (series) {
                            SERIES_40MA -> listOf(
                                    PAR_40MA,
                                    PAR_41MA,
                                    PAR_42MA,
                                    PAR_43MA,
                                    PAR_44MA,
                                    PAR_45MA,
                                    PAR_46MA,
                                    PAR_47MA
                            )
                            // The SF02CR pair appears in opposite orders in the SERIES_01CR and
                            // SERIES_01CR_RN lists. Each family therefore ends with its own plain
                            // or suffixed variant, which is what parseDetailCode returns for it.
                            SERIES_01CR -> listOf(
                                    PAC_SF01CR,
                                    PAC_SF02CR_RN,
                                    PAC_SF02CR
                            )
                            // The SE list stops at PAR_45MA followed by PAR_45MA_SE and leaves out
                            // 46MA and 47MA. Those two never rank against the SE model.
                            SERIES_40MA_SE -> listOf(
                                    PAR_40MA,
                                    PAR_41MA,
                                    PAR_42MA,
                                    PAR_43MA,
                                    PAR_44MA,
                                    PAR_45MA,
                                    PAR_45MA_SE
                            )
                            SERIES_01CR_RN -> listOf(
                                    PAC_SF01CR,
                                    PAC_SF02CR,
                                    PAC_SF02CR_RN
                            )
                            else -> emptyList()
                        }
                    }
                    // Outside Japan every list holds a single code. There, isHigherModel is true
                    // only when a code is compared with itself.
                    EUROPE -> {
                        when (series) {
                            SERIES_01CR -> listOf(
                                    PAR_CT01MA
                            )
                            else -> emptyList()
                        }
                    }
                    NORTH_AMERICA -> {
                        when (series) {
                            SERIES_01CR -> listOf(
                                    PAR_CT01MAU
                            )
                            else -> emptyList()
                        }
                    }
                    CHINA -> {
                        when (series) {
                            SERIES_40MA -> listOf(
                                    PAR_40MAAC
                            )
                            SERIES_01CR -> listOf(
                                    PAR_CT01MAC
                            )
                            else -> emptyList()
                        }
                    }
                    Region.UNDEFINED -> emptyList()
                }
            }
        }
    }

    /**
     * UNDEFINED uses 255, well clear of the four real regions at 0 to 3.
     */
    enum class Region(override val rawValue: Int) : RawValueHolder {
        JAPAN(0),
        EUROPE(1),
        NORTH_AMERICA(2),
        CHINA(3),
        UNDEFINED(255);

        companion object {
            private val defaultValue = UNDEFINED
        }
    }

    /**
     * Raw values do not follow model numbers: TYPE_01CR is 1, sitting between TYPE_40MA at 0 and
     * TYPE_41MA at 2. UNDEFINED is 255.
     */
    enum class RemoteControllerType(override val rawValue: Int) : RawValueHolder {
        TYPE_40MA(0),
        TYPE_01CR(1),
        TYPE_41MA(2),
        TYPE_42MA(3),
        TYPE_43MA(4),
        TYPE_44MA(5),
        TYPE_45MA(6),
        TYPE_45MA_SE(7),
        TYPE_46MA(8),
        TYPE_02CR(9),
        TYPE_02CR_RN(10),
        TYPE_47MA(11),
        UNDEFINED(255);

        companion object {
            private val defaultValue = UNDEFINED
        }
    }

    enum class DisplaySetting {
        ON,
        OFF,
    }

    internal enum class ModeValue(val rawValue: Int) {
        NORMAL_SETTING_MODE(0x0100),
        INSPECTION_SETTING_MODE(0x0200),
        INSTALLATION_MODE(0x0300),
        INSTALLATION_DETAIL_SETTING_MODE(0x020F),
    }

    /**
     * Each entry holds a register, an addressing type and two numbers. The values list defaults to
     * empty, and four of the nine entries keep that empty list. Every 0x0B entry is ABSOLUTE and
     * every 0x30 entry is RELATIVE.
     */
    internal enum class InstallationFunction(val register: Int, val type: InstallationFunctionType, val primaryValue: Int, val secondaryValue: Int, val values: List<Int> = listOf()) {
        DISPLAY_FLOW_RATE_AIR_FILTER_SIGN(0x0B, InstallationFunctionType.ABSOLUTE, 25, 26),
        DISPLAY_FLOW_RATE_FAN_SETTING(0x0B, InstallationFunctionType.ABSOLUTE, 26, 26),
        SETTING_OUTSIDE_AIR_SUPPLY_MODE(0x0B, InstallationFunctionType.ABSOLUTE, 29, 30, listOf(0, 1)),
        SETTING_PULSE_BELL(0x0B, InstallationFunctionType.ABSOLUTE, 2422, 24, listOf(2)),
        CEILING_WALL_SELECTION(0x0B, InstallationFunctionType.ABSOLUTE, 35, 35, listOf(0, 1)),
        AIR_FILTER_RESET(0x30, InstallationFunctionType.RELATIVE, 0, 2, listOf(1)),
        RENEWAL_COUNT_SETTING(0x30, InstallationFunctionType.RELATIVE, 2423, 24),
        AIR_FILTER_RESET_SIGN(0x30, InstallationFunctionType.RELATIVE, 25, 25, listOf(1)),
        FLOW_RATE_FAN_SETTING(0x30, InstallationFunctionType.RELATIVE, 26, 26),
    }

    internal enum class InstallationFunctionType {
        ABSOLUTE,
        RELATIVE,
    }

    /**
     * Here ON is 0 and OFF is 1, the reverse of DisplayCO2 and similar enums, where OFF is 0.
     */
    internal enum class BellOnOff(val rawValue: Int) {
        ON(0),
        OFF(1)
    }

    internal enum class BellWay(val rawValue: Int) {
        WIRED(0),
        ROYNET(1)
    }

    internal enum class ZoneName(val value: String) {
        UNKNOWN("損区住rっski7cane1"),
        ;

        companion object {
            /**
             * With a single entry that is also the fallback, fromString returns UNKNOWN for every
             * input.
             */
            fun fromString(name: String) = values().find { name == it.value } ?: ZoneName.UNKNOWN
        }
    }

    private data class AddressOfAirFlow(
            val coolingAirFlow: Byte,
            val warmingAirFlow: Byte,
            val normalAirFlow: Byte,
    ) {

        companion object {
            /**
             * Reads bytes 0, 1 and 2 as cooling, warming and normal, in that order. Extra bytes
             * are ignored, and an array shorter than three throws ArrayIndexOutOfBoundsException.
             */
            fun fromAddress(address: ByteArray): AddressOfAirFlow {
                return AddressOfAirFlow(address[0], address[1], address[2])
            }
        }
    }

    internal enum class SupportOptionGetFunctionState() {
        SUPPORTED,
        NON_SUPPORTED_ONLY_ONE,
        NON_SUPPORTED_MORE_THAN_ONE;

        companion object {
            /**
             * Anything outside 0 to 2, negatives included, maps to NON_SUPPORTED_ONLY_ONE rather
             * than SUPPORTED.
             */
            fun fromInt(integer: Int): SupportOptionGetFunctionState = when (integer) {
                0 -> SUPPORTED
                1 -> NON_SUPPORTED_ONLY_ONE
                2 -> NON_SUPPORTED_MORE_THAN_ONE
                else -> NON_SUPPORTED_ONLY_ONE
            }
        }
    }

    enum class CO2Concentration(override val rawValue: Int) : RawValueHolder {
        PPM300(0x0),
        PPM350(0x1),
        PPM400(0x2),
        PPM450(0x3),
        PPM500(0x4),
        PPM550(0x5),
        PPM600(0x6),
        PPM650(0x7),
        PPM700(0x8),
        PPM750(0x9),
        PPM800(0xA),
        PPM850(0xB),
        PPM900(0xC),
        PPM950(0xD),
        PPM1000(0xE),
        PPM1050(0xF),
        PPM1100(0x10),
        PPM1200(0x11),
        PPM1300(0x12),
        PPM1400(0x13),
        PPM1500(0x14),
        PPM1600(0x15),
        PPM1700(0x16),
        PPM1800(0x17),
        PPM1900(0x18),
        PPM2000(0x19),
        PPM2500(0x1A),
        PPM3000(0x1B),
        PPM3500(0x1C),
        PPM4000(0x1D),
        PPM4500(0x1E),
        PPM5000(0x1F);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          /**
           * PPM1000 has raw value 0x0E, which is 14. Both lookups fall back to it, so an
           * out-of-range input cannot be told apart from a real 14.
           */
          val defaultValue: CO2Concentration = PPM1000

          fun fromRawValue(rawValue: Int): CO2Concentration {
            return CO2Concentration.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Another name for fromRequestValue.
           */
          fun fromValue(value: Long) = fromRequestValue(value)

          /**
           * Request codes equal raw values for all 32 entries, 0 to 31, so fromRawValue and
           * fromRequestValue agree on that span. Inputs such as 32 or -1 give PPM1000.
           */
          fun fromRequestValue(value: Long): CO2Concentration {
            return when (value) {
              0L -> PPM300
              1L -> PPM350
              2L -> PPM400
              3L -> PPM450
              4L -> PPM500
              5L -> PPM550
              6L -> PPM600
              7L -> PPM650
              8L -> PPM700
              9L -> PPM750
              10L -> PPM800
              11L -> PPM850
              12L -> PPM900
              13L -> PPM950
              14L -> PPM1000
              15L -> PPM1050
              16L -> PPM1100
              17L -> PPM1200
              18L -> PPM1300
              19L -> PPM1400
              20L -> PPM1500
              21L -> PPM1600
              22L -> PPM1700
              23L -> PPM1800
              24L -> PPM1900
              25L -> PPM2000
              26L -> PPM2500
              27L -> PPM3000
              28L -> PPM3500
              29L -> PPM4000
              30L -> PPM4500
              31L -> PPM5000
              else -> defaultValue
            }
          }
        }

        /**
         * Exhaustive with no else and the exact inverse of fromRequestValue. It is internal, so
         * only this module can turn an entry into a request code.
         */
        internal fun toRequestValue(): Long {
            return when (this) {
                PPM300 -> 0L
                PPM350 -> 1L
                PPM400 -> 2L
                PPM450 -> 3L
                PPM500 -> 4L
                PPM550 -> 5L
                PPM600 -> 6L
                PPM650 -> 7L
                PPM700 -> 8L
                PPM750 -> 9L
                PPM800 -> 10L
                PPM850 -> 11L
                PPM900 -> 12L
                PPM950 -> 13L
                PPM1000 -> 14L
                PPM1050 -> 15L
                PPM1100 -> 16L
                PPM1200 -> 17L
                PPM1300 -> 18L
                PPM1400 -> 19L
                PPM1500 -> 20L
                PPM1600 -> 21L
                PPM1700 -> 22L
                PPM1800 -> 23L
                PPM1900 -> 24L
                PPM2000 -> 25L
                PPM2500 -> 26L
                PPM3000 -> 27L
                PPM3500 -> 28L
                PPM4000 -> 29L
                PPM4500 -> 30L
                PPM5000 -> 31L
            }
        }
    }

    enum class InnerFanNotch(override val rawValue: Int) : RawValueHolder {
        STOP(0),
        SILENT(1),
        WEAK(2),
        MIDDLE(3),
        STRONG(4),
        UNDEFINED(5);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          /**
           * UNDEFINED is both an entry (raw 5) and the fallback. There is no toRequestValue, so
           * this enum is read-only toward the device.
           */
          val defaultValue: InnerFanNotch = UNDEFINED

          fun fromRawValue(rawValue: Int): InnerFanNotch {
            return InnerFanNotch.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Codes 0 to 4 match raw values. Request 5, like any unlisted number, gives UNDEFINED.
           */
          fun fromRequestValue(value: Long): InnerFanNotch {
            return when (value) {
              0L -> STOP
              1L -> SILENT
              2L -> WEAK
              3L -> MIDDLE
              4L -> STRONG
              else -> defaultValue
            }
          }
        }
    }

    enum class SpecialState(override val rawValue: Int) : RawValueHolder {
        NORMAL(0),
        DEMAND(1),
        COMP_LOCK(2),
        DEHUMIDIFY(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          val defaultValue: SpecialState = NORMAL

          fun fromRawValue(rawValue: Int): SpecialState {
            return SpecialState.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Request codes equal raw values from 0 to 3, and anything else gives NORMAL.
           * toRequestValue below is the exact inverse.
           */
          fun fromRequestValue(value: Long): SpecialState {
            return when (value) {
              0L -> NORMAL
              1L -> DEMAND
              2L -> COMP_LOCK
              3L -> DEHUMIDIFY
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                NORMAL -> 0L
                DEMAND -> 1L
                COMP_LOCK -> 2L
                DEHUMIDIFY -> 3L
            }
        }
    }

    enum class DisplayCO2(override val rawValue: Int) : RawValueHolder {
        OFF(0),
        ON(1),
        EMPHASIZE(2),
        RAPID(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          val defaultValue: DisplayCO2 = OFF

          fun fromRawValue(rawValue: Int): DisplayCO2 {
            return DisplayCO2.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Request codes equal raw values from 0 to 3, and anything else gives OFF.
           */
          fun fromRequestValue(value: Long): DisplayCO2 {
            return when (value) {
              0L -> OFF
              1L -> ON
              2L -> EMPHASIZE
              3L -> RAPID
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                OFF -> 0L
                ON -> 1L
                EMPHASIZE -> 2L
                RAPID -> 3L
            }
        }
    }

    enum class BleSensorVendor(override val rawValue: Int) : RawValueHolder {
        UNKNOWN(0),
        RATOC(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          /**
           * The only member is this default. Other entries are reached through
           * BleSensorModel.vendor.
           */
          val defaultValue: BleSensorVendor = UNKNOWN
        }
    }

    enum class BleSensorModel(override val rawValue: Int) : RawValueHolder {
        NOT_REGISTER(0),
        RS_BTEVS1(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        /**
         * The registered model maps to the second vendor entry and reports both CO2 and
         * temperature. NOT_REGISTER reports neither and maps to UNKNOWN.
         */
        val vendor: BleSensorVendor
            get() {
                return when (this) {
                    NOT_REGISTER -> BleSensorVendor.UNKNOWN
                    RS_BTEVS1 -> BleSensorVendor.RATOC
                }
            }

        val isCO2: Boolean
            get() {
                return when (this) {
                    NOT_REGISTER -> false
                    RS_BTEVS1 -> true
                }
            }

        val isTemperature: Boolean
            get() {
                return when (this) {
                    NOT_REGISTER -> false
                    RS_BTEVS1 -> true
                }
            }

        companion object {
          val defaultValue: BleSensorModel = NOT_REGISTER

          fun decode(aDecoder: Decoder, forKey: String): BleSensorModel {
            // Always fails with a NullPointerException.
            throw NullPointerException()
          }

          fun fromRawValue(rawValue: Int): BleSensorModel {
            return values().find { it.rawValue == rawValue } ?: defaultValue
          }

          fun fromValue(value: Long) = fromRequestValue(value)

          /**
           * The branch conditions are offValue and onValue, read from ModelSettings at call time
           * and tested in order. If both held the same number, NOT_REGISTER would win. Any other
           * value also gives NOT_REGISTER.
           */
          fun fromRequestValue(value: Long): BleSensorModel {
            val settings = ModelSettings
            return when (value) {
                settings.offValue -> NOT_REGISTER
                settings.onValue -> RS_BTEVS1
                else -> defaultValue
            }
          }
        }

        /**
         * The inverse of fromRequestValue as long as offValue and onValue differ.
         */
        internal fun toRequestValue(): Long {
            return when (this) {
                NOT_REGISTER -> ModelSettings.offValue
                RS_BTEVS1 -> ModelSettings.onValue
            }
        }
    }

    enum class RequestDataType(override val rawValue: Int) : RawValueHolder {
        MODE1(1),
        MODE2(2),
        MODE3(3),
        MODE4(4),
        MODE5(5);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        // True when a comes before b.
        fun compareTo(a: RequestDataType, b: RequestDataType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
          /**
           * Raw values start at 1, so no entry has raw 0. fromRawValue(0) and fromRequestValue(0)
           * both give MODE1.
           */
          val defaultValue: RequestDataType = MODE1

          fun decode(aDecoder: Decoder, forKey: String): RequestDataType {
            // Always fails with a NullPointerException.
            throw NullPointerException()
          }

          fun fromRawValue(rawValue: Int): RequestDataType {
            return RequestDataType.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Request codes equal raw values from 1 to 5, and toRequestValue below sends the same
           * numbers.
           */
          fun fromRequestValue(value: Long): RequestDataType {
            return when (value) {
              1L -> MODE1
              2L -> MODE2
              3L -> MODE3
              4L -> MODE4
              5L -> MODE5
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                MODE1 -> 1L
                MODE2 -> 2L
                MODE3 -> 3L
                MODE4 -> 4L
                MODE5 -> 5L
            }
        }
    }

    enum class VentIfType(override val rawValue: Int): RawValueHolder {
        NORMAL(0),
        ONE_STEP(1),
        TWO_STEP(2),
        LOSSNAY(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            throw NullPointerException()
        }

        companion object {
            val default = NORMAL

            fun fromRawValue(rawValue: Int): VentIfType {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Raw and request numbers coincide from 0 to 3. Anything else gives NORMAL.
             */
            fun fromRequestValue(requestValue: Long): VentIfType {
                return when (requestValue) {
                    0L -> NORMAL
                    1L -> ONE_STEP
                    2L -> TWO_STEP
                    3L -> LOSSNAY
                    else -> default
                }
            }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                NORMAL -> 0L
                ONE_STEP -> 1L
                TWO_STEP -> 2L
                LOSSNAY -> 3L
            }
        }
    }

    enum class ModeDry(override val rawValue: Int): RawValueHolder {
        STANDARD(0),
        HIGH(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            throw NullPointerException()
        }

        companion object {
            val default = STANDARD

            fun fromRawValue(rawValue: Int): ModeDry {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * STANDARD is 0 and HIGH is 1 in both numberings. Anything else gives STANDARD.
             */
            fun fromRequestValue(requestValue: Long): ModeDry {
                return when (requestValue) {
                    0L -> STANDARD
                    1L -> HIGH
                    else -> default
                }
            }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                STANDARD -> 0L
                HIGH -> 1L
            }
        }
    }
}
