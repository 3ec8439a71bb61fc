package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.CodingProperty
import common.LongPair
import app.util.Decoder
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
 */
class GeminiMobileData: ObjectConvertInterface {

    companion object {
        /**
         * Setting temperatures are bounded to the closed range 0.0 to 37.0, both ends included.
         */
        const val minSettingTemp: Double = 0.0
        const val maxSettingTemp: Double = 37.0

        const val maxRegisterIcNum = 16
        const val maxFoundDeviceCount = 64

        const val defaultHueValueStandard = -70.0
        const val defaultHueValuePremium = -90.0

        const val defaultAutoSetTempRecoveryTime = 60.0
        const val defaultAutoSetTempRecoveryCoolingTemp = 28.0
        const val defaultAutoSetTempRecoveryHeatingTemp = 20.0

        const val defaultIsRoomtempDisplayOnSpSts = true
        const val defaultIsSettempDisplayOnSpSts = true

        const val defaultIsSetTempHidden = false
        const val defaultContast: Double = 2.0

        /**
         * firstRange includes both ends, so it holds 16 values (0 to 15). secondRange leaves out
         * 0, and its top value of 255 still fits in one unsigned byte.
         */
        val firstRange = 0..15
        val secondRange = 1..255

        const val defaultCoolingBasisTemp = 25.0
        /**
         * The cooling defaults keep lower <= basis <= upper, here 19 <= 25 <= 30. Any change to
         * one of the three must keep that order.
         */
        const val defaultCoolingLowerLimit = 19.0
        const val defaultCoolingUpperLimit = 30.0

        const val defaultHeatingBasisTemp = 22.0
        /**
         * The heating defaults keep the same order, 17 <= 22 <= 28.
         */
        const val defaultHeatingLowerLimit = 17.0
        const val defaultHeatingUpperLimit = 28.0

        const val defaultAutoBasisTemp = 24.0
        /**
         * The auto defaults keep the same order, 19 <= 24 <= 28.
         */
        const val defaultAutoLowerLimit = 19.0
        const val defaultAutoUpperLimit = 28.0

        /**
         * 0 is outside the indoor range of 1 to 50. Because of that, the invalid marker can never
         * match a real indoor unit address.
         */
        const val invalidMnetAddr = 0L

        const val indoorUnitMnetAddrMin = 1L
        const val indoorUnitMnetAddrMax = 50L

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

        val firstPair = LongPair(1L, 0L)
        val secondPair = LongPair(2L, 0L)
        val thirdPair = LongPair(2L, 0L)
        val fourthPair = LongPair(1L, 0L)
        val fifthPair = LongPair(0L, 0L)
        val sixthPair = LongPair(1L, 0L)

        const val defaultCoefficientOfCo2 = 0.4
        const val slimUnitMax = 4
        const val slimRefrigerantSystemMax = 16

        const val defaultRelativeTempRange = 3.0
        const val defaultMaintenanceDataInfoInterval = 5.0
        const val defaultStopTime = 120.0
        const val maxDataMonitoringOutdoorUnitNum = 3

        const val maxErrorHistoryNum = 16L
        const val maxErrorHistoryExtensionNum = 36L
        const val maxErrorRespiteHistoryNum = 32L

        val firstDesignPattern = DesignPattern.PATTERN2
        val secondDesignPattern = DesignPattern.PATTERN1

        const val vaneCount = 4

        const val maxRegisterBleSensorNum = 1

        /**
         * The item counts per period are 31 daily, 14 monthly and 48 timely. The collect counts
         * below are separate limits with their own values.
         */
        const val maxElectricityConsumptionDailyItemNum: Int = 31
        const val maxElectricityConsumptionMonthlyItemNum: Int = 14
        const val maxElectricityConsumptionTimelyItemNum: Int = 48

        const val maxElectricityConsumptionDailyCollectNum: Int = 14
        const val maxElectricityConsumptionMonthlyCollectNum: Int = 1
        const val maxElectricityConsumptionTimelyCollectNum: Int = 32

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
    private val name = "geminiMobileDataAutoRecoverySetTempSetting"
    /**
     * The misspelling inside the key string is part of the key. Correcting it would produce a
     * different key.
     */
    private val saveEnergyOperationScheduleKey = "geminiMobileDataSaveEnergyOpertaionSchedule"
    private val initialSettingKey = "geminiMobileDataInitialSetting"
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

    /**
     * This key spells "Detai", and that spelling is part of the key, so it must stay as written.
     */
    private val detailModelCodeSettingEncodeKey = "geminiMobileDataDetaiModelCodeSettingEncodeKey"
    private val bleSensorSettingEncodeKey = "geminiMobileDataBleSensorSettingEncodeKey"
    // End Strings for CodingMap

    var onOffTimerSetting: OnOffTimerSetting = OnOffTimerSetting()
        /**
         * Code outside this module can read the property but cannot replace it.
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

    /**
     * Leaves every setting at its default instance.
     */
    constructor()

    internal fun encode(aCoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    internal fun remove(aCoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    /**
     * The decoding constructor has the same signature shape as encode and remove. It takes a
     * Decoder plus a Long id.
     */
    constructor(aDecoder: Decoder, id: Long) {
        throw NullPointerException()
    }

    /**
     * Always returns a new BleSensorSetting and never assigns the property itself; the caller does
     * that. If data is null, the result is a default-constructed setting. Otherwise the setting is
     * filled through fromObject.
     */
    fun setBleSensorSetting(data: Any?) : BleSensorSetting {
        val bleSensorSetting = BleSensorSetting()
        data?.let{
            bleSensorSetting.fromObject(it)
        }
        return bleSensorSetting
    }

    /**
     * Each entry captures the object that the property held when this list was built. When
     * bleSensorSetting is later replaced through its setter lambda, a list built earlier still
     * points at the old instance, so rebuild the list after any reassignment. The names given here
     * are the Kotlin property names, not the key strings declared above. Every entry allows both
     * read and write access.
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
}
