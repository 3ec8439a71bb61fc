/*
 * Holds fixed limits and default values for the device model (address ranges, list capacities,
 * temperature defaults, daylight-saving and cleaning times, color settings) and publishes them as
 * a list of named, read-only entries. Most values are constants written inline; the address
 * ranges, the TimeOfDay defaults and the design patterns are read from GeminiMobileData when an
 * instance is built. getObjectMap is the only method, and it reads every property at the moment it
 * is called. No property other than invalidMnetAddr and minSettingTemp has a setter, and those two
 * setters are private.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin

import app.display.TimeOfDay
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import app.coding.CodingProperty as ObjectMapItem

/**
 * Implements ObjectConvertInterface, whose getObjectMap turns the properties into named entries.
 * Each property set at construction keeps that value for the instance's lifetime. The only
 * exceptions are the two properties with private setters, which only this class can assign. An
 * instance therefore needs no setup calls before getObjectMap is used.
 */
class GeminiMobileStaticData : ObjectConvertInterface {
    /**
     * 無効機器 M-NET アドレス
     */
    var invalidMnetAddr:Long = 0
        /**
         * The setter is private, so code outside this class can only read the address. The value
         * in the object map is 0 unless this class assigns a new one before getObjectMap runs.
         * Because getObjectMap reads the property on each call, such an assignment would appear in
         * maps built afterwards.
         */
        private set

    /**
     * 室内機のM-NETアドレス範囲下限
     */
    val indoorUnitMnetAddrMin:Long = 1

    /**
     * 室内機のM-NETアドレス範囲上限
     */
    val indoorUnitMnetAddrMax:Long = 50

    /**
     * 冷媒系統のスリムユニット接続数最大
     */
    val slimRefrigerantSystemMax:Int = 16

    /**
     * 個別空調のフラップ数
     */
    val vaneCount:Int = 4

    /**
     * 個別空調のスリムユニット接続数
     */
    val slimUnitMax:Int = 4

    /**
     * 機器検索結果リストの最大登録点数
     */
    val maxFoundDeviceCount:Int = 64

    /**
     * 全エアコンにおける設定温度(最小)
     */
    var minSettingTemp:Double = 0.0
        /**
         * As with invalidMnetAddr, only this class can change the value. getObjectMap reports 0.0
         * unless the value has been changed before the call. Note that maxSettingTemp beside it is
         * a val fixed at 37.0. If minSettingTemp stays at 0.0, the reported range is 0.0 to 37.0.
         */
        private set

    /**
     * 全エアコンにおける設定温度(最大)
     */
    val maxSettingTemp:Double = 37.0

    /**
     * 登録できるICNumberの最大数
     */
    val maxRegisterIcNum: Int = 16

    /**
     * スリムのアドレス範囲
     */
    val addressRangeSlim: List<Int> = GeminiMobileData.addressRangeSlim.toList()

    /**
     * マルチのアドレス範囲
     */
    val addressRangeMulti: List<Int> = GeminiMobileData.addressRangeMulti.toList()

    /**
     * エラー履歴リストの最大登録点数
     */
    val maxErrorHistoryNum: Long = 16

    /**
     *  エラー履歴リストの最大登録点数(拡張あり)
     */
    val maxErrorHistoryExtensionNum: Long = 36

    /**
     * CO2累積排出量リスト用の最大Day表示数
     */
    val maxCo2EmissionDailyNum: Int = 8

    /**
     * CO2累積排出量リスト用の最大Month表示数
     */
    val maxCo2EmissionMonthlyNum: Int = 14

    /**
     * 電力消費量 日毎の時間データリスト用の最大項目表示数
     */
    val maxElectricityConsumptionTimelyItemNum: Int = 48

    /**
     * 電力消費量 月毎の日データリスト用の最大項目表示数
     */
    val maxElectricityConsumptionDailyItemNum: Int = 31

    /**
     * 電力消費量 年毎の月データリスト用の最大項目表示数
     */
    val maxElectricityConsumptionMonthlyItemNum: Int = 14

    /**
     * 電力消費量 日毎の時間データリスト用の最大データ収集数
     */
    val maxElectricityConsumptionTimelyCollectNum: Int = 32

    /**
     * 電力消費量 月毎の日データリスト用の最大データ収集数
     */
    val maxElectricityConsumptionDailyCollectNum: Int = 14

    /**
     * 電力消費量 年毎の月データリスト用の最大データ収集数
     */
    val maxElectricityConsumptionMonthlyCollectNum: Int = 1

    /**
     * エラー履歴更新待ち時間を含むリストの最大登録点数
     */
    val maxErrorRespiteHistoryNum: Long = 32

    /**
     * 換気センサー(BLEセンサー)リストの最大登録点数
     */
    val maxRegisterBleSensorNum: Int = 1

    /**
     * データモニタリングの室外機の最大登録点数
     */
    val maxDataMonitoringOutdoorUnitNum: Int = 3

    /**
     * 停止時間のデフォルト値
     */
    val defaultStopTime: Double = 120.0

    /**
     * 冷房最大値デフォルト値(数値)
     */
    val defaultCoolingUpperLimit: Double = 30.0

    /**
     * 冷房最小値デフォルト値(数値)
     */
    val defaultCoolingLowerLimit: Double = 19.0

    /**
     * 暖房最大値デフォルト値(数値)
     */
    val defaultHeatingUpperLimit: Double = 28.0

    /**
     * 暖房最小値デフォルト値(数値)
     */
    val defaultHeatingLowerLimit: Double = 17.0

    /**
     * 自動設定温度範囲(上限値)デフォルト値
     */
    val defaultAutoUpperLimit: Double = 28.0

    /**
     * 自動設定温度範囲(下限値)デフォルト値
     */
    val defaultAutoLowerLimit: Double = 19.0

    /**
     * 夏時間開始時刻
     */
    val defaultDstStartTime: TimeOfDay = GeminiMobileData.defaultDstStartTime

    /**
     * 夏時間開始時の変更先時刻
     */
    val defaultDstForwardTo: TimeOfDay = GeminiMobileData.defaultDstForwardTo

    /**
     * 夏時間終了時刻
     */
    val defaultDstEndTime: TimeOfDay = GeminiMobileData.defaultDstEndTime

    /**
     * 夏時間終了時の変更先時刻
     */
    val defaultDstBackwardTo: TimeOfDay = GeminiMobileData.defaultDstBackwardTo

    /**
     * CO2排出係数のデフォルト値
     */
    val defaultCoefficientOfCo2: Double = 0.4

    /**
     * コントラストのデフォルト値(数値)
     */
    val defaultContast: Double = 2.0

    /**
     * 自動設定温度復帰時間のデフォルト値
     */
    val defaultAutoSetTempRecoveryTime: Double = 60.0

    /**
     * 自動設定温度復帰冷房温度のデフォルト値
     */
    val defaultAutoSetTempRecoveryCoolingTemp: Double = 28.0

    /**
     * 自動設定温度復帰暖房温度のデフォルト値
     */
    val defaultAutoSetTempRecoveryHeatingTemp: Double = 20.0

    /**
     * お掃除有効開始時刻のデフォルト値
     */
    val defaultAutoCleaningEnableTime: TimeOfDay = GeminiMobileData.defaultAutoCleaningEnableTime

    /**
     * お掃除有効終了時刻のデフォルト値
     */
    val defaultAutoCleaningDisableTime: TimeOfDay = GeminiMobileData.defaultAutoCleaningDisableTime

    /**
     * プレミアムモデルのお好み色設定色相値デフォルト値
     */
    val defaultHueValuePremium:Double = -90.0

    /**
     * スタンダードモデルのお好み色設定色相値デフォルト値
     */
    val defaultHueValueStandard: Double = -70.0

    /**
     * プレミアムモデルのお好み色設定パターン値デフォルト値
     */
    val defaultDesignPatternValuePremium:GeminiMobileData.DesignPattern = GeminiMobileData.defaultDesignPatternValuePremium

    /**
     * スタンダードモデルのお好み色設定パターン値デフォルト値
     */
    val defaultDesignPatternValueStandard: GeminiMobileData.DesignPattern = GeminiMobileData.defaultDesignPatternValueStandard

    /**
     * メンテナンス項目情報取得間隔
     */
    val defaultMaintenanceDataInfoInterval: Double = 5.0

    /**
     * Builds a new list on every call, pairing a string key with each property's current value.
     * The key strings are written out separately from the property names, so renaming a property
     * does not change its key. Anyone reading the map by key must be updated if a key string is
     * edited. The entries appear in the order listed here, not in the order the properties are
     * declared. For example, maxErrorHistoryExtensionNum comes near the end, although it is
     * declared right after maxErrorHistoryNum. The two design-pattern entries are the only ones
     * given a conversion function, enumToValue. Every other value is passed as it is.
     */
    override fun getObjectMap(): List<ObjectMapItem> {
        // Every entry is created with this same READ access. A property added to the map inherits
        // READ unless it is given its own access argument.
        val access = ObjectMapItem.Access.READ
        // The list is built as a MutableList but returned through the List type. Callers therefore
        // only get read access through the declared return type. Each entry takes the property
        // value at call time, so a later change to invalidMnetAddr or minSettingTemp does not
        // update a list that was already returned. A property declared above but not listed here
        // is left out of the map. Adding one means adding a matching ObjectMapItem line.
        return mutableListOf(
            ObjectMapItem("invalidMnetAddr", invalidMnetAddr, access),
            ObjectMapItem("indoorUnitMnetAddrMin", indoorUnitMnetAddrMin, access),
            ObjectMapItem("indoorUnitMnetAddrMax", indoorUnitMnetAddrMax, access),
            ObjectMapItem("slimRefrigerantSystemMax", slimRefrigerantSystemMax, access),
            ObjectMapItem("slimUnitMax", slimUnitMax, access),
            ObjectMapItem("vaneCount", vaneCount, access),
            ObjectMapItem("maxFoundDeviceCount", maxFoundDeviceCount, access),
            ObjectMapItem("minSettingTemp", minSettingTemp, access),
            ObjectMapItem("maxSettingTemp", maxSettingTemp, access),
            ObjectMapItem("maxRegisterIcNum", maxRegisterIcNum, access),
            ObjectMapItem("addressRangeSlim", addressRangeSlim, access),
            ObjectMapItem("addressRangeMulti", addressRangeMulti, access),
            ObjectMapItem("maxErrorHistoryNum", maxErrorHistoryNum, access),
            ObjectMapItem("maxCo2EmissionDailyNum", maxCo2EmissionDailyNum, access),
            ObjectMapItem("maxCo2EmissionMonthlyNum", maxCo2EmissionMonthlyNum, access),
            ObjectMapItem("maxElectricityConsumptionTimelyItemNum", maxElectricityConsumptionTimelyItemNum, access),
            ObjectMapItem("maxElectricityConsumptionDailyItemNum", maxElectricityConsumptionDailyItemNum, access),
            ObjectMapItem("maxElectricityConsumptionMonthlyItemNum", maxElectricityConsumptionMonthlyItemNum, access),
            ObjectMapItem("maxElectricityConsumptionTimelyCollectNum", maxElectricityConsumptionTimelyCollectNum, access),
            ObjectMapItem("maxElectricityConsumptionDailyCollectNum", maxElectricityConsumptionDailyCollectNum, access),
            ObjectMapItem("maxElectricityConsumptionMonthlyCollectNum", maxElectricityConsumptionMonthlyCollectNum, access),
            ObjectMapItem("defaultStopTime", defaultStopTime, access),
            ObjectMapItem("defaultCoolingUpperLimit", defaultCoolingUpperLimit, access),
            ObjectMapItem("defaultCoolingLowerLimit", defaultCoolingLowerLimit, access),
            ObjectMapItem("defaultHeatingUpperLimit", defaultHeatingUpperLimit, access),
            ObjectMapItem("defaultHeatingLowerLimit", defaultHeatingLowerLimit, access),
            ObjectMapItem("defaultAutoUpperLimit", defaultAutoUpperLimit, access),
            ObjectMapItem("defaultAutoLowerLimit", defaultAutoLowerLimit, access),
            ObjectMapItem("defaultDstStartTime", defaultDstStartTime, access),
            ObjectMapItem("defaultDstForwardTo", defaultDstForwardTo, access),
            ObjectMapItem("defaultDstEndTime", defaultDstEndTime, access),
            ObjectMapItem("defaultDstBackwardTo", defaultDstBackwardTo, access),
            ObjectMapItem("defaultCoefficientOfCo2", defaultCoefficientOfCo2, access),
            ObjectMapItem("defaultContast", defaultContast, access),
            ObjectMapItem("defaultAutoSetTempRecoveryTime", defaultAutoSetTempRecoveryTime, access),
            ObjectMapItem("defaultAutoSetTempRecoveryCoolingTemp", defaultAutoSetTempRecoveryCoolingTemp, access),
            ObjectMapItem("defaultAutoSetTempRecoveryHeatingTemp", defaultAutoSetTempRecoveryHeatingTemp, access),
            ObjectMapItem("defaultAutoCleaningEnableTime", defaultAutoCleaningEnableTime, access),
            ObjectMapItem("defaultAutoCleaningDisableTime", defaultAutoCleaningDisableTime, access),
            ObjectMapItem("defaultHueValuePremium", defaultHueValuePremium, access),
            ObjectMapItem("defaultHueValueStandard", defaultHueValueStandard, access),
            // enum values are converted before being handed over
            ObjectMapItem("defaultDesignPatternValuePremium", defaultDesignPatternValuePremium, access, { from: Any -> enumToValue(from) }),
            ObjectMapItem("defaultDesignPatternValueStandard", defaultDesignPatternValueStandard, access, { from: Any -> enumToValue(from) }),
            ObjectMapItem("maxErrorHistoryExtensionNum", maxErrorHistoryExtensionNum, access),
            ObjectMapItem("maxErrorRespiteHistoryNum", maxErrorRespiteHistoryNum, access),
            ObjectMapItem("maxRegisterBleSensorNum", maxRegisterBleSensorNum, access),
            ObjectMapItem("defaultMaintenanceDataInfoInterval", defaultMaintenanceDataInfoInterval, access),
            ObjectMapItem("maxDataMonitoringOutdoorUnitNum", maxDataMonitoringOutdoorUnitNum, access)
        )
    }

}
