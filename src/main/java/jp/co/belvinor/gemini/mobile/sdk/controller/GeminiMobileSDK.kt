package jp.co.belvinor.gemini.mobile.sdk.controller

import android.app.Application

import app.request.ActivityLifecycleTracker
import app.request.DelegateHolder
import app.request.DelegateRelay
import app.request.DeviceController

import app.context.AppContextHolder

import java.util.Date

import jp.co.belvinor.gemini.mobile.sdk.delegate.GeminiMobileSDKDelegate
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.BleSensorModel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.CO2Concentration
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Cleaning
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ConnectedUnitType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DayOfWeek
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignColorSelect
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignPattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignTarget
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailModelCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Display
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.GetInfoType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Language
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Lighting
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.LoginUserType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Louver
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Luminance
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Meridian
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Month
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.MoveEye
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OnOffTimerFrequncy
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OperationMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RequestDataType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RightLeft
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RightLeftControl
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleOnOff
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleSelection
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Sign
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.SilentLevel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TempUnit
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TimeDisplay
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Vane
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.VentMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Week
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklyScheduleNo
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklySchedulePattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirectionControl
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindPower
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindSpeedControl
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.SettingType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.StaticPropertyData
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
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterModelAndSerialSettingForMulti
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterModelAndSerialSettingForSlim
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterShopSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RemoteControllerDisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.SaveEnergyOpertaionSchedule
import jp.co.belvinor.gemini.mobile.sdk.model.data.SetTempRangeLimitSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklySchedulePatternSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklyScheduleSetting
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.Co2Emission
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.CurrentOperationStatus
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DataMonitoring
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DemandAnalogResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ElectricityConsumption
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ErrorHistory
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ErrorRespiteHistory
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectForMultiResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectSendResponse
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectSettings
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.GeneralStatus
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.MaintenanceDataInfo
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.OperationData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RegisterBleSensors
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult.RequestFunction
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SaveEnergySetting
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SchedulePattern
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SilentModeSetting

/**Gemini Mobile SDKクラス
 */
object GeminiMobileSDK : DelegateHolder() {

    /**Result
     */
    @Suppress("EnumEntryName")
    enum class Result(@Suppress("unused") val rawValue: Int) {
        /**
         * FAILURE is the code the wrappers below substitute for any controller answer they do not
         * pass through. Detailed codes such as APPEND_JOB_NOT_AUTHORIZED or NO_SESSION_COMMANDS
         * reach the caller only from the few methods that return the controller's Result
         * unchanged: cancelDataMonitoringInfo, cancelServiceDataRequest and stopScanDevice.
         */
        FAILURE(0),
        SUCCESS(1),
        /**
         * Produced in this object by confirmConnection when setDevice rejects the id, and passed
         * through from the controller only by login; every other wrapper folds it into FAILURE.
         */
        INVALID_DEVICE_ID(2),
        /**
         * Only login lets this code through its normalisation; any other wrapper that received it
         * from the controller would report FAILURE instead.
         */
        INVALID_PASSWORD(3),
        /**時刻設定機能関連
         */
        TIME_SETTING_IS_NOT_SET(100),
        /**
         * If the controller answers syncTime with either time-setting code, syncTime's
         * normalisation turns it into FAILURE, so the caller never sees these two values from that
         * method.
         */
        TIME_SETTING_IS_EXCEEDED(101),
        /**Scan失敗(他EntityのScan中)
         */
        START_SCAN_RESERVE_SCAN(10000),
        /**Scan失敗(自EntityのScan中)
         */
        START_SCAN_ALREADY_SCANNING(10001),
        /**Scan停止失敗(Scanしていない)
         */
        STOP_SCAN_NOT_SCANNING(10100),
        /**Disconnect失敗(接続中でない)
         */
        DISCONNECT_NOT_CONNECTING(10200),
        /**コマンド追加失敗(設定権限なし)
         */
        APPEND_JOB_NOT_AUTHORIZED(10300),
        /**コマンド追加失敗(操作イベント不適)
         */
        UNACCEPTABLE_COMMAND(10301),
        /**コマンド追加失敗(コマンドQueueフル)
         */
        QUEUE_IS_FULL(10302),
        /**コマンド追加失敗(コマンドQueue総走査完得)
         */
        NO_SESSION_COMMANDS(10303),
        /**セッション開始不可(セッション未保持)
         */
        JOB_START_JOB_NOT_EXIST(10400),
        /**API_KEY不正
         */
        INVALID_KEY(20010),
        /**API_KEY未設定
         */
        KEY_NOT_SET(20011),
        /**未ログイン
         */
        NOT_LOGIN(20012),
        /**設定依頼不適(設定完得class保持など)
         */
        INVALID_SET(20013),
        /**呼出不可イベント(SDK_BY_STATE)
         */
        INVALID_STATE(20014)
    }

    /**SDK状態
     */
    enum class State(val rawValue: Int) {
        /**
         * Each state is a distinct power of two (1, 2, 4, 8, 16, 32, 64), so a set of allowed
         * states can be written as one Int mask and tested with a single bitwise and in
         * isValidRequest. The SDK itself is only ever in one state at a time.
         */
        INITIALIZING(1 shl 0),
        /**
         * Reached from INITIALIZING by the first accepted setKey, from SCANNING by stopScan, and
         * from any logged-in state by logout.
         */
        IDLE(1 shl 1),
        /**
         * Entered by startScan whenever the controller starts a scan or reports that one is
         * already running.
         */
        SCANNING(1 shl 2),
        /**
         * Plain LOGGED_IN is the only state from which the three sub-modes below can be started,
         * because their start methods pass State.LOGGED_IN rather than the LOGGED_IN mask; each of
         * their stop methods returns here.
         */
        LOGGED_IN(1 shl 3),
        /**
         * Set by startMonitor and cleared by stopMonitor, which logout also calls when it finds
         * this state.
         */
        MONITORING(1 shl 4),
        /**
         * Set by startFunctionSelectMonitor; left through stopFunctionSelectMonitor, directly or
         * via logout.
         */
        FUNCTION_SELECTING(1 shl 5),
        /**
         * Set by startMaintenanceDataInfoMonitor; left through stopMaintenanceDataInfoMonitor,
         * directly or via logout. startPreCollectMode does not set it.
         */
        PRE_COLLECTING(1 shl 6)
    }

    /**
     * Private and read only by setKey, which accepts the caller's key solely on exact string
     * equality with this value.
     */
    private val apiKey: String = "YOUR_API_KEY"

    /**
     * Mask of every state except INITIALIZING: 2|4|8|16|32|64 = 126. Methods that only read or
     * write data held by the controller use it, so for them the state check fails only before
     * setKey. A null or error from such a method therefore means setKey has not run, and the error
     * is always KEY_NOT_SET.
     */
    @Suppress("PrivatePropertyName")
    private val ANY_STATE = State.IDLE.rawValue or State.SCANNING.rawValue or
            State.LOGGED_IN.rawValue or State.MONITORING.rawValue or
            State.FUNCTION_SELECTING.rawValue or State.PRE_COLLECTING.rawValue

    /**
     * Mask 2|4 = 6, i.e. IDLE or SCANNING, so startScanDevice may also be called again while a
     * scan runs. Inside this object the bare name SCANNING means this Int, while State.SCANNING is
     * the enum entry; mixing them up changes which states a method admits.
     */
    @Suppress("PrivatePropertyName")
    private val SCANNING = State.IDLE.rawValue or State.SCANNING.rawValue

    /**
     * Mask 8|16|32|64 = 120, any logged-in state including the three sub-modes. Bare LOGGED_IN
     * here is this Int, distinct from State.LOGGED_IN (8), which admits only the plain logged-in
     * state and is used by the start-monitor methods.
     */
    @Suppress("PrivatePropertyName")
    private val LOGGED_IN = State.LOGGED_IN.rawValue or State.MONITORING.rawValue or
            State.FUNCTION_SELECTING.rawValue or State.PRE_COLLECTING.rawValue

    // 最小監視間隔(秒)
    private val minMonitorInterval = 1.0

    // 最大監視間隔(秒)
    private val maxMonitorInterval = 30.0

    // 設定温度上下限値
    private val SETTEMP_LIMIT = 799.9

    /**
     * Read by isValidRequest and isLoggedIn on every public call and exposed by getInternalState.
     * Within this object it is assigned only in updateState.
     */
    internal var state: State = State.INITIALIZING

    // MONITOR間隔(秒)
    internal var monitorInterval: Double = 5.0
    // SCAN間隔(秒)
    internal var scanInterval: Double = 5.0
    // 故障予兆情報機器設定保存間隔(秒)
    internal var maintenanceDataInfoInterval: Double = 5.0
    // StaticPropertyData
    val staticData : StaticPropertyData = StaticPropertyData()

    //----------------------------------------------------------------------------------------------
    fun getStaticPropertyData() : StaticPropertyData? {
        // Gives back the staticData instance itself, the same object on every call since it is a
        // val, but only after setKey has moved the SDK out of INITIALIZING; before that the result
        // is null.
        return if (isValidRequest(ANY_STATE) != Result.SUCCESS) {
            null
        }
        else
        {
            staticData
        }
    }

    /**サービスデータ要求
     *
     * @param isRemoteControllerName 要求フラグ:リモコン名
     * @param isModelAndSerial 要求フラグ:品番機番
     * @param isErrorHistory 要求フラグ:エラー履歴
     * @param isCo2Emission 要求フラグ:CO2排出係数
     * @param isElectricityConsumption 要求フラグ:期間別積算電力量
     * @param isErrorRespiteHistory 要求フラグ:エラー休止履歴
     * @param operationDataAddress 運転情報のアドレス
     * @param requestDataType 要求データ種別
     * @param isServiceMode サービスモードか
     * @param reqPreCollectData プリコレクトデータ要求
     * @return 結果
     */
    fun getServiceData(
        isRemoteControllerName: Boolean,
        isModelAndSerial: Boolean,
        isErrorHistory: Boolean,
        isCo2Emission: Boolean,
        isElectricityConsumption: Boolean,
        isErrorRespiteHistory: Boolean,
        operationDataAddress: Long?,
        requestDataType: RequestDataType?,
        isServiceMode: Boolean = false,
        reqPreCollectData: Boolean = false
    ): Result {
        // Needs one of the logged-in states (mask 120). From IDLE or SCANNING the caller gets
        // NOT_LOGIN, and before setKey KEY_NOT_SET, without the controller being asked.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // All ten arguments are forwarded in order. The defaults isServiceMode = false and
        // reqPreCollectData = false apply when the caller omits them, and the nullable address and
        // data type are passed through as null when absent.
        var jobResult = DeviceController.controller.getServiceData(
            isRemoteControllerName,
            isModelAndSerial,
            isErrorHistory,
            isCo2Emission,
            isElectricityConsumption,
            isErrorRespiteHistory,
            operationDataAddress,
            requestDataType,
            isServiceMode,
            reqPreCollectData)
        // This normalisation recurs in nearly every request below: SUCCESS, UNACCEPTABLE_COMMAND
        // and QUEUE_IS_FULL pass through, and anything else, e.g. APPEND_JOB_NOT_AUTHORIZED
        // (10300) or JOB_START_JOB_NOT_EXIST (10400), becomes FAILURE. Callers can tell a refused
        // command or a full queue from other failures, but nothing finer.
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Decides whether a call may run, given a mask of allowed State bits. INITIALIZING is tested
     * first and yields KEY_NOT_SET even if the mask contained it. Otherwise a shared bit yields
     * SUCCESS. When nothing matches, a mask naming any logged-in bit yields NOT_LOGIN if the SDK
     * is not logged in, or INVALID_STATE if it is; a mask holding only IDLE or SCANNING bits
     * always yields INVALID_STATE.
     */
    @Suppress("InvalidChar", "UnnecessaryVariable")
    internal fun isValidRequest(executableStates: Int): Result {
        val result: Result

        if (state == State.INITIALIZING) {
            result = Result.KEY_NOT_SET
        } else if ((executableStates and state.rawValue) != 0) {
            result = Result.SUCCESS
        } else {
            // Continuing the example: mask 8 names LOGGED_IN and the SDK is logged in, so
            // INVALID_STATE, telling the caller a sub-mode is already active; the same mask from
            // IDLE gives NOT_LOGIN. syncTime's mask 122 from SCANNING also lands here and gets
            // NOT_LOGIN because it contains logged-in bits.
            if (((executableStates and State.LOGGED_IN.rawValue) > 0) || ((executableStates and State.MONITORING.rawValue) > 0) ||
                ((executableStates and State.FUNCTION_SELECTING.rawValue) > 0) ||
                ((executableStates and State.PRE_COLLECTING.rawValue) > 0)
            ) {
                if (!isLoggedIn()) {
                    result = Result.NOT_LOGIN
                } else {
                    result = Result.INVALID_STATE
                }
            } else {
                // Reached only for masks built from IDLE and SCANNING. For example,
                // confirmConnection from LOGGED_IN gives 2 and 8 = 0, so the caller gets
                // INVALID_STATE and no login hint.
                result = Result.INVALID_STATE
            }
        }
        return result
    }

    /**サービスデータ保持クラス取得
     */
    fun getServiceData(): GeminiMobileServiceData? {
        // Unlike the overload above that issues a request, this one returns the controller's
        // service data holder and works in every state after setKey, including IDLE and SCANNING.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceData()
        }
    }

    /**
     * Single-state form: State.X becomes a mask with just that bit, so State.IDLE admits only IDLE
     * and not SCANNING, and State.MONITORING admits only MONITORING.
     */
    internal fun isValidRequest(executableState: State): Result {
        return isValidRequest(executableState.rawValue)
    }

    /**disconnect
     */
    fun disconnect(isClearQueue: Boolean = false): Result {
        // Allowed in any state after setKey. isClearQueue defaults to false and is the only value
        // handed to the controller.
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // The controller call's outcome is not inspected, so SUCCESS is returned once the state
        // check passes. State is not changed here, so a logged-in SDK still reports a logged-in
        // state afterwards.
        DeviceController.controller.disconnect(isClearQueue)
        return Result.SUCCESS
    }

    /**DataMonitoringInfo送信停止
     */
    fun cancelDataMonitoringInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The controller's Result is returned as is, with no folding into FAILURE, so any Result
        // value, including the detailed 10300-range codes, can reach the caller from this method.
        return DeviceController.controller.cancelDataMonitoringInfo()
    }

    /**ElectricityConsumptionData要求停止
     */
    fun cancelElectricityConsumptionDataRequest(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Unlike cancelDataMonitoringInfo and cancelServiceDataRequest, this cancel goes through
        // the usual three-code normalisation.
        var jobResult = DeviceController.controller.cancelElectricityConsumptionDataRequest()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**サービスデータ要求停止
     * @return 結果
     */
    fun cancelServiceDataRequest(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Like cancelDataMonitoringInfo, this returns the controller's Result without normalising
        // it.
        return DeviceController.controller.cancelServiceDataRequest()
    }

    /**外部センサ登録データ登録済み登録解除
     * @param index : 登録済登録インデックス
     */
    fun clearRegisterBleSensors(index: Int) : Boolean? {
        // index is forwarded unchecked. Because the mask is ANY_STATE, null here means only that
        // setKey has not run; otherwise the controller's Boolean is returned.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.clearRegisterBleSensors(index)
        }
    }

    /**接続確定
     */
    fun confirmConnection(deviceId: String): Result {
        // Only plain IDLE is accepted. From SCANNING the mask 2 misses and the result is
        // INVALID_STATE, so a running scan must be stopped first; a logged-in SDK gets
        // INVALID_STATE as well.
        val result = isValidRequest(State.IDLE)
        if (result != Result.SUCCESS) {
            return result
        }
        val controller = DeviceController.controller
        // The controller must accept deviceId before any connection command is built. A refusal
        // returns INVALID_DEVICE_ID immediately and confirmConnection is not called.
        if (!controller.setDevice(deviceId)) {
            return Result.INVALID_DEVICE_ID
        }
        // The connection request's result is normalised as usual; state stays IDLE within this
        // method.
        var jobResult = controller.confirmConnection()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**外気サイレント設定作成(編集用)
     */
    fun createOutdoorSilentModeSetting(startTime: Date?, endTime: Date?, level: SilentLevel): SilentModeSetting?
    {
        // The controller builds the editable silent-mode entry from the two times and the level;
        // null times are forwarded as they are, and no ordering of start before end is checked
        // here.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.createOutdoorSilentModeSetting(startTime, endTime, level)
        }
    }

    /**節電設定曜日別時間設定作成
     */
    fun createSaveEnergyOperationSchedulePatternSetting(setting: Any): SaveEnergySetting?
    {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The untyped input is copied into a new SaveEnergySetting through fromObject, so the
            // controller receives a typed object and never the caller's own value.
            val save = SaveEnergySetting()
            save.fromObject(setting)
            DeviceController.controller.createSaveEnergyOperationSchedulePatternSetting(save)
        }
    }

    /**週間スケジュール追加設定作成(保存用)
     */
    fun createWeeklySchedulePatternSetting(setting: Any): SchedulePattern?
    {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // A new SchedulePattern is constructed with 0L and filled from the caller's object.
            // The caller then receives whatever the controller's
            // createWeeklySchedulePatternSetting returns for it.
            val sche = SchedulePattern(0L)
            sche.fromObject(setting)
            DeviceController.controller.createWeeklySchedulePatternSetting(sche)
        }
    }

    /**需要制御設定解除(負荷)
     * @param address :需要制御設定対象アドレス
     */
    fun deleteDemandAnalog(address: Long): Result {
        // address picks the demand-control entry to clear and is forwarded without a range check.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.deleteDemandAnalog(address)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**エラー履歴情報削除
     */
    fun deleteErrorHistory(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The deletion request is normalised as usual; the held ErrorHistory is not touched here.
        var jobResult = DeviceController.controller.deleteErrorHistory()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**エラー休止履歴情報削除
     */
    fun deleteErrorRespiteHistory(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Same pattern as deleteErrorHistory, applied to the error-respite history.
        var jobResult = DeviceController.controller.deleteErrorRespiteHistory()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**詳細モード運転モードから詳細モード取得
     * @param operationMode : 運転モード
     * @return 詳細モード
     */
    fun detailModeConvertFromOperationMode(operationMode : OperationMode): DetailMode? {
        // A pure conversion performed by DetailMode; the state check is the only gate, so before
        // setKey this returns null even though no device is involved.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DetailMode.convertFromOperationMode(operationMode)
        }
    }

    /**商品品番の比較
     * @param of : 取込商品品番
     * @return 自身の商品品番が取込商品品番以上か(isHigherModel)
     */
    fun detailModelIsHigherModel(of: DetailModelCode): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The model code currently held by the controller is the receiver of isHigherModel and
            // `of` is the argument, so swapping them reverses the question being asked.
            DeviceController.controller.currentDetailModelCode().modelCode.isHigherModel(of)
        }
    }

    /**全設定情報要求
     */
    fun getAllSettings(): Result {
        // Only from plain IDLE, meaning before login or after logout. While logged in or scanning
        // the mask 2 misses and INVALID_STATE is returned without any request being made.
        val result = isValidRequest(State.IDLE)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.getAllSettings()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**自動清掃設定
     */
    fun getAutoCleanSetting(): AutoCleanSetting? {
        // Returns the controller's held auto-clean setting; the setter of the same name further
        // down writes into it.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getAutoCleanSetting()
        }
    }

    /**設定温度自動復帰設定
     */
    fun getAutoRecoverySetTempSetting(): AutoRecoverySetTempSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getAutoRecoverySetTempSetting()
        }
    }

    /**機器名設定取得
     */
    fun getBleDeviceNameSetting(): RegisterBleDeviceNameSetting?
    {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getBleDeviceNameSetting()
        }
    }

    /**外部センサ要求
     */
    fun getBleSensor(): Result {
        // Requests external-sensor data from a logged-in state; the answer is read later through
        // getBleSensorSetting or getRegisterBleSensors.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.getBleSensor()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }


    /**外部センサー設定取得
     */
    fun getBleSensorSetting(): BleSensorSetting? {
        // Reads the held current sensor setting; getRegisterBleSensorSetting returns a separate
        // held object of the same type.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getBleSensorSetting()
        }
    }


    /**CO2濃度表示設定取得
     */
    fun getCo2DisplaySetting(): Co2DisplaySetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getCo2DisplaySetting()
        }
    }

    /**CO2排出係数取得
     */
    fun getCo2Emission(): Co2Emission? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the held CO2 emission data, which getCo2EmissionInfo requests and
            // getServiceDataCo2Emission keeps separately for the service-data path.
            DeviceController.controller.getCo2Emission()
        }
    }

    /**CO2排出係数要求
     */
    fun getCo2EmissionInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests the CO2 emission coefficient; the normalised result only says whether the
        // request was accepted, and the value arrives in the held Co2Emission.
        var jobResult = DeviceController.controller.getCo2EmissionInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Returns the held contrast setting, or null before setKey; setContrastSetting writes the same
     * fields.
     */
    fun getContrastSetting(): ContrastSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getContrastSetting()
        }
    }

    /**デバイス名保持
     */
    fun getCurrentDeviceName(): String {
        // Needs a logged-in state, unlike most getters. On a failed check it returns an empty
        // string instead of null, in every non-logged-in state, including before setKey.
        return if (isValidRequest(LOGGED_IN)!= Result.SUCCESS) {
            ""
        } else {
            DeviceController.controller.getConnectedDeviceName()
        }
    }

    /**ログイン状態取得
     */
    fun getCurrentUser(): LoginUserType? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the controller's current login user type; it is available in any state after
            // setKey, so it does not by itself show that a login happened.
            DeviceController.controller.getCurrentUser()
        }
    }

    /**各種データ保持クラス取得
     */
    fun getData(): GeminiMobileData? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the controller's GeminiMobileData holder. setData later fetches this same
            // holder again and writes into it.
            DeviceController.controller.getData()
        }
    }

    /**データ監視情報保持
     */
    fun getDataMonitoring(): DataMonitoring? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getDataMonitoring()
        }
    }

    /**データ監視情報要求
     */
    fun getDataMonitoringInfo(address: Long): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // address selects the unit to monitor; cancelDataMonitoringInfo stops it, and results are
        // read through getDataMonitoring.
        var jobResult = DeviceController.controller.getDataMonitoringInfo(address)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**サマータイム設定取得
     */
    fun getDaylightSavingTimeSetting(): DaylightSavingTimeSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getDaylightSavingTimeSetting()
        }
    }

    /**需要制御情報要求
     */
    fun getDemandAnalogInfo(address: Long): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests demand-control information for address; the three DemandAnalogResult getters
        // below expose what the controller holds.
        var jobResult = DeviceController.controller.getDemandAnalogInfo(address)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**需要制御設定結果保持(削除対象)
     */
    fun getDemandAnalogResultDelete(): DemandAnalogResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The delete list comes from the controller's third holder, the send list from its
            // second and the current list from its first. The public names and the controller
            // names therefore do not line up one to one.
            DeviceController.controller.getThirdDemandAnalogResult()
        }
    }

    /**需要制御設定結果保持(現在の設定一覧)
     */
    fun getDemandAnalogResultMonitor(): DemandAnalogResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getDemandAnalogResult()
        }
    }

    /**需要制御設定結果保持(送信対象)
     */
    fun getDemandAnalogResultSend(): DemandAnalogResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getSecondDemandAnalogResult()
        }
    }

    /**意匠設定取得
     */
    fun getDesignSetting(): DesignSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getDesignSetting()
        }
    }

    /**商品品番要求(推定可能)
     */
    fun getDetailModelCode(enablePresume: Boolean): DetailModelCodeSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // enablePresume is forwarded unchanged to the controller, which returns the setting.
            DeviceController.controller.getDetailModelCode(enablePresume)
        }
    }

    /**商品品番リスト取得
     */
    fun getDetailModelCodeList(): List<DetailModelCodeSetting>? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Tries each integer from 0 up to, but not including, NOT_DEFINE.rawValue. Indices for
            // which convertFrom gives null are skipped, so the list can be shorter than that bound
            // and NOT_DEFINE itself never appears.
            val ret: MutableList<DetailModelCodeSetting> = mutableListOf()
            for (i in 0 until DetailModelCode.NOT_DEFINE.rawValue) {
                DetailModelCode.convertFrom(i)?.let {
                    // Each found code gets its own new DetailModelCodeSetting, so entries in the
                    // returned list share no objects.
                    val setting = DetailModelCodeSetting()
                    setting.setSetting(it)
                    ret.add(setting)
                }
            }
            ret
        }
    }

    /**バージョン保持
     */
    fun getDeviceVersion(): String {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            ""
        } else {
            // A null version from the controller becomes an empty string, so this method never
            // returns null; an empty string also comes back before setKey.
            DeviceController.controller.getProductVersion() ?: ""
        }
    }

    /**初期設定取得
     */
    fun getDriveSetting(): InitialSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getDriveSetting()
        }
    }

    /**期間別積算電力情報保持
     */
    fun getElectricityConsumption(): ElectricityConsumption? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getElectricityConsumption()
        }
    }

    /**期間別積算電力量要求
     * @return 結果
     */
    fun getElectricityConsumptionAmount(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The two electricity-consumption requests (amount and date) are separate commands, each
        // normalised on its own, and both fill the held ElectricityConsumption.
        var jobResult = DeviceController.controller.getElectricityConsumptionAmount()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**期間別積算電力量月日データ要求
     */
    fun getElectricityConsumptionDate(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.getElectricityConsumptionDate()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**エラー履歴
     */
    fun getErrorHistory(): ErrorHistory? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getErrorHistory()
        }
    }

    /**エラー発生情報要求
     */
    fun getErrorInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests error occurrence data; results land in the held ErrorHistory read by
        // getErrorHistory.
        var jobResult = DeviceController.controller.getErrorInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }


    /**エラー休止履歴
     */
    fun getErrorRespiteHistory(): ErrorRespiteHistory? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getErrorRespiteHistory()
        }
    }

    /**エラー休止情報要求
     */
    fun getErrorRespiteInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.getErrorRespiteInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択 Slim:機能Id Set Multi:機能No 要求
     *
     * @param address 機器Address
     * @param functionNo 機能No
     */
    fun getFunctionSelectForMultiInfo(address: Long, functionNo: Long): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // address and functionNo are forwarded as given. The reply is exposed by
        // getFunctionSelectForMultiResultMonitor, and isEditableMultiInfo reports whether address
        // may be edited.
        var jobResult = DeviceController.controller.getFunctionSelectForMultiInfo(address, functionNo)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択設定結果保持(現在の設定一覧)
     */
    fun getFunctionSelectForMultiResultMonitor(): FunctionSelectForMultiResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The current list is the controller's first function-select result holder; the send
            // list below is its second.
            DeviceController.controller.getFunctionSelectForMultiResult()
        }
    }

    /**機能選択設定結果保持(送信対象)
     */
    fun getFunctionSelectForMultiResultSend(): FunctionSelectForMultiResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getSecondFunctionSelectForMultiResult()
        }
    }

    /**機能選択項目情報要求 機器定義情報
     */
    fun getFunctionSelectInfo(address: Int, unitNo: UnitNo): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Takes an Int address and a UnitNo, unlike the Multi variants, which use Long addresses.
        var jobResult = DeviceController.controller.getFunctionSelectInfo(address, unitNo)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択設定受信結果保持
     */
    fun getFunctionSelectReceive(): FunctionSelectSettings? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The received settings come from the controller's first FunctionSelectSettings
            // holder; getFunctionSelectSend returns the second, which setFunctionSelectSend fills.
            DeviceController.controller.getFunctionSelectSettings()
        }
    }
    /**機能選択設定送信対象保持
     */
    fun getFunctionSelectSend(): FunctionSelectSettings? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getSecondFunctionSelectSettings()
        }
    }

    /**機能選択設定送信応答保持
     */
    fun getFunctionSelectSendResult() : List<FunctionSelectSendResponse>? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getFunctionSelectSendResults() as List<FunctionSelectSendResponse>
        }
    }
    

    /**違い操作項目一覧取得
     */
    fun getGeneralStatus(): GeneralStatus? {
        // Needs a logged-in state. setHold, setLouver, setMoveEye, setRightLeft, setSpeed, setVane
        // and setVent call this to test its capability fields, and skip that test when it returns
        // null.
        return if (isValidRequest(LOGGED_IN)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getGeneralStatus()
        }
    }

    /**SDK状態保持
     */
    fun getInternalState(): State {
        // The only public read of state and, together with setKey, the only public method here
        // that works while INITIALIZING, since neither calls isValidRequest.
        return state
    }

    /**操作ロック取得
     */
    fun getLockSetting(): LockSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getLockSetting()
        }
    }

    /**本体表示設定取得
     */
    fun getMainDisplaySetting(): MainDisplaySetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getMainDisplaySetting()
        }
    }

    /**各種情報一括要求
     */
    fun getMaintenanceDataInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests the bundled maintenance data once; startMaintenanceDataInfoMonitor is the
        // repeating mode that also changes state.
        var jobResult = DeviceController.controller.getMaintenanceDataInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**品番モード機番要求
     */
    fun getModelAndSerialInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.getModelAndSerialInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**運転タイマ設定取得
     */
    fun getOnOffTimerSetting(): OnOffTimerSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getOnOffTimerSetting()
        }
    }

    /**運転情報要求
     */
    fun getOperationInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests operation data in the logged-in family; the service-data path keeps its own
        // OperationData read by getServiceDataOperationData.
        var jobResult = DeviceController.controller.getOperationInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**外気サイレント設定取得
     */
    fun getOutdoorSilentModeSetting(): OutdoorSilentModeSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getOutdoorSilentModeSetting()
        }
    }

    /**誤配置防止タイマ設定取得
     */
    fun getPreventMisplacementTimerSetting(): PreventMisplacementTimerSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getPreventMisplacementTimerSetting()
        }
    }

    /**外部センサー機器設定取得
     */
    fun getRegisterBleSensorSetting(): BleSensorSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRegisterBleSensorSetting()
        }
    }

    /**外部センサー登録データ保持
     */
    fun getRegisterBleSensors(): RegisterBleSensors? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the held list of registered external sensors, which setRegisterBleSensors
            // and clearRegisterBleSensors edit by index.
            DeviceController.controller.getRegisterBleSensors()
        }
    }

    /**品番モード機番監視設定(負荷)取得
     */
    fun getRegisterModelAndSerialSettingForMulti(): RegisterModelAndSerialSettingForMulti? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRegisterModelAndSerialSettingForMulti()
        }
    }
    /**品番モード機番監視設定(系統)取得
     */
    fun getRegisterModelAndSerialSettingForSlim(): RegisterModelAndSerialSettingForSlim? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRegisterModelAndSerialSettingForSlim()
        }
    }

    /**空調機名監視設定取得
     */
    fun getRegisterNameSetting(): RegisterNameSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRegisterNameSetting()
        }
    }

    /**代理人登録設定保持
     */
    fun getRegisterShopSetting(): RegisterShopSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRegisterShopSetting()
        }
    }

    /**リモコン設定取得
     */
    fun getRemoteControllerDisplaySetting(): RemoteControllerDisplaySetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRemoteControllerDisplaySetting()
        }
    }

    /**要求コード、保留要求コード要求結果保持
     */
    fun getRequestCodeHoldResult(): RequestCodeHoldResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRequestCodeHoldResult()
        }
    }

    /**要求コード要求結果保持
     */
    fun getRequestCodeResult(): RequestCodeResult? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getRequestCodeResult()
        }
    }

    /**節電運転スケジュール取得
     */
    fun getSaveEnergyOpertaionSchedule(): SaveEnergyOpertaionSchedule? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getSaveEnergyOpertaionSchedule()
        }
    }

    /**現在のロードアドレス取得(機能選択情報プリコレクトモード)
     */
    fun getServiceDataAddress(): Long? {

        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the controller's current service address, typed Long? so callers must handle
            // null even after a successful state check.
            DeviceController.controller.getServiceAddress()
        }
    }

    /**CO2排出係数取得(機能選択情報プリコレクトモード)
     */
    fun getServiceDataCo2Emission(): Co2Emission? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataCo2Emission()
        }
    }

    /**機能選択情報プリコレクトモード接続タイプ(機能選択情報プリコレクトモード)
     */
    fun getServiceDataConnectedType(): ConnectedUnitType? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataConnectedType()
        }
    }

    /**制定年月日取得(機能選択情報プリコレクトモード)
     */
    fun getServiceDataDateCreated(): Date? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataDateCreated()
        }
    }

    /**商品品番要求(機能選択情報プリコレクトモード)
     */
    fun getServiceDataDetailModelCode(enablePresume: Boolean): DetailModelCodeSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The service-data counterpart of getDetailModelCode; the two read separate holders,
            // kept in step by updateDetailModelCode and updateServiceDataDetailModelCode
            // respectively.
            DeviceController.controller.getServiceDataDetailModelCode(enablePresume)
        }
    }

    /**電力監視設定(機能選択情報プリコレクトモード)
     */
    fun getServiceDataElectricityConsumption(): ElectricityConsumption? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataElectricityConsumption()
        }
    }

    /**エラー履歴取得(機能選択情報プリコレクトモード)
     */
    fun getServiceDataErrorHistory(): ErrorHistory? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataErrorHistory()
        }
    }

    /**エラー休止履歴(機能選択情報プリコレクトモード)
     */
    fun getServiceDataErrorRespiteHistory(): ErrorRespiteHistory? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataErrorRespiteHistory()
        }
    }

    /**故障予兆情報(機能選択情報プリコレクトモード)
     */
    fun getServiceDataMaintenanceDataInfo(): MaintenanceDataInfo? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataMaintenanceDataInfo()
        }
    }

    /**品番モード機番監視設定(負荷)(サービスモード)取得
     */
    fun getServiceDataModelAndSerialSettingForMulti(): RegisterModelAndSerialSettingForMulti? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataModelAndSerialSettingForMulti()
        }
    }

    /**品番モード機番監視設定(系統)(サービスモード)取得
     */
    fun getServiceDataModelAndSerialSettingForSlim(): RegisterModelAndSerialSettingForSlim? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataModelAndSerialSettingForSlim()
        }
    }

    /**運転情報(機能選択情報プリコレクトモード)*/
    fun getServiceDataOperationData(): OperationData? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataOperationData()
        }
    }

    /**空調機名監視設定(サービスモード)取得
     */
    fun getServiceDataRegisterNameSetting(): RegisterNameSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getServiceDataRegisterNameSetting()
        }
    }

    /**設定温度範囲制限設定取得
     */
    fun getSetTempRangeLimitSetting(): SetTempRangeLimitSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getSetTempRangeLimitSetting()
        }
    }

    /**動作状態要求
     */
    fun getState(): CurrentOperationStatus? {
        // Needs a logged-in state and returns the controller's current operation status. This is
        // the same source setTempFollowByMode reads its detailMode from.
        return if (isValidRequest(LOGGED_IN)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getCurrentStatus()
        }
    }

    /**週間スケジュール固定設定取得
     */
    fun getWeeklySchedulePatternSetting(): WeeklySchedulePatternSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getWeeklySchedulePatternSetting()
        }
    }

    /**週間スケジュール設定取得
     */
    fun getWeeklyScheduleSetting(): WeeklyScheduleSetting? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getWeeklyScheduleSetting()
        }
    }

    /**保持しているデータを初期化する
     */
    fun initData(): Result {
        // The controller's reset runs in any state after setKey, and SUCCESS is returned without
        // any outcome check; state is unchanged.
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.initData()
        return Result.SUCCESS
    }

    /**機能選択設定保存用クラスの設定初期化
     */
    fun initFunctionSelectData(settingType : SettingType): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // settingType chooses which function-select save template the controller resets; SUCCESS
        // is returned regardless.
        DeviceController.controller.initFunctionSelectData(settingType)
        return Result.SUCCESS
    }

    /**機能選択情報用保存クラスの設定初期化
     *
     * @param isDataOnly Data保持クラスの設定初期化のみを実行
     */
    fun initServiceData(isDataOnly: Boolean = false): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // isDataOnly defaults to false; the controller decides what the flag limits, and this
        // wrapper always reports SUCCESS.
        DeviceController.controller.initServiceData(isDataOnly)
        return Result.SUCCESS
    }

    /**
     * Reports the controller's powered-on flag. startScanDevice proceeds only when this is exactly
     * true.
     */
    fun isBluetoothEnabled(): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.getPoweredOn()
        }
    }

    /**
     * True while the controller is connecting or connected, so a true value alone does not show a
     * completed connection.
     */
    fun isConnectedDevice(): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.isConnectingOrConnected()
        }
    }

    /**機能選択 Slim:機能Id Set Multi:機能No 編集可否取得
     * @param address 機器Address
     * @return 編集可否
     */
    fun isEditableMultiInfo(address: Long): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // address is forwarded as given; the answer concerns the Multi function-select data
            // queried by getFunctionSelectForMultiInfo.
            DeviceController.controller.isEditableMultiInfo(address)
        }
    }

    /**期間別積算電力量表示設定取得
     */
    fun isElectricityConsumptionDisp(): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.isElectricityConsumptionDisplayed()
        }
    }

    /**ログインしているか
     */
    internal fun isLoggedIn(): Boolean {
        // Any state past SCANNING counts: LOGGED_IN, MONITORING, FUNCTION_SELECTING and
        // PRE_COLLECTING return true, the same set as the LOGGED_IN mask. isValidRequest uses this
        // to choose between NOT_LOGIN and INVALID_STATE.
        return (state != State.INITIALIZING) && (state != State.IDLE) && (state != State.SCANNING)
    }

    /**期間別積算電力量表示設定取得(機能選択情報プリコレクトモード)
     */
    fun isServiceElectricityConsumptionDisp(): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.isServiceElectricityConsumptionDisp()
        }
    }

    /**系統か
     */
    fun isSlim() : Boolean? {
        return  if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Reports the controller's Slim flag; the model-and-serial setters come in Slim and
            // Multi pairs, and callers pick between them.
            DeviceController.controller.isSlimMode()
        }
    }

    /**換気対応空調機か
     */
    fun isVentAndAirConditioning() : Boolean? {
        return  if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.isVentAndAirConditioning()
        }
    }

    /**機能選択設定保存を読み込む
     */
    fun loadFunctionSelectSave(functionSelectData: Any): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // A new GeminiMobileFunctionSelectData is filled from the input on each call. setData and
        // the model-and-serial setters instead write into the holder the controller already has.
        val functionSelect = GeminiMobileFunctionSelectData()
        functionSelect.fromObject(functionSelectData)
        DeviceController.controller.loadFunctionSelectSave(functionSelect)
        return Result.SUCCESS
    }

    /**ログイン(一般ユーザ)
     */
    fun login(deviceId: String, password: String): Result {
        // Only plain IDLE is accepted; during a scan the caller gets INVALID_STATE and must stop
        // scanning first.
        val result = isValidRequest(State.IDLE)
        if (result != Result.SUCCESS) {
            return result
        }
        // The user type is fixed to LoginUserType.USER. loginAdmin takes a GetInfoType instead of
        // an id and password.
        var jobResult = DeviceController.controller.login(deviceId, LoginUserType.USER, password)
        // Login passes two more codes than the usual normalisation, INVALID_DEVICE_ID and
        // INVALID_PASSWORD, so a bad id or password can be told apart from other failures. This
        // method does not change state itself.
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL &&
            jobResult != Result.INVALID_DEVICE_ID && jobResult != Result.INVALID_PASSWORD) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**管理者ログイン
     */
    fun loginAdmin(type: GetInfoType): Result {
        val result = isValidRequest(State.IDLE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Like login, runs only from IDLE; its result gets the standard three-code normalisation,
        // so id or password codes would become FAILURE here.
        var jobResult = DeviceController.controller.loginAdmin(type)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**ログアウト
     */
    fun logout(): Result {
        // Needs a logged-in state; from IDLE or SCANNING logout returns NOT_LOGIN and does nothing
        // else.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Each active sub-mode is ended through its public stop method, which requires that exact
        // state and sets LOGGED_IN. Because state changes after the first match, at most one of
        // these three branches runs, and the stop methods' results are not used.
        if (state == State.MONITORING) {
            stopMonitor()
        }
        if (state == State.FUNCTION_SELECTING) {
            stopFunctionSelectMonitor()
        }
        if (state == State.PRE_COLLECTING) {
            stopMaintenanceDataInfoMonitor()
        }
        // Only after any sub-mode is stopped are the pending function-select writes reset and the
        // command queue cleared, and then state drops to IDLE. The connection itself is not
        // closed; disconnect does that separately.
        val controller = DeviceController.controller
        controller.resetFuncSelectWrite()
        controller.clearQueue()
        updateState(State.IDLE)
        return Result.SUCCESS
    }

    /**詳細モードから運転モード取得
     * @param mode : 詳細モード
     * @return 運転モード
     */
    fun operationModeConvertToDetailMode(mode : DetailMode): OperationMode? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Takes a DetailMode and returns an OperationMode, through the same
            // OperationMode.convertFromDetailMode that setMode applies before sending.
            OperationMode.convertFromDetailMode(mode)
        }
    }

    /**全設定送信
     */
    fun sendAllSettings(isSkipSyncTime: Boolean, isIgnoreIncorrectParam: Boolean = false): Result {
        // Only from plain IDLE, like getAllSettings. isIgnoreIncorrectParam defaults to false, and
        // both flags go to the controller unchanged.
        val result = isValidRequest(State.IDLE)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.sendAllSettings(isSkipSyncTime, isIgnoreIncorrectParam)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**外部センサ送信
     */
    fun sendBleSensor(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Sends the external-sensor settings; the result is normalised as usual and the held
        // settings are not changed here.
        var jobResult = DeviceController.controller.sendBleSensor()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**需要制御設定(負荷)
     *
     * @param address 機器設定対象アドレス
     * @param targetAddress 指定したい負荷Id
     */
    fun sendDemandAnalog(address: Long, targetAddress: Long): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // address is the unit being configured and targetAddress the load to assign; both Longs
        // are forwarded unchecked.
        var jobResult = DeviceController.controller.sendDemandAnalog(address, targetAddress)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択 Slim:機能Id Set Multi:機能No 送信
     * @param address 機器Address
     * @param functionNo 機能No
     * @param functionValue 設定値
     */
    fun sendFunctionSelectForMulti(address: Long, functionNo: Long, functionValue: Long): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Sends one function value for one function number at one address; nothing here compares
        // them with what getFunctionSelectForMultiInfo returned.
        var jobResult = DeviceController.controller.sendFunctionSelectForMulti(address, functionNo, functionValue)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**ロゴ送信
     */
    fun sendLogoImage(width: Long, height: Long, data: List<Long>): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // width, height and the data list go to the controller as given; this wrapper only checks
        // the state and normalises the result.
        var jobResult = DeviceController.controller.sendLogoImage(width, height, data)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**要求コード送信
     */
    fun sendRequestCode(address: Long, requestCode: Long, isHoldOn: Boolean): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // isHoldOn travels with the request code; sendRequestCodeHold is the variant that takes a
        // RequestFunction instead of a Boolean.
        var jobResult = DeviceController.controller.sendRequestCode(address, requestCode, isHoldOn)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**要求コード、保留要求コード送信
     */
    fun sendRequestCodeHold(address: Long, requestCode: Long, requestFunction: RequestFunction): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The reply is exposed through getRequestCodeHoldResult, kept apart from the
        // getRequestCodeResult holder used by sendRequestCode.
        var jobResult = DeviceController.controller.sendRequestCodeHold(address, requestCode, requestFunction)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**自動清掃設定
     */
    fun setAutoCleanSetting(isAutoCleaningOn: Boolean, autoCleaningMode: Cleaning, autoCleaningEnableTime: Date?, autoCleaningDisableTime: Date?): Boolean? {
        // Setters of held settings like this one work in any state after setKey and return the
        // controller's Boolean. null therefore appears only while INITIALIZING, and null times are
        // forwarded as given.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setAutoCleanSetting(isAutoCleaningOn, autoCleaningMode, autoCleaningEnableTime, autoCleaningDisableTime)
        }
    }

    /**設定温度自動復帰設定
     */
    fun setAutoRecoverySetTempSetting(isTempSettingAutoRecoveryOn: Boolean, recoveryTempCooling: Double?, recoveryTimeCooling: Double?, recoveryTempHeating: Double?, recoveryTimeHeating: Double?): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The recovery temperatures and times are nullable and are forwarded without range
            // checks; setTemp's ±799.9 window does not apply to them.
            DeviceController.controller.setAutoRecoverySetTempSetting(isTempSettingAutoRecoveryOn, recoveryTempCooling, recoveryTimeCooling, recoveryTempHeating, recoveryTimeHeating)
        }
    }

    /**機器名設定設定
     * @param bleDeviceName : BLE機器名設定
     * - Parameter bleDeviceName: BLE機器名設定
     */
    fun setBleDeviceNameSetting(bleDeviceName: MutableList<Long>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The caller's mutable list is handed to the controller as the name value; the Boolean
            // reply reports the controller's acceptance.
            DeviceController.controller.setBleDeviceNameSetting(bleDeviceName)
        }
    }

    /**外部センサ設定
     */
    fun setBleSensorSetting(isTemp: Boolean, isCO2: Boolean, threshold: CO2Concentration): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Writes the current sensor setting; setRegisterBleSensorSetting writes the separate
            // registered one with the same three arguments.
            DeviceController.controller.setBleSensorSetting(isTemp, isCO2, threshold)
        }
    }

    /**CO2濃度設定
     */
    fun setCo2DisplaySetting(isDisplayLastResult: Boolean, coefficientOfCo2: Double?, collectionTime: Date?): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setCo2DisplaySetting(isDisplayLastResult, coefficientOfCo2, collectionTime)
        }
    }

    /**Contrastの設定
     */
    fun setContrastSetting(contrast: Double, luminance: Luminance, isSteadyLightOn: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // contrast is a Double forwarded unchecked, together with the luminance choice and the
            // steady-light flag.
            DeviceController.controller.setContrastSetting(contrast, luminance, isSteadyLightOn)
        }
    }

    /**
     * Merges an untyped input into the controller's current GeminiMobileData: the held object is
     * fetched, updated in place through fromObject and handed back through setData. Fields that
     * fromObject leaves alone keep their previous values, and once the state check passes SUCCESS
     * is returned.
     */
    fun setData(data: Any): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        val controller = DeviceController.controller
        val geminiMobileData = controller.getData()
        geminiMobileData.fromObject(data)
        controller.setData(geminiMobileData)
        return result
    }

    /**サマータイム設定設定
     */
    fun setDaylightSavingTimeSetting(isSummerTimeOn: Boolean, startDayOfWeek: DayOfWeek, startWeekNumber: Week, startMonth: Month, startTime: Date?, forwardTo: Date?, endDayOfWeek: DayOfWeek, endWeekNumber: Week, endMonth: Month, endTime: Date?, backwardTo: Date?): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Eleven arguments, the start rule (day, week, month, time, forward-to) and then the
            // same five for the end, are forwarded in this order; the nullable times pass through
            // as null.
            DeviceController.controller.setDaylightSavingTimeSetting(isSummerTimeOn, startDayOfWeek, startWeekNumber, startMonth, startTime, forwardTo, endDayOfWeek, endWeekNumber, endMonth, endTime, backwardTo)
        }
    }

    /**delegateの登録
     */
    fun setDelegate(delegate: GeminiMobileSDKDelegate): Result {
        // Requires setKey first, like everything else except getInternalState, so a delegate
        // cannot be registered while INITIALIZING.
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // The controller is always given the shared DelegateRelay object, never the caller's
        // delegate. The caller's delegate is stored in the delegate property that this object
        // inherits from DelegateHolder.
        DeviceController.controller.setDelegate(DelegateRelay)
        this.delegate = delegate
        return Result.SUCCESS
    }

    /**意匠設定設定
     */
    fun setDesignSetting(designColorSelect: DesignColorSelect, hue: Double, designPattern: DesignPattern, designTarget: DesignTarget): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // hue is a Double passed as given, alongside the three design enums.
            DeviceController.controller.setDesignSetting(designColorSelect, hue, designPattern, designTarget)
        }
    }

    /**商品品番設定
     * @param detailModelCodeSetting 商品品番
     */
    fun setDetailModelCodeSetting(detailModelCodeSetting: DetailModelCode): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Replaces the controller's held model code; detailModelIsHigherModel and
            // getDetailModelCode read it afterwards.
            DeviceController.controller.setDetailModelCodeSetting(detailModelCodeSetting)
        }
    }

    /**デバイス設定
     */
    fun setDevice(deviceId: String): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The same call confirmConnection makes first, but here it is allowed in any state
            // after setKey and starts no connection. The Boolean says whether the id was accepted.
            DeviceController.controller.setDevice(deviceId)
        }
    }

    /**初期設定設定
     */
    fun setDriveSetting(isUseAutoMode: Boolean, isUseSetback: Boolean, isUseVentLink: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setDriveSetting(isUseAutoMode, isUseSetback, isUseVentLink)
        }
    }

    /**機能選択 機器定義情報設定
     */
    fun setFunctionSelectInfo(address: Int, unitNo: UnitNo): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Request counterpart of getFunctionSelectInfo with the same Int address and UnitNo; the
        // result is normalised as usual.
        var jobResult = DeviceController.controller.setFunctionSelectInfo(address, unitNo)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択設定保存用クラスの設定テンプレートを渡し、SDKの内部で設定値を設定をして返す
     * @param type 保存タイプ
     * @param values 設定項目のIDと設定値
     */
    fun setFunctionSelectSave(
        type: SettingType,
        values: Map<Int, Int>
    ): GeminiMobileFunctionSelectData? {
        // values maps item ids to setting values. The controller fills a template of the given
        // type and returns it, and this wrapper adds only the state gate.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setFunctionSelectSave(type, values)
        }
    }

    /**機能選択設定送信対象設定
     * @param values 設定項目のIDと設定値
     */
    fun setFunctionSelectSend(values : Map<Int, Int>) : Result {
        // Fills the send holder that getFunctionSelectSend returns. SUCCESS is reported without
        // checking the ids or values.
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.setFunctionSelectSend(values)
        return Result.SUCCESS
    }

    /**保留設定
     * 操作依頼結果要求
     */
    fun setHold(isHoldOn: Boolean): Result {
        // Needs a logged-in state; before setKey the result is KEY_NOT_SET and from IDLE it is
        // NOT_LOGIN.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A status whose isHoldEnabled is false refuses the call with UNACCEPTABLE_COMMAND before
        // anything reaches the controller. A null status skips this test and leaves the decision
        // to the controller.
        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (!generalStatus.isHoldEnabled)) {
            return Result.UNACCEPTABLE_COMMAND
        }
        var jobResult = DeviceController.controller.setHold(isHoldOn)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**初期化処理(APIキー設定)
     * - 入力されたAPIキーが正しい場合、SDKを初期化
     * @param [apiKey] APIキー
     * @return 結果
     */
    fun setKey(apiKey: String, application: Application): Result {
        // A wrong key returns INVALID_KEY and leaves state and the stored context as they were.
        if (apiKey == GeminiMobileSDK.apiKey) {
            // The application context is stored on every call with the right key, even when the
            // SDK is already past INITIALIZING.
            AppContextHolder.instance.setContext(application.applicationContext)
            // Only the first accepted call registers the activity lifecycle tracker and moves to
            // IDLE. Later calls with the right key return SUCCESS without registering again, so
            // the tracker is registered once.
            if (state == State.INITIALIZING) {
                val controller = DeviceController.controller
                application.registerActivityLifecycleCallbacks(
                    ActivityLifecycleTracker.instance
                )
                updateState(State.IDLE)
            }
            return Result.SUCCESS
        }
        return Result.INVALID_KEY
    }

    /**
     * Forwards eleven lock flags in the declared order. All of them are plain Booleans, so a
     * swapped argument compiles and silently applies a different lock.
     */
    fun setLockSetting(isLockOn: Boolean, isHotelModeOn: Boolean, isOnOffLockOn: Boolean, isRunningModeLockOn: Boolean, isTempLockOn: Boolean, isWindDirectionLockOn: Boolean, isMenuLockOn: Boolean, isHoldLockOn: Boolean, isWindSpeedLockOn: Boolean, isLouverControlLockOn: Boolean, isMenuHidden: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setLockSetting(isLockOn, isHotelModeOn, isOnOffLockOn, isRunningModeLockOn, isTempLockOn, isWindDirectionLockOn, isMenuLockOn, isHoldLockOn, isWindSpeedLockOn, isLouverControlLockOn, isMenuHidden)
        }
    }

    /**スイングモード設定
     */
    fun setLouver(louver: Louver): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A status whose isLouver is false yields UNACCEPTABLE_COMMAND. This capability test runs
        // before the range test, so an unsupported device reports UNACCEPTABLE_COMMAND even for an
        // out-of-range value.
        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (!generalStatus.isLouver)) {
            return Result.UNACCEPTABLE_COMMAND
        }
        // ITEM_COUNT and any entry whose rawValue is at or above it return INVALID_SET; only
        // values below the count marker reach the controller.
        if (louver.rawValue >= Louver.ITEM_COUNT.rawValue) {
            return Result.INVALID_SET
        }
        var jobResult = DeviceController.controller.setLouver(louver)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**本体表示設定
     */
    fun setMainDisplaySetting(displayMode: Display, isInvertColor: Boolean, isF4HoldingDown: Boolean, isDescriptionOfIcons: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The display mode and three flags are forwarded as given; the Boolean reply comes
            // from the controller.
            DeviceController.controller.setMainDisplaySetting(displayMode, isInvertColor, isF4HoldingDown, isDescriptionOfIcons)
        }
    }

    /**モード設定
     * @param mode モード(DetailMode)
     * @return 実行結果
     */
    fun setMode(mode: DetailMode): Result {
        // Needs a logged-in state, so it can be used during monitoring or function selecting too.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Refused with INVALID_SET: the COUNT marker or anything past it, and AUTO_COOLING or
        // AUTO_HEATING. setTempFollowByMode accepts those two as current modes, but they cannot be
        // requested here.
        if ((mode.rawValue >= DetailMode.COUNT.rawValue)
            || ((mode == DetailMode.AUTO_COOLING) || (mode == DetailMode.AUTO_HEATING))) {
            return Result.INVALID_SET
        }
        // The chosen DetailMode is converted to an OperationMode first; the controller receives
        // only the converted value.
        var jobResult = DeviceController.controller.setMode(OperationMode.convertFromDetailMode(mode))
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**品番モード機番設定
     */
    fun setModelAndSerialInfo(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Sends the model and serial values held in the Slim or Multi registration settings; the
        // setters below fill those settings.
        var jobResult = DeviceController.controller.setModelAndSerialInfo()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**自動首振り左右設定
     */
    fun setMoveEye(moveEye: MoveEye): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A status whose isMoveEye is false gives UNACCEPTABLE_COMMAND before the range test runs.
        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (!generalStatus.isMoveEye)) {
            return Result.UNACCEPTABLE_COMMAND
        }
        // Out-of-range test by rawValue: ITEM_COUNT itself and above return INVALID_SET.
        if (moveEye.rawValue >= MoveEye.ITEM_COUNT.rawValue) {
            //raw値参照
            return Result.INVALID_SET
        }
        var jobResult = DeviceController.controller.setMoveEye(moveEye)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**運転タイマ設定設定
     */
    fun setOnOffTimerSetting(isOperationTimerOn: Boolean, operationTime: Date?, stopTime: Date?, frequency: OnOffTimerFrequncy): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The nullable start and stop times and the frequency are forwarded as given.
            DeviceController.controller.setOnOffTimerSetting(isOperationTimerOn, operationTime, stopTime, frequency)
        }
    }

    /**
     * Switches the held outdoor silent mode on or off; the per-day times are set through
     * setOutdoorSilentModeSettingOfDay.
     */
    fun setOutdoorSilentModeSetting(isSilentModeOn: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setOutdoorSilentModeSetting(isSilentModeOn)
        }
    }

    /**外気サイレント(曜日別)設定設定
     */
    fun setOutdoorSilentModeSettingOfDay(startTime: Date?, endTime: Date?, level: SilentLevel, dayOfWeek: DayOfWeek): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Sets one day's entry; createOutdoorSilentModeSetting builds an entry from the same
            // start, end and level without picking a day.
            DeviceController.controller.setOutdoorSilentModeSettingOfDay(startTime, endTime, level, dayOfWeek)
        }
    }

    /**電源設定
     * @param isPowerOn 電源設定（true: On / false: Off）
     */
    fun setPower(isPowerOn: Boolean): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Power on or off is a normal command: it needs a logged-in state and gets the usual
        // normalisation, with no capability test.
        var jobResult = DeviceController.controller.setPower(isPowerOn)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**誤配置防止タイマ設定を設定
     */
    fun setPreventMisplacementTimerSetting(isPreventMisplacementTimerOn: Boolean, stopTime: Double?): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // stopTime is a nullable Double forwarded unchecked.
            DeviceController.controller.setPreventMisplacementTimerSetting(isPreventMisplacementTimerOn, stopTime)
        }
    }

    /**外部センサー設定
     */
    fun setRegisterBleSensorSetting(isTemp: Boolean, isCO2: Boolean, threshold: CO2Concentration): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setRegisterBleSensorSetting(isTemp, isCO2, threshold)
        }
    }

    /**外部センサ登録データ登録
     */
    fun setRegisterBleSensors(index: Int, model: BleSensorModel, isTemp: Boolean, isCO2: Boolean, address: List<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // index selects the slot and address carries the sensor address as a list of Ints;
            // neither is checked in this wrapper.
            DeviceController.controller.setRegisterBleSensors(index, model, isTemp, isCO2, address)
        }
    }

    /**品番モード機番設定(負荷)
     */
    fun setRegisterModelAndSerialSettingForMulti(setting: Any): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Same fetch, merge and store pattern as setData, applied to the Multi model-and-serial
        // holder; SUCCESS is returned once the state check passes.
        val controller = DeviceController.controller
        val multiModel = controller.getRegisterModelAndSerialSettingForMulti()
        multiModel.fromObject(setting)
        controller.setRegisterModelAndSerialSettingForMulti(multiModel)
        return Result.SUCCESS
    }
    /**品番モード機番設定(系統)
     */
    fun setRegisterModelAndSerialSettingForSlim(setting: Any): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Slim counterpart of the method above, using the Slim holder.
        val controller = DeviceController.controller
        val slimModel = controller.getRegisterModelAndSerialSettingForSlim()
        slimModel.fromObject(setting)
        controller.setRegisterModelAndSerialSettingForSlim(slimModel)
        return Result.SUCCESS
    }

    /**品番設定(負荷)
     */
    fun setRegisterModelSettingForMulti(address: Long, modelNumber: MutableList<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Writes the model number of one address in the Multi holder;
            // setRegisterSerialSettingForMulti writes the serial in the same way.
            DeviceController.controller.setRegisterModelSettingForMulti(address, modelNumber)
        }
    }

    /**品番設定(系統)
     */
    fun setRegisterModelSettingForSlim(address: Long, ocModelNumber: MutableList<Int>, ic1ModelNumber: MutableList<Int>, ic2ModelNumber: MutableList<Int>, ic3ModelNumber: MutableList<Int>, ic4ModelNumber: MutableList<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // The Slim form takes one outdoor list and four indoor lists, forwarded in the order
            // oc, ic1, ic2, ic3, ic4.
            DeviceController.controller.setRegisterModelSettingForSlim(address, ocModelNumber, ic1ModelNumber, ic2ModelNumber, ic3ModelNumber, ic4ModelNumber)
        }
    }

    /**空調機名設定
     * - Parameter controllerName: 空調機名設定
     */
    fun setRegisterNameSetting(controllerName: MutableList<Long>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Replaces the held controller name with the given list, whose Long values are
            // forwarded unchanged.
            DeviceController.controller.setRegisterNameSetting(controllerName)
        }
    }

    /**機番設定(負荷)
     */
    fun setRegisterSerialSettingForMulti(address: Long, serialNumber: MutableList<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setRegisterSerialSettingForMulti(address, serialNumber)
        }
    }

    /**機番設定(系統)
     */
    fun setRegisterSerialSettingForSlim(address: Long, ocSerialNumber: MutableList<Int>, ic1SerialNumber: MutableList<Int>, ic2SerialNumber: MutableList<Int>, ic3SerialNumber: MutableList<Int>, ic4SerialNumber: MutableList<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Same five-list order as the Slim model setter, here for serial numbers.
            DeviceController.controller.setRegisterSerialSettingForSlim(address, ocSerialNumber, ic1SerialNumber, ic2SerialNumber, ic3SerialNumber, ic4SerialNumber)
        }
    }

    /**代理人登録設定設定
     */
    fun setRegisterShopSetting(shopName: MutableList<Int>, shopTel: MutableList<Int>,
                               serviceShopName: MutableList<Int>, serviceShopTel: MutableList<Int>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Four Int lists, the shop name and phone and then the service shop name and phone,
            // are forwarded in that order.
            DeviceController.controller.setRegisterShopSetting(shopName, shopTel, serviceShopName, serviceShopTel)
        }
    }

    /**リモコン設定設定
     */
    fun setRemoteControllerDisplaySetting(isDisplayTime: Boolean, timeDisplay: TimeDisplay, meridian: Meridian, displaySuctionTemperature: Boolean, displayAutoMode: Boolean, isLEDOn: Boolean, displayTempUnit: TempUnit, displayLighting: Lighting, displaySign: Sign, displayLanguage: Language, isLogoDisplay: Boolean, isRelativeTempMode: Boolean, relativeTempRange: Double, coolingBasisTemp: Double, heatingBasisTemp: Double, autoBasisTemp: Double, isRoomtemp: Boolean, isSettemp: Boolean): Boolean? {
        // Forwards eighteen values in declared order. Several adjacent ones are Booleans or
        // Doubles, so a swapped argument compiles and silently sets the wrong item.
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            DeviceController.controller.setRemoteControllerDisplaySetting(isDisplayTime, timeDisplay, meridian, displaySuctionTemperature, displayAutoMode, isLEDOn, displayTempUnit, displayLighting, displaySign, displayLanguage, isLogoDisplay, isRelativeTempMode, relativeTempRange, coolingBasisTemp, heatingBasisTemp, autoBasisTemp, isRoomtemp, isSettemp)
        }
    }

    /**自動水平首振り設定
     */
    fun setRightLeft(rightLeft: RightLeft): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A rightLeftControl of NONE gives UNACCEPTABLE_COMMAND; any other control value lets the
        // call continue to the range test.
        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (generalStatus.rightLeftControl == RightLeftControl.NONE)) {
            return Result.UNACCEPTABLE_COMMAND
        }

        // ITEM_COUNT and beyond return INVALID_SET.
        if (rightLeft.rawValue >= RightLeft.ITEM_COUNT.rawValue) {
            return Result.INVALID_SET
        }

        var jobResult = DeviceController.controller.setRightLeft(rightLeft)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**節電運転スケジュール設定
     */
    fun setSaveEnergyOpertaionSchedule(isSaveEnergyOn: Boolean): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Switches the held power-saving schedule on or off; the per-day patterns are edited
            // through setSaveEnergyOpertaionSchedulePattern.
            DeviceController.controller.setSaveEnergyOpertaionSchedule(isSaveEnergyOn)
        }
    }

    /**節電設定曜日別時間設定
     */
    fun setSaveEnergyOpertaionSchedulePattern(startTime: Date?, stopTime: Date?, save: Double?, patternIndex: Int, dayOfWeek: DayOfWeek): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // patternIndex and dayOfWeek select the slot to write. The start and stop times and
            // the save value may be null and are forwarded unchanged.
            DeviceController.controller.setSaveEnergyOpertaionSchedulePattern(startTime, stopTime, save, patternIndex, dayOfWeek)
        }
    }

    /**保持しているデータを設定する
     */
    fun setServiceData(serviceData: Any): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Same fetch, merge and store pattern as setData, applied to the controller's service data
        // holder.
        val controller = DeviceController.controller
        val data = controller.getServiceData()
        data.fromObject(serviceData)
        controller.setServiceData(data)
        return Result.SUCCESS
    }

    /**機能選択情報プリコレクトモード接続タイプを設定する
     */
    fun setServiceDataConnectedType(connectedUnitType: ConnectedUnitType): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Stores the connected unit type for the service-data path; getServiceDataConnectedType
        // reads it back.
        DeviceController.controller.setServiceDataConnectedType(connectedUnitType)
        return Result.SUCCESS
    }

    /**制定年月日を設定する
     */
    fun setServiceDataDateCreated(dateCreated: Date?): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // dateCreated may be null and is stored as given; SUCCESS is reported regardless.
        DeviceController.controller.setServiceDataDateCreated(dateCreated)
        return Result.SUCCESS
    }

    /**期間別積算電力量表示設定を設定(機能選択情報プリコレクトモード)
     */
    fun setServiceDataElectricityConsumptionDisp(isElectricityConsumptionDisp: Boolean): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Service-data flag that isServiceElectricityConsumptionDisp reads back; the normal-data
        // flag is separate.
        DeviceController.controller.setServiceDataElectricityConsumptionDisp(isElectricityConsumptionDisp)
        return Result.SUCCESS
    }

    /**設定温度範囲制限設定
     */
    fun setSetTempRangeLimitSetting(isSetTempRangeOn: Boolean, coolingUpperLimit: Double, coolingLowerLimit: Double, heatingUpperLimit: Double, heatingLowerLimit: Double, autoUpperLimit: Double, autoLowerLimit: Double): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // This wrapper compares none of the six limits; they reach the controller in the order
            // cooling, heating, auto, with the upper limit before the lower one.
            DeviceController.controller.setSetTempRangeLimitSetting(isSetTempRangeOn, coolingUpperLimit, coolingLowerLimit, heatingUpperLimit, heatingLowerLimit, autoUpperLimit, autoLowerLimit)
        }
    }

    /**風力設定
     */
    fun setSpeed(speed: WindPower): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A windSpeedControl of NONE gives UNACCEPTABLE_COMMAND before the value itself is looked
        // at.
        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (generalStatus.windSpeedControl == WindSpeedControl.NONE)) {
            return Result.UNACCEPTABLE_COMMAND
        }
        // HIGH_POWER and any WindPower whose rawValue is at or above HIGH_POWER's return
        // INVALID_SET, so only values below it reach the controller.
        if (speed.rawValue >= WindPower.HIGH_POWER.rawValue) {
            return Result.INVALID_SET
        }
        var jobResult = DeviceController.controller.setSpeed(speed)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**温度設定
     * @param temp    温度
     * @param isLower 下限側(暖房)の温度か。DUAL_AUTO/SETBACKでは必須
     */
    @Suppress("FunctionName")
    fun setTemp(temp: Double, isLower: Boolean? = null): Result {
        // Needs a logged-in state. The temperature is checked here, and the target set point is
        // chosen in setTempFollowByMode.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The comparisons are strict, so -799.9 and 799.9 themselves pass, while 800.0 or -800.0
        // give INVALID_SET before the current mode is read.
        if ((temp < -SETTEMP_LIMIT) ||
            (SETTEMP_LIMIT < temp)) {
            return Result.INVALID_SET
        }
        var jobResult = setTempFollowByMode(temp, isLower)
        // Normalisation here keeps INVALID_SET as well, so a missing isLower in DUAL_AUTO or
        // SETBACK reaches the caller as INVALID_SET rather than FAILURE.
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL &&
            jobResult != Result.INVALID_SET) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Chooses which of the five set points temp goes to, from the unit's current detail mode. For
     * DUAL_AUTO and SETBACK, which carry a lower and an upper point, isLower chooses between them
     * and must be given; in other modes it is ignored.
     */
    internal fun setTempFollowByMode(temp: Double, isLower: Boolean?): Result {
        var result = Result.SUCCESS

        val controller = DeviceController.controller
        // detailMode is read from the controller's current status at call time, so the same temp
        // lands in a different field depending on the mode the unit reports at that moment.
        val detailMode = controller.getCurrentStatus().detailMode
        // 詳細モードと引数から組み合わせを判定
        if (!((detailMode == DetailMode.DUAL_AUTO || detailMode == DetailMode.SETBACK) && (isLower == null))) {
            // The when below assigns temp to exactly one of these five at most; the rest stay null
            // and are passed to setTemp2 as null.
            var coolingTemp : Double? = null
            var heatingTemp : Double? = null
            var autoTemp : Double? = null
            var setbackHeatingTemp : Double? = null
            var setbackCoolingTemp : Double? = null
            when (detailMode) {
                DetailMode.COOLING, DetailMode.DRY -> coolingTemp = temp
                DetailMode.HEATING, DetailMode.BURNING_HEATING -> heatingTemp = temp
                DetailMode.AUTO, DetailMode.AUTO_COOLING, DetailMode.AUTO_HEATING -> autoTemp = temp
                // isLower!! cannot throw here, because the guard above already sent DUAL_AUTO with
                // a null isLower to INVALID_SET. true selects the heating point and false the
                // cooling point.
                DetailMode.DUAL_AUTO -> if(isLower!!) heatingTemp = temp else coolingTemp = temp
                // Same rule for SETBACK, writing the setback pair instead: true selects
                // setbackHeatingTemp and false setbackCoolingTemp.
                DetailMode.SETBACK -> if(isLower!!) setbackHeatingTemp = temp else setbackCoolingTemp = temp
                else -> null
            }
            // A mode not named in the when leaves all five null, and the call returns
            // UNACCEPTABLE_COMMAND without contacting the controller.
            result = if (coolingTemp == null && heatingTemp == null && autoTemp == null && setbackHeatingTemp == null && setbackCoolingTemp == null) Result.UNACCEPTABLE_COMMAND else Result.SUCCESS
            if (result == Result.SUCCESS)
            {
                // Argument order is cooling, heating, auto, setback cooling, setback heating. For
                // example, SETBACK with isLower = true and temp 17.0 calls setTemp2(null, null,
                // null, null, 17.0).
                result = controller.setTemp2(coolingTemp, heatingTemp, autoTemp, setbackCoolingTemp, setbackHeatingTemp)
            }
        }
        else {
            // Reached only for DUAL_AUTO or SETBACK with a null isLower.
            result = Result.INVALID_SET
        }

        return result
    }



    /**
     * Hands the user type, which may be null, and the password to the controller in any state
     * after setKey; SUCCESS is returned regardless of what the controller does with them.
     */
    fun setUser(userType: LoginUserType?, password: String): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.setUser(userType, password)
        return Result.SUCCESS
    }


    /**風向設定
     */
    fun setVane(vane: Vane): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        val generalStatus = getGeneralStatus()
        // A windDirectionControl of NONE gives UNACCEPTABLE_COMMAND before the vane is converted.
        if ((generalStatus != null) && (generalStatus.windDirectionControl == WindDirectionControl.NONE)) {
            return Result.UNACCEPTABLE_COMMAND
        }
        var jobResult: Result
        // The Vane is first turned into a direction by
        // CurrentOperationStatus.createDirectionFromVane. A null there returns INVALID_SET and the
        // controller is never asked.
        val direction = CurrentOperationStatus.createDirectionFromVane(vane)
        if (direction != null) {
            jobResult = DeviceController.controller.setVane(direction)
            if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
                jobResult = Result.FAILURE
            }
        } else {
            jobResult = Result.INVALID_SET
        }
        return jobResult
    }

    /**
     * Needs a logged-in state. A status whose isVentMode is false gives UNACCEPTABLE_COMMAND, and
     * ITEM_COUNT or above gives INVALID_SET, in that order, before the request is normalised as
     * usual.
     */
    fun setVent(vent: VentMode): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }

        val generalStatus = getGeneralStatus()
        if ((generalStatus != null) && (!generalStatus.isVentMode)) {
            return Result.UNACCEPTABLE_COMMAND
        }

        if (vent.rawValue >= VentMode.ITEM_COUNT.rawValue ) {
            return Result.INVALID_SET
        }

        var jobResult = DeviceController.controller.setVent(vent)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**週間スケジュール設定
     */
    fun setWeeklySchedulePatternSetting(coolingTemperature: Double?, heatingTemperature: Double?, mode: ScheduleOnOff, startupTime: Date?, setting: WeeklyScheduleNo, pattern: WeeklySchedulePattern, week: Long): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // week is a Long passed unchanged, together with the schedule number, the pattern and
            // the nullable temperatures and start time.
            DeviceController.controller.setWeeklySchedulePatternSetting(coolingTemperature, heatingTemperature, mode, startupTime, setting, pattern, week)
        }
    }

    /**週間スケジュール追加設定を設定
     */
    fun setWeeklyScheduleSetting(isScheduleOn: Boolean, scheduleSelect: ScheduleSelection): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Switches the held weekly schedule on or off and records which schedule is selected.
            DeviceController.controller.setWeeklyScheduleSetting(isScheduleOn, scheduleSelect)
        }
    }

    /**節電設定曜日別時間プリセット設定リストを取得
     */
    fun sortSaveEnergyOpertaionSchedulePatternSetting(week: Int): List<Long>? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // Returns the controller's ordered list for the given week, with week passed as an Int
            // here although the weekly-schedule methods use Long.
            DeviceController.controller.sortSaveEnergyOpertaionSchedulePatternSetting(week)
        }
    }

    /**週間スケジュール固定設定のプリセット並び替え設定
     */
    fun sortWeeklySchedulePatternSetting(setting: WeeklyScheduleNo, week: Long, sortedIndex: MutableList<Long>): Boolean? {
        return if (isValidRequest(ANY_STATE)!= Result.SUCCESS) {
            null
        } else {
            // sortedIndex is the caller's mutable list of new positions, forwarded as given for
            // the chosen schedule and week.
            DeviceController.controller.sortWeeklySchedulePatternSetting(setting, week, sortedIndex)
        }
    }

    /**機能選択 Slim:機能Id Set Multi:機能No データ要求-Off
     *
     */
    fun startFunctionSelect(): Result {
        // Works from any logged-in state, including the sub-modes, and does not change state. That
        // differs from startFunctionSelectMonitor, which needs plain LOGGED_IN and moves to
        // FUNCTION_SELECTING.
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.startFunctionSelect()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択情報監視
     */
    fun startFunctionSelectMonitor(): Result {
        // Uses State.LOGGED_IN (8), not the mask, so from MONITORING or PRE_COLLECTING the result
        // is INVALID_STATE. Only one sub-mode can be active at a time.
        val result = isValidRequest(State.LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The controller is started before state becomes FUNCTION_SELECTING; its outcome is not
        // checked, so SUCCESS is returned once the state check passes.
        DeviceController.controller.startFunctionSelectMonitor()
        updateState(State.FUNCTION_SELECTING)
        return Result.SUCCESS
    }

    /**故障予兆情報プリコレクト優先モード開始
     */
    fun startMaintenanceDataInfoMonitor(interval: Double = 5.0): Result {
        // Also needs plain LOGGED_IN. The interval, 5.0 seconds by default, is stored in
        // maintenanceDataInfoInterval and forwarded without the 1 to 30 second window that
        // startMonitor enforces.
        val result = isValidRequest(State.LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        maintenanceDataInfoInterval = interval
        DeviceController.controller.startMaintenanceDataInfoMonitor(interval)
        updateState(State.PRE_COLLECTING)
        return Result.SUCCESS
    }

    /**監視開始(データ同期)
     */
    fun startMonitor(interval: Double): Result {
        // Needs plain LOGGED_IN; while already MONITORING the answer is INVALID_STATE, so an
        // interval change needs stopMonitor first.
        val result = isValidRequest(State.LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // The interval must lie in [1.0, 30.0] seconds, inclusive. 0.5 or 31.0 give INVALID_SET
        // and leave monitorInterval and state untouched, while 1.0 and 30.0 are accepted.
        if ((interval < minMonitorInterval) ||
            (maxMonitorInterval < interval)) {
            return Result.INVALID_SET
        }
        // monitorInterval is stored before the controller starts, and only then does state become
        // MONITORING. The returned value is the SUCCESS from the state check.
        monitorInterval = interval
        DeviceController.controller.startMonitor(monitorInterval)
        updateState(State.MONITORING)
        return result
    }

    /**機能選択情報プリコレクトモード開始
     */
    fun startPreCollectMode(operationDataAddress: Long, requestDataType: RequestDataType): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Requests pre-collection for the given address and data type. Unlike
        // startMaintenanceDataInfoMonitor, it leaves state unchanged, so PRE_COLLECTING is not
        // entered here.
        var jobResult = DeviceController.controller.startPreCollectMode(operationDataAddress, requestDataType)
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Starts the controller scan with the stored scanInterval. It does no state check of its own;
     * startScanDevice makes that check first.
     */
    internal fun startScan(): Result {
        var resultCode = DeviceController.controller.startScan(scanInterval)
        // A scan that has just started and one that was already running both set SCANNING and
        // return their own code, so START_SCAN_ALREADY_SCANNING reaches the caller. Any other
        // code, START_SCAN_RESERVE_SCAN included, becomes FAILURE and state stays as it was.
        if ((resultCode != Result.SUCCESS) && (resultCode != Result.START_SCAN_ALREADY_SCANNING)) {
            resultCode = Result.FAILURE
        }
        else
        {
            updateState(State.SCANNING)
        }
        return resultCode
    }


    /**スキャンの開始
     */
    fun startScanDevice(interval: Double): Result {
        // Allowed from IDLE or SCANNING (mask 6); while logged in the caller gets INVALID_STATE,
        // since the mask holds no logged-in bits.
        val result = isValidRequest(SCANNING)
        if (result != Result.SUCCESS) {
            return result
        }
        // isBluetoothEnabled passes its own check here, because state is IDLE or SCANNING, and
        // returns the controller's flag. Only an answer of true proceeds; anything else returns
        // UNACCEPTABLE_COMMAND.
        if ((isBluetoothEnabled() != null) && (isBluetoothEnabled() == true)) {
            // scanInterval is overwritten only when the scan goes ahead; otherwise it keeps its
            // previous value, 5.0 at start.
            scanInterval = interval
            return startScan()
        }
        return Result.UNACCEPTABLE_COMMAND
    }

    /**機能選択 Slim:機能Id Set Multi:機能No データ要求-On
     *
     */
    fun stopFunctionSelect(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Counterpart of startFunctionSelect: any logged-in state, no state change, and the result
        // normalised as usual.
        var jobResult = DeviceController.controller.stopFunctionSelect()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**機能選択情報監視停止
     */
    fun stopFunctionSelectMonitor(): Result {
        // Needs FUNCTION_SELECTING exactly: from plain LOGGED_IN the mask holds a logged-in bit
        // and the SDK is logged in, so INVALID_STATE; from IDLE, NOT_LOGIN. logout calls this
        // itself when needed.
        val result = isValidRequest(State.FUNCTION_SELECTING)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.stopFunctionSelectMonitor()
        updateState(State.LOGGED_IN)
        return Result.SUCCESS
    }

    /**内部クリーン停止
     * 操作依頼結果要求
     */
    fun stopInnerClean(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // A normal logged-in command with the usual normalisation; no capability test is made for
        // it here.
        var jobResult = DeviceController.controller.stopInnerClean()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**故障予兆情報プリコレクト優先モード停止
     */
    fun stopMaintenanceDataInfoMonitor(): Result {
        // Needs PRE_COLLECTING exactly. The controller is stopped, state returns to LOGGED_IN and
        // SUCCESS is reported without checking the controller.
        val result = isValidRequest(State.PRE_COLLECTING)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.stopMaintenanceDataInfoMonitor()
        updateState(State.LOGGED_IN)
        return Result.SUCCESS
    }

    /**監視停止(データ同期)
     */
    fun stopMonitor(): Result {
        // Needs MONITORING exactly. After the controller is stopped, state goes back to LOGGED_IN
        // so a new startMonitor can run.
        val result = isValidRequest(State.MONITORING)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.stopMonitor()
        updateState(State.LOGGED_IN)
        return result
    }

    /**機能選択情報プリコレクトモード停止
     */
    fun stopPreCollectMode(): Result {
        val result = isValidRequest(LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        // Ends the mode started by startPreCollectMode; like it, this leaves state unchanged and
        // normalises the result.
        var jobResult = DeviceController.controller.stopPreCollectMode()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Internal and unchecked; stopScanDevice makes sure the state is SCANNING before calling it.
     */
    internal fun stopScan(): Result {
        var resultCode = DeviceController.controller.stopScan()
        // Any code other than FAILURE counts as stopped, including STOP_SCAN_NOT_SCANNING, so
        // state returns to IDLE. The controller's code is returned without normalisation.
        if (resultCode != Result.FAILURE) {
            updateState(State.IDLE)
        }
        return resultCode
    }

    /**スキャンの停止
     */
    fun stopScanDevice(): Result {

        // Only from SCANNING; from IDLE the mask 4 misses and INVALID_STATE is returned before the
        // controller is asked.
        val result = isValidRequest(State.SCANNING)
        if (result != Result.SUCCESS) {
            return result
        }
        return stopScan()
    }

    /**時刻同期指定
     */
    fun syncTime(): Result {
        // Mask 2|120 = 122: IDLE or any logged-in state. From SCANNING nothing matches, but the
        // mask holds logged-in bits and the SDK is not logged in, so the caller gets NOT_LOGIN
        // rather than INVALID_STATE.
        val result = isValidRequest(State.IDLE.rawValue or LOGGED_IN)
        if (result != Result.SUCCESS) {
            return result
        }
        var jobResult = DeviceController.controller.syncTime()
        if (jobResult != Result.SUCCESS && jobResult != Result.UNACCEPTABLE_COMMAND && jobResult != Result.QUEUE_IS_FULL) {
            jobResult = Result.FAILURE
        }
        return jobResult
    }

    /**
     * Refreshes the controller's held model code in any state after setKey and reports SUCCESS
     * without checking the outcome.
     */
    fun updateDetailModelCode(): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        DeviceController.controller.updateDetailModelCode()
        return Result.SUCCESS
    }

    /**機能選択情報用商品品番更新
     */
    fun updateServiceDataDetailModelCode(): Result {
        val result = isValidRequest(ANY_STATE)
        if (result != Result.SUCCESS) {
            return result
        }
        // Service-data counterpart of updateDetailModelCode, refreshing the code read by
        // getServiceDataDetailModelCode.
        DeviceController.controller.updateServiceDataDetailModelCode()
        return Result.SUCCESS
    }

    //----------------------------------------------------------------------------------------------
    internal fun updateState(state: State) {
        // Plain assignment with no transition check. The allowed moves are enforced by the callers
        // in this object, which run isValidRequest first, or whose public entry points do.
        this.state = state
    }
}
