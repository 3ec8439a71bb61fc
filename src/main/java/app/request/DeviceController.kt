/*
 * A single object links the SDK's public calls to the request controllers. A request method builds
 * a controller, registers this object as its listener and returns the controller's immediate
 * Result, while the override callbacks turn each controller's success, failure and
 * connection-state events into calls on the SdkEventListener delegate. It also holds the state
 * these flows share: the scanned deviceList and selected device, the login user mirrored into
 * BleSubLayer2, the editable settings in geminiMobileData, the service data built up as replies
 * arrive, and received results such as statuses, histories and function-select settings. The
 * update, dispatch, add and send methods take decoded replies and store or merge them, and the
 * getters return the stored objects themselves, so later in-place changes show through them. Login
 * needs a prior scan, because selectDevice only finds devices in deviceList.
 */
package app.request

import aircon.features.AirConFeatures
import app.aircon.settings.SensorStatus
import app.ble.Device
import app.data.DeviceError
import app.device.DailyCo2Emissions
import app.device.DailyElectricity
import app.device.ElectricityConsumptionSettings
import app.device.ErrorHistoryInfoSettings
import app.device.ErrorHistoryItemSettings
import app.device.ErrorHistoryRespiteSettings
import app.device.MonthlyCo2Emissions
import app.device.SetTimeSettings
import app.display.CharacterType
import app.display.ConvertibleBase
import app.listener.RequestListener
import app.listener.TransferListener
import app.listener.ScheduleListener
import app.listener.BleSensorListener
import app.listener.ConfigListener
import app.listener.MonitoringListener
import app.listener.DeviceListener
import app.listener.CountListener
import app.listener.ProgressListener
import app.listener.LogoListener
import app.listener.StatusListener
import app.listener.ListListener
import app.listener.ValueListener
import app.listener.ModeListener
import app.listener.SwitchListener
import app.listener.ActionListener
import app.listener.ToggleListener
import app.listener.ResponseListener
import app.listener.ItemListener
import app.listener.MessageListener
import app.listener.TextListener
import app.listener.SdkEventListener
import app.listener.OptionListener
import app.listener.StateListener
import app.listener.AdminListener
import app.listener.SensorListener
import app.listener.CommandListener
import app.login.LoginUserInfo
import app.operation.OperationData2
import app.protocol.fields.OutdoorUnitStatus
import app.control.MonitorStatus
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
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
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectSettings
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.GeneralStatus
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.MaintenanceDataInfo
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.OperationData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RegisterBleSensors
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SaveEnergySetting
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SchedulePattern
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SilentModeSetting
import java.util.Date

/**
 * One shared instance receives the callbacks of every controller and forwards them to delegate.
 * With no delegate set, every callback is dropped silently. Request methods create a new
 * controller per call and set listener to this before starting it.
 */
object DeviceController : TextListener, SensorListener,
    ActionListener, ToggleListener, RequestListener,
    TransferListener, CommandListener, ProgressListener,
    ConfigListener, AdminListener, OptionListener,
    StateListener, CountListener,
    StatusListener, ListListener,
    ModeListener, SwitchListener,
    LogoListener, ScheduleListener,
    BleSensorListener, ItemListener,
    ResponseListener, MessageListener,
    MonitoringListener, ValueListener,
    DeviceListener {

    /**
     * GeminiMobileSdkインタフェース
     */
    private var delegate: SdkEventListener? = null

    /**
     * 今つながっているデバイス
     */
    private var connectedDevice: Device? = null

    /**
     * Set only through login() and cleared by clearLoginUser. It is kept equal to the LoginSession
     * user.
     */
    private var loginUser: LoginUserInfo? = null

    /**
     * Target of the set*Setting methods. It is replaced as a whole by initData and
     * setData, after which objects taken from the getters no longer belong to it.
     */
    private var geminiMobileData = GeminiMobileData()

    /**
     * Its sub-objects start null and are created on first write by the Ensured and updateService
     * methods.
     */
    private var serviceData = GeminiMobileServiceData()

    /**
     * デバイス検索時の検出端末の保持リスト
     */
    private var deviceList = mutableListOf<Device>()

    /**
     * send(MonitorStatus) updates this object in place, using generalStatus.windDirectionControl,
     * and getCurrentStatus returns it.
     */
    private var currentOperationStatus = CurrentOperationStatus()

    /**
     * send(AirConFeatures) updates this in place. isSlimMode, isVentAndAirConditioning,
     * isInvalidConnectedType and isElectricityConsumptionDisplayed read it, so they reflect the
     * last AirConFeatures applied.
     */
    private var generalStatus: GeneralStatus = GeneralStatus()

    /**
     * addErrorHistoryItem and addErrorHistoryInfo merge into this object and resetErrorHistory
     * empties it. The service-data history is a separate object in serviceData.errorHistory.
     */
    private var errorHistory = ErrorHistory()

    /**
     * dispatchDailyEmissions and dispatchMonthlyEmissions update this object. setDailyCo2Emissions
     * and setMonthlyCo2Emissions write the separate serviceData.co2Emission instead.
     */
    private var co2Emission = Co2Emission()

    /**
     * updateElectricityConsumption, updateSetTime and updateDailyElectricity fill this object, and
     * getElectricityConsumptionDate clears it in place. setTime, addDailyElectricity and
     * addMonthlyElectricity write serviceData.electricityConsumption instead.
     */
    private var electricityConsumption: ElectricityConsumption = ElectricityConsumption()

    /**
     * getModelAndSerialInfo and setRegisterModelAndSerialSettingForMulti replace this object.
     * setRegisterModelSettingForMulti, setRegisterSerialSettingForMulti and isEditableMultiInfo
     * work on whichever instance is current when they run.
     */
    private var modelAndSerialMulti = RegisterModelAndSerialSettingForMulti(true)

    /**
     * Replaced and written the same way as modelAndSerialMulti, through the Slim methods.
     */
    private var modelAndSerialSlim = RegisterModelAndSerialSettingForSlim(true)

    /**
     * addErrorRespite merges into this object and resetErrorRespite empties it;
     * addErrorRespiteHistory writes the service copy instead.
     */
    private var errorRespiteHistory = ErrorRespiteHistory()

    /**
     * This single scanner is reused for every scan, so start and stop act on the same instance.
     */
    private val scanDevice = ScanDeviceController()

    /**
     * The monitor controllers are held as fields, unlike one-shot controllers, so stop reaches the
     * instance that start ran.
     */
    private val statusMonitorController = StatusMonitorController2()

    /**
     * Filled from device data by updateFunctionSelect. The second settings hold the values
     * to send.
     */
    private var functionSelectSettings = FunctionSelectSettings()

    /**
     * Holds the values to be sent. resetFuncSelectWrite reloads it from functionSelectSettings,
     * setFunctionSelectSend and loadFunctionSelectSave give it values, and setFunctionSelectInfo
     * stamps its target.
     */
    private var secondFunctionSelectSettings = FunctionSelectSettings()

    /**
     * Replaced only by onSuccess when a delegate is set.
     */
    private var functionSelectSendResults: List<Any?> = ArrayList()

    /**
     * loadFunctionSelectSave replaces this object, and setFunctionSelectSave changes it in place
     * and returns it.
     */
    private var functionSelectData: GeminiMobileFunctionSelectData = GeminiMobileFunctionSelectData()

    /**
     * startFunctionSelectMonitor and stopFunctionSelectMonitor act on this one instance. Its
     * successes reach the delegate as didUpdateFunctionSelectStatus, and its failures as
     * didFailToUpdateFunctionSelectStatus together with isEnabled.
     */
    private val functionSelectMonitorController = StatusMonitor()

    /**
     * setRegisterBleSensors and clearRegisterBleSensors change this object in place, and
     * getRegisterBleSensors returns it.
     */
    private var registerBleSensors = RegisterBleSensors()

    /**
     * Separate from geminiMobileData.bleSensorSetting. setRegisterBleSensorSetting and
     * getRegisterBleSensorSetting use this object, while setBleSensorSetting and
     * getBleSensorSetting use the other one.
     */
    private var bleSensorSetting = BleSensorSetting()

    /**
     * updateMaintenanceDataInfo updates this in place. Its isCollecting and mode go to the
     * delegate on each StatusMonitorController success, and getServiceDataMaintenanceDataInfo
     * returns it.
     */
    private var maintenanceDataInfo = MaintenanceDataInfo()

    /**
     * Held so that startMaintenanceDataInfoMonitor and stopMaintenanceDataInfoMonitor reach the
     * same instance.
     */
    private val maintenanceDataInfoController = StatusMonitorController()

    /**
     * Replaced as a whole by setRequestCodeResult.
     */
    private var requestCodeResult = RequestCodeResult()

    /**
     * Replaced as a whole by setRequestCodeHoldResult.
     */
    private var requestCodeHoldResult: RequestCodeHoldResult = RequestCodeHoldResult()

    /**
     * Replaced by onData(MonitoringJob) on each monitoring result.
     */
    private var dataMonitoring = DataMonitoring()

    /**
     * updateFunctionSelectReadResult replaces this object, and updateFunctionSelectWriteResult
     * replaces the second one below.
     */
    private var functionSelectForMultiResult = FunctionSelectForMultiResult()

    private var secondFunctionSelectForMultiResult = FunctionSelectForMultiResult()

    /**
     * dispatchDemandStatus, dispatchDemandValue and dispatchDemand replace these three results, in
     * that order: first, second and third.
     */
    private var demandAnalogResult = DemandAnalogResult()

    private var secondDemandAnalogResult = DemandAnalogResult()

    private var thirdDemandAnalogResult: DemandAnalogResult = DemandAnalogResult()

    private var defaultResult = GeminiMobileSDK.Result.SUCCESS
    private var currentResult = defaultResult
    private var deviceError = DeviceError.NONE
    private var previousResult = currentResult
    private var lastResult = previousResult

    /**
     * Runs once, on first access to this object, before any scan can start.
     */
    init {
        // The shared scanner is told to stop before any caller can reach startScan.
        scanDevice.stopScanning()
    }

    /**
     * The name most callers reach this object by.
     */
    val controller: DeviceController
        get() = this

    // Other names callers use for members of this object.
    fun setDevice(deviceId: String) = selectDevice(deviceId)
    /**
     * Sets the login user only. No device is selected and nothing is sent; the three-argument
     * login does all of that.
     */
    fun setUser(userType: GeminiMobileData.LoginUserType?, password: String) = login(userType, password)
    fun getCurrentUser() = getLoginUserType()
    fun currentDetailModelCode() = getDetailModelCode()
    fun getDeviceInfo() = getDetailModelCode()
    fun getModelInfo() = getDetailModelCode()
    fun getModelData() = getGeneralStatus()
    fun getBleDeviceNameSetting() = getRegisterBleDeviceNameSetting()
    fun getDriveSetting() = getInitialSetting()
    fun getSaveEnergyOpertaionSchedule() = getSaveEnergyOperationSchedule()
    fun getRegisteredBleSensors() = getRegisterBleSensors()
    /**
     * Returns the settings prepared for sending, not the received functionSelectSettings.
     */
    fun functionSelectSettings() = getSecondFunctionSelectSettings()
    fun initFunctionSelectData(settingType: GeminiMobileFunctionSelectData.SettingType) = setDeviceSettingsFunction(settingType)
    fun setDetailModelCodeSetting(detailModelCode: GeminiMobileData.DetailModelCode) = setDetailModelCode(detailModelCode)
    fun setServiceDataDateCreated(value: Date?) = setServiceDateCreated(value)
    fun updateDetailModelCode() = applyCurrentDetailModelCode()
    /**
     * Copies the received settings over any pending edits in the second settings.
     */
    fun onFunctionSelectUpdated() = resetFuncSelectWrite()
    /**
     * Updates generalStatus from the AirConFeatures reply.
     */
    fun setAirConFeatures(rsp: AirConFeatures) = send(rsp)
    /**
     * These aliases write registerBleSensors, bleSensorSetting and this object's modelAndSerial
     * fields. The serviceData forms, such as setSerialCode and setModelCode, are separate methods.
     */
    fun updateBleSensor(sensorNo: Int, model: GeminiMobileData.BleSensorModel, isEnable: Boolean, co2Cover: Boolean, address: List<Int>) = setRegisterBleSensors(sensorNo, model, isEnable, co2Cover, address)
    fun updateCo2Settings(isEnableBleSensor: Boolean, setCo2Onoff: Boolean, threshold: GeminiMobileData.CO2Concentration) = setRegisterBleSensorSetting(isEnableBleSensor, setCo2Onoff, threshold)
    fun applyModelNumbers(address: Long, modelNumber: MutableList<Int>) = setRegisterModelSettingForMulti(address, modelNumber)
    fun applyModelNumbers(address: Long, oc: MutableList<Int>, ic1: MutableList<Int>, ic2: MutableList<Int>, ic3: MutableList<Int>, ic4: MutableList<Int>) = setRegisterModelSettingForSlim(address, oc, ic1, ic2, ic3, ic4)
    fun applySerialNumbers(address: Long, serialNumber: MutableList<Int>) = setRegisterSerialSettingForMulti(address, serialNumber)
    fun applySerialNumbers(address: Long, oc: MutableList<Int>, ic1: MutableList<Int>, ic2: MutableList<Int>, ic3: MutableList<Int>, ic4: MutableList<Int>) = setRegisterSerialSettingForSlim(address, oc, ic1, ic2, ic3, ic4)

    /**
     * Holds the last result passed to dispatchDemandValue.
     */
    fun getSecondDemandAnalogResult() : DemandAnalogResult {
        return secondDemandAnalogResult
    }

    fun initData() {
        // Replaces the settings data with a new GeminiMobileData, so every setting starts over
        // from that constructor's values.
        geminiMobileData = GeminiMobileData()
    }

    /**
     * The cast expects the wrapper to hold a DesignSetting; any other type throws. The other
     * getters that cast settings follow the same rule, while the service getters use as? and
     * return null instead.
     */
    fun getDesignSetting() : DesignSetting {
        return geminiMobileData.designSetting.setting as DesignSetting
    }

    fun getPoweredOn() : Boolean? {
        // Read from BleSubLayer on each call, with nothing cached here. A null from BleSubLayer
        // passes through unchanged.
        return BleSubLayer.poweredOn
    }

    fun getProductVersion() : String? {
        return BleSubLayer.productVersion
    }

    fun isConnectingOrConnected() : Boolean {
        return BleSubLayer.isConnectingOrConnected
    }

    fun getInitialSetting() : InitialSetting {
        return geminiMobileData.initialSetting.setting as InitialSetting
    }

    fun isElectricityConsumptionDisplayed() : Boolean {
        // Reads the flag from the last AirConFeatures applied through send. The service-data flag
        // is separate; see isServiceElectricityConsumptionDisp.
        return generalStatus.isElectricityConsumptionDisp
    }

    fun getElectricityConsumption() : ElectricityConsumption {
        return electricityConsumption
    }

    fun isServiceElectricityConsumptionDisp() : Boolean {
        // A value that was never set counts as not displayed.
        if (serviceData.isElectricityConsumptionDisp == null) {
            return false
        }
        return serviceData.isElectricityConsumptionDisp!!
    }

    fun getElectricityConsumptionAmount() : GeminiMobileSDK.Result {
        // A new controller is created per call and the listener is set before sending, so the
        // result comes back through onSuccess or onFailure.
        val controller = ControllerDataFetch()
        controller.setListener(this)
        // A ControllerDataFetch success reaches the delegate as didSendCommand and a failure as
        // didFailToCommunicate. Its onCount states are forwarded as
        // didSendElectricityConsumptionUpdateState.
        return controller.sendFullRequest()
    }

    fun isSlimMode() : Boolean {
        // Compares the connected unit type that the last AirConFeatures wrote into generalStatus.
        return generalStatus.connectedUnitType == GeminiMobileData.ConnectedUnitType.SLIM
    }

    fun getElectricityConsumptionDate() : GeminiMobileSDK.Result {
        // The instance is cleared, not replaced. The timely and day/month updates that follow fill
        // an empty record instead of merging with the previous request, and a reference returned
        // earlier by getElectricityConsumption sees the clear too.
        electricityConsumption.clear()
        val controller = ControllerDataFetch()
        controller.setListener(this)
        // This path runs sendInitialRequest, while getElectricityConsumptionAmount runs
        // sendFullRequest on its own controller. Both report through the same ControllerDataFetch
        // callbacks.
        return controller.sendInitialRequest()
    }

    fun isVentAndAirConditioning() : Boolean {
        return generalStatus.connectedUnitType == GeminiMobileData.ConnectedUnitType.VENT_AND_AIR_CONDITIONING
    }

    /**
     * The SDK has paths for SLIM and MULTI units (model and serial numbers, service data, function
     * select) and for VENT_AND_AIR_CONDITIONING units, and none for FACILITY_PAC, so a
     * FACILITY_PAC connection is the one reported as INVALID_CONNECTED_TYPE.
     */
    fun isInvalidConnectedType() : Boolean {
        return generalStatus.connectedUnitType == GeminiMobileData.ConnectedUnitType.FACILITY_PAC
    }

    fun getErrorHistory() : ErrorHistory {
        return errorHistory
    }

    fun clearConnectedDevice() {
        // connectedDevice and the peripheral are cleared together. getConnectedDeviceName then
        // returns an empty string.
        connectedDevice = null
        BleSubLayer.setPeripheral(null)
    }

    fun deleteErrorHistory() : GeminiMobileSDK.Result {
        val controller = ErrorHistoryFetch()
        controller.setListener(this)
        // Runs sendHistoryRequest. getErrorInfo runs sendDeviceListRequest on the same controller
        // type, so both report through the ErrorHistoryFetch callbacks: didSendCommand on success
        // and didFailToCommunicate on failure.
        return controller.sendHistoryRequest()
    }

    /**
     * ログインユーザ情報のクリア
     */
    fun clearLoginUser() {
        loginUser = null
        // The local user and the session user are cleared together, matching what login() sets.
        BleSubLayer2.setPassword(null)
    }

    fun getErrorRespiteHistory() : ErrorRespiteHistory {
        return errorRespiteHistory
    }

    fun sendBleSensor() : GeminiMobileSDK.Result {
        val job = BleSensorCommand()
        job.setListener(this)
        // A BleSensorCommand success reaches the delegate as didSendBleSensor and a failure as
        // didFailToSendBleSensor.
        return job.execute()
    }

    fun deleteErrorRespiteHistory() : GeminiMobileSDK.Result {
        val controller = FunctionDataFetch()
        controller.setListener(this)
        // Runs sendInitRequest, while getErrorRespiteInfo runs sendFunctionDataRequest. Both
        // report through the FunctionDataFetch callbacks: didSendCommand or didFailToCommunicate.
        return controller.sendInitRequest()
    }

    fun setModelAndSerialInfo() : GeminiMobileSDK.Result {
        val job = SerialNumberController()
        job.setListener(this)
        // Runs requestSettingsUpdate, while getModelAndSerialInfo runs requestModelSettings on the
        // same type. A SerialNumberController success is reported as didSendCommand and a failure
        // as didFailToCommunicate.
        return job.requestSettingsUpdate()
    }

    fun getFunctionSelectForMultiResult() : FunctionSelectForMultiResult {
        return functionSelectForMultiResult
    }

    fun stopFunctionSelect() : GeminiMobileSDK.Result {
        val controller = StatusSwitchCommand()
        controller.setListener(this)
        // Calls enable on a new StatusSwitchCommand, while startFunctionSelect calls disable.
        // Either reports back as didSendFunctionSelectStatus or didFailToSendFunctionSelectStatus.
        return controller.enable()
    }

    fun getSecondFunctionSelectForMultiResult() : FunctionSelectForMultiResult {
        return secondFunctionSelectForMultiResult
    }

    fun startFunctionSelectMonitor() {
        // Reuses the held monitor controller. A second start rebinds the same instance instead of
        // creating another.
        val controller = functionSelectMonitorController
        controller.setListener(this)
        // The monitor's results are reported as didUpdateFunctionSelectStatus, and its failures as
        // didFailToUpdateFunctionSelectStatus together with the controller's isEnabled.
        controller.startMonitoring()
    }

    fun getFunctionSelectSettings() : FunctionSelectSettings {
        return functionSelectSettings
    }

    fun startFunctionSelect() : GeminiMobileSDK.Result {
        val controller = StatusSwitchCommand()
        controller.setListener(this)
        return controller.disable()
    }

    fun getSecondFunctionSelectSettings() : FunctionSelectSettings {
        return secondFunctionSelectSettings
    }

    fun stopFunctionSelectMonitor() {
        // Stop runs before the listener is unlinked, so a success or failure raised while stopping
        // still reaches the delegate. Nothing arrives after that.
        val controller = functionSelectMonitorController
        controller.stopMonitoring()
        controller.setListener(null)
    }

    fun getFunctionSelectSendResults() : List<Any?> {
        // The sendResult list from the last FunctionSelectSession success received while a
        // delegate was set. It starts as an empty list.
        return functionSelectSendResults
    }

    fun stopInnerClean() : GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)
        // The !! turns a null Result from the controller into a NullPointerException thrown to the
        // caller. The other MainDisplayController requests with !! behave the same way.
        return controller.stopInnerClean()!!
    }

    fun getGeneralStatus() : GeneralStatus {
        return generalStatus
    }

    fun getOperationInfo() : GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)
        // Every MainDisplayController success is reported as didSendCommand and every failure as
        // didFailToCommunicate. onUpdate adds didSendCommandWithTimeInfo.
        return controller.requestCurrentStatus()
    }

    fun stopMonitor() {
        // Same order as stopFunctionSelectMonitor: stop first, then drop the listener.
        val controller = statusMonitorController
        controller.stop()
        controller.setListener(null)
    }

    fun stopMaintenanceDataInfoMonitor() {
        // Same order as stopMonitor.
        val controller = maintenanceDataInfoController
        controller.stop()
        controller.setListener(null)
    }

    fun getLockSetting() : LockSetting {
        return geminiMobileData.lockSetting.setting as LockSetting
    }

    fun stopPreCollectMode() : GeminiMobileSDK.Result {
        val controller = DataRequestController()
        controller.setListener(this)
        // Runs requestMode1Data. getMaintenanceDataInfo runs sendInitialQuery and
        // startPreCollectMode runs requestData on the same type, and all of them report through
        // the DataRequestController callbacks.
        return controller.requestMode1Data()!!
    }

    fun getMainDisplaySetting() : MainDisplaySetting {
        return geminiMobileData.mainDisplaySetting.setting as MainDisplaySetting
    }

    fun stopScan() : GeminiMobileSDK.Result {
        Logger.verbose("GeminiMobileSDK: Stop Scan Device")
        // The listener is cleared before stopping, so discovery or loss events raised during the
        // stop are not forwarded. deviceList is kept, so a device found before the stop can still
        // be selected.
        val controller = scanDevice
        controller.listener = null

        // finishScan's Result is returned unchanged.
        return controller.finishScan()
    }

    fun getMaintenanceDataInfo() : GeminiMobileSDK.Result {
        val controller = DataRequestController()
        controller.setListener(this)
        return controller.sendInitialQuery()!!
    }

    fun syncTime() : GeminiMobileSDK.Result {
        val controller = ClockSyncCommand()
        controller.setListener(this)

        // A ClockSyncCommand success reaches the delegate as didSyncTime and a failure as
        // didFailToSyncTime, not through the shared didSendCommand.
        return controller.execute()
    }

    fun getModelAndSerialInfo() : GeminiMobileSDK.Result {
        // Both holders are recreated before each request, so entries from a previous request never
        // mix with the new answer. Objects returned earlier by the getters keep the old data.
        modelAndSerialSlim = RegisterModelAndSerialSettingForSlim(true)
        modelAndSerialMulti = RegisterModelAndSerialSettingForMulti(true)

        val job = SerialNumberController()
        job.setListener(this)

        return job.requestModelSettings()
    }

    fun applyCurrentDetailModelCode() {
        val tpl: Pair<GeminiMobileData.Region, GeminiMobileData.RemoteControllerType> =
            BleSubLayer.getModelInfo()
        // BleSubLayer.getModelInfo gives a region and controller type, which
        // DetailModelCode.fromRegionAndType turns into one code stored in geminiMobileData.
        // DeviceSettingsSync success runs this before telling the delegate.
        setDetailModelCode(GeminiMobileData.DetailModelCode.fromRegionAndType(tpl.first,
                                                                              tpl.second)
        )
    }

    fun getOnOffTimerSetting() : OnOffTimerSetting {
        return geminiMobileData.onOffTimerSetting.setting as OnOffTimerSetting
    }

    fun updateServiceDataDetailModelCode() {
        val tpl: Pair<GeminiMobileData.Region, GeminiMobileData.RemoteControllerType> =
            BleSubLayer.getModelInfo()
        // The same derivation as applyCurrentDetailModelCode, written into serviceData through
        // setServiceDetailModelCode.
        setServiceDetailModelCode(GeminiMobileData.DetailModelCode.fromRegionAndType(tpl.first,
                                                                                     tpl.second)
        )
    }

    fun getOutdoorSilentModeSetting() : OutdoorSilentModeSetting {
        return geminiMobileData.outdoorSilentModeSetting.setting as OutdoorSilentModeSetting
    }

    fun getPreventMisplacementTimerSetting() : PreventMisplacementTimerSetting {
        return geminiMobileData.preventMisplacementTimerSetting.setting as PreventMisplacementTimerSetting
    }

    fun getRegisterBleSensorSetting() : BleSensorSetting {
        // Reads the standalone bleSensorSetting field, the one setRegisterBleSensorSetting writes.
        return bleSensorSetting.setting as BleSensorSetting
    }

    fun startCommunication(): GeminiMobileSDK.Result {
        return BleSubLayer.startCommunication()
    }

    fun getRegisterBleSensors() : RegisterBleSensors {
        return registerBleSensors
    }

    fun startBleConnection(): GeminiMobileSDK.Result {
        // Same call as startCommunication.
        return BleSubLayer.startCommunication()
    }

    fun getRegisterModelAndSerialSettingForMulti() : RegisterModelAndSerialSettingForMulti {
        return modelAndSerialMulti.setting as RegisterModelAndSerialSettingForMulti
    }

    fun startConnection(): GeminiMobileSDK.Result {
        // Same call as startCommunication.
        return BleSubLayer.startCommunication()
    }

    fun getRegisterModelAndSerialSettingForSlim() : RegisterModelAndSerialSettingForSlim {
        return modelAndSerialSlim.setting as RegisterModelAndSerialSettingForSlim
    }

    fun resetErrorHistory() {
        // Empties the history in place, so a reference returned earlier by getErrorHistory sees it
        // empty too.
        errorHistory.clearItems()
    }

    fun getRegisterNameSetting() : RegisterNameSetting {
        return geminiMobileData.registerNameSetting.setting as RegisterNameSetting
    }

    fun resetErrorRespite() {
        // Empties in place, like resetErrorHistory.
        errorRespiteHistory.clearItems()
    }

    fun getRegisterShopSetting() : RegisterShopSetting {
        return geminiMobileData.registerShopSetting.setting as RegisterShopSetting
    }

    fun confirmConnection() : GeminiMobileSDK.Result {
        // Logs in as GUEST with an empty password before confirming. This replaces any earlier
        // loginUser and the LoginSession user, so a later admin or user login must be redone.
        login(GeminiMobileData.LoginUserType.GUEST, "")
        val controller = LoginController()
        controller.setListener(this)
        // The outcome arrives on one of the LoginController callbacks described at onAbort.
        return controller.confirmConnection()
    }

    fun getRemoteControllerDisplaySetting():  RemoteControllerDisplaySetting {
        return geminiMobileData.remoteControllerDisplaySetting.setting as RemoteControllerDisplaySetting
    }

    fun resetFuncSelectWrite() {
        // The second settings start as a copy of the first. The address falls back to 0 and the
        // unit number to COMMON when the received settings have none.
        secondFunctionSelectSettings.clear()
        secondFunctionSelectSettings.setAddressAndUnitNo(functionSelectSettings.address ?: 0,
                                                         functionSelectSettings.unitNo ?: GeminiMobileFunctionSelectData.UnitNo.COMMON
        )
        secondFunctionSelectSettings.setValues(functionSelectSettings.settings)
    }

    fun getRequestCodeHoldResult() : RequestCodeHoldResult {
        return  requestCodeHoldResult
    }

    fun getErrorInfo() : GeminiMobileSDK.Result {
        val controller = ErrorHistoryFetch()
        controller.setListener(this)
        return controller.sendDeviceListRequest()
    }

    fun getRequestCodeResult() : RequestCodeResult {
        return requestCodeResult
    }

    fun getErrorRespiteInfo() : GeminiMobileSDK.Result {
        val controller = FunctionDataFetch()
        controller.setListener(this)
        return controller.sendFunctionDataRequest()
    }

    fun getSaveEnergyOperationSchedule() : SaveEnergyOpertaionSchedule {
        return geminiMobileData.saveEnergyOpertaionSchedule.setting as SaveEnergyOpertaionSchedule
    }

    fun getAllSettings() : GeminiMobileSDK.Result {
        val job = DeviceSettingsSync()
        job.setListener(this)
        // A DeviceSettingsSync success refreshes the detail model code and then reports
        // didReceiveAdminSettings with the excluded commands. A failure is reported as
        // didFailToReceiveAdminSettings.
        return job.startSync()
    }

    fun getServiceData() : GeminiMobileServiceData {
        // Returns the live object, so later updates, and initServiceData(true), show through the
        // returned reference.
        return serviceData
    }

    fun getAutoCleanSetting() : AutoCleanSetting {
        return geminiMobileData.autoCleanSetting.setting as AutoCleanSetting
    }

    fun getServiceAddress() : Long? {
        return serviceData.address
    }

    fun getAutoRecoverySetTempSetting() : AutoRecoverySetTempSetting {
        return geminiMobileData.autoRecoverySetTempSetting.setting as AutoRecoverySetTempSetting
    }

    fun getServiceDataCo2Emission() : Co2Emission? {
        return serviceData.co2Emission
    }

    fun getRegisterBleDeviceNameSetting() : RegisterBleDeviceNameSetting {
        return geminiMobileData.registerBleDeviceNameSetting.setting as RegisterBleDeviceNameSetting
    }

    fun getServiceDataConnectedType() : GeminiMobileData.ConnectedUnitType? {
        return serviceData.connectedUnitType
    }

    fun getBleSensor() : GeminiMobileSDK.Result {
        val job = Layer3Receiver()
        job.setListener(this)

        // A Layer3Receiver success is reported as didReceiveBleSensor and a failure as
        // didFailToReceiveBleSensor.
        return job.sendSensorRequest()
    }

    fun getServiceDataDateCreated() : Date? {
        return serviceData.dateCreated
    }

    fun getBleSensorSetting() : BleSensorSetting {
        return geminiMobileData.bleSensorSetting.setting as BleSensorSetting
    }

    fun getServiceDataElectricityConsumption() : ElectricityConsumption? {
        return serviceData.electricityConsumption
    }

    fun getCo2DisplaySetting() : Co2DisplaySetting {
        return geminiMobileData.co2DisplaySetting.setting as Co2DisplaySetting
    }

    fun getServiceDataErrorHistory() : ErrorHistory? {
        return serviceData.errorHistory
    }

    fun getCo2Emission() : Co2Emission {
        return co2Emission
    }

    fun getServiceDataErrorRespiteHistory() : ErrorRespiteHistory? {
        return serviceData.errorRespiteHistory
    }

    fun getCo2EmissionInfo() : GeminiMobileSDK.Result {
        val job = ParameterRequestJob()
        job.setListener(this)

        // A ParameterRequestJob success is reported as didSendCommand and a failure as
        // didFailToCommunicate.
        return job.sendRequest()
    }

    fun getServiceDataMaintenanceDataInfo() : MaintenanceDataInfo {
        // Returns the maintenanceDataInfo field; serviceData is not read here.
        return maintenanceDataInfo
    }

    fun getContrastSetting() : ContrastSetting {
        return geminiMobileData.contrastSetting.setting as ContrastSetting
    }

    fun getServiceDataModelAndSerialSettingForMulti() : RegisterModelAndSerialSettingForMulti? {
        return serviceData.registerModelAndSerialSettingForMulti?.setting as? RegisterModelAndSerialSettingForMulti
    }

    /**
     * 接続しているデバイスの名前を取得する
     */
    fun getConnectedDeviceName() : String {
        // Returns an empty string when no device is selected.
        val device = connectedDevice
        if (device != null) {
            return device.deviceName
        }
        return ""
    }

    fun getServiceDataModelAndSerialSettingForSlim() : RegisterModelAndSerialSettingForSlim? {
        return serviceData.registerModelAndSerialSettingForSlim?.setting as? RegisterModelAndSerialSettingForSlim
    }

    fun getLoginUserType() : GeminiMobileData.LoginUserType? {
        // Null before any login, after clearLoginUser, and after login with a null type.
        return loginUser?.userType
    }

    fun getServiceDataOperationData() : OperationData? {
        return serviceData.operationData
    }

    fun getData() : GeminiMobileData {
        // The current settings object. setData and initData replace it, after which this returns
        // the new one.
        return geminiMobileData
    }

    fun getServiceDataRegisterNameSetting() : RegisterNameSetting? {
        return serviceData.registerNameSetting?.setting as? RegisterNameSetting
    }

    fun getDataMonitoring() : DataMonitoring {
        return dataMonitoring
    }

    fun getSetTempRangeLimitSetting() : SetTempRangeLimitSetting {
        return geminiMobileData.setTempRangeLimitSetting.setting as SetTempRangeLimitSetting
    }

    fun getDaylightSavingTimeSetting() : DaylightSavingTimeSetting {
        return geminiMobileData.daylightSavingTimeSetting.setting as DaylightSavingTimeSetting
    }

    fun getCurrentStatus() : CurrentOperationStatus {
        return currentOperationStatus
    }

    fun getThirdDemandAnalogResult() : DemandAnalogResult {
        return thirdDemandAnalogResult
    }

    fun getWeeklySchedulePatternSetting() : WeeklySchedulePatternSetting {
        return geminiMobileData.weeklySchedulePatternSetting.setting as WeeklySchedulePatternSetting
    }

    fun getDemandAnalogResult() : DemandAnalogResult {
        return demandAnalogResult
    }

    fun getWeeklyScheduleSetting() : WeeklyScheduleSetting {
        return geminiMobileData.weeklyScheduleSetting.setting as WeeklyScheduleSetting
    }

    fun clearRegisterBleSensors(bleSensorNo: Int) : Boolean {
        // Returns clearSensors' Boolean for that sensor number unchanged.
        return registerBleSensors.clearSensors(bleSensorNo)
    }

    override fun onUpdate(controller: MainDisplayController, hasTimeInfo: Boolean) {
        delegate?.didSendCommandWithTimeInfo(hasTimeInfo)
    }

    override fun onAbort(controller: LoginController, error: GeminiMobileSDKError?) {
        // The LoginController callbacks map as follows: onSuccess to didLogin, onFailure to
        // didFailToLoginAdmin, onStatus to didLoginAdmin, onCancel to didConfirmConnection,
        // onAbort to didFailToConfirmConnection and onCancelFailure to didFailToLogin.
        delegate?.didFailToConfirmConnection(error)
    }

    fun initServiceData(keepInstance: Boolean) {
        // Keeping the instance resets the object already returned by getServiceData, so holders of
        // it see empty data. Replacing it leaves those holders with the old, filled object.
        if (keepInstance) {
            serviceData.initData()
            return
        }
        serviceData = GeminiMobileServiceData()
    }

    fun setPower(isOn: Boolean) : GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setPowerOn(isOn)!!
    }

    fun setOutdoorSilentModeSetting(isOutdoorSilentMode: Boolean): Boolean {
        // Like the other set*Setting methods, this writes into the current geminiMobileData and
        // returns the wrapper's setSetting Boolean unchanged. No controller is created.
        return geminiMobileData.outdoorSilentModeSetting.setSetting(isOutdoorSilentMode)
    }

    fun setHold(isOn: Boolean): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setHoldOn(isOn)!!
    }

    fun setSaveEnergyOpertaionSchedule(isEnableSaveEnergy: Boolean) : Boolean {
        return geminiMobileData.saveEnergyOpertaionSchedule.setSetting(isEnableSaveEnergy)
    }

    fun setServiceDataElectricityConsumptionDisp(isDisplayed: Boolean) {
        // Feeds isServiceElectricityConsumptionDisp, which reads false until a value is set here.
        serviceData.isElectricityConsumptionDisp = isDisplayed
    }

    fun createOutdoorSilentModeSetting(startTime: Date?, endTime: Date?, level: GeminiMobileData.SilentLevel) : SilentModeSetting {
        // Only builds the value object and stores nothing; setOutdoorSilentModeSettingOfDay stores
        // one day's entry.
        return SilentModeSetting(startTime, endTime, level)
    }

    override fun onCancel(controller: LoginController) {
        delegate?.didConfirmConnection()
    }

    fun getDemandAnalogInfo(address: Long) : GeminiMobileSDK.Result {
        val controller = DemandAnalogJob()
        controller.setListener(this)
        // Runs stopDemand. deleteDemandAnalog runs startDemand and sendDemandAnalog runs
        // startDemandValue. All three report through the DemandAnalogJob callbacks: didSendCommand
        // or didFailToCommunicate.
        return controller.stopDemand(address)
    }

    fun deleteDemandAnalog(address: Long) : GeminiMobileSDK.Result {
        val controller = DemandAnalogJob()
        controller.setListener(this)
        return controller.startDemand(address)
    }

    fun isEditableMultiInfo(address: Long) : Boolean {
        // Asks the current modelAndSerialMulti, which getModelAndSerialInfo replaces, not the
        // serviceData copy.
        return modelAndSerialMulti.isEditableInfo(address)
    }

    fun createSaveEnergyOperationSchedulePatternSetting(from: SaveEnergySetting) : SaveEnergySetting {
        // Returns a new instance built from the argument.
        return SaveEnergySetting(from)
    }

    override fun onCancelFailure(controller: LoginController, error: GeminiMobileSDKError?) {
        delegate?.didFailToLogin(error)
    }

    fun getServiceDataDetailModelCode(isDefault: Boolean) : DetailModelCodeSetting {
        // A blank setting is returned only when isDefault is false and both region and controller
        // type are UNDEFINED. In every other case the stored service setting is returned.
        if (!isDefault) {
            val tpl: Pair<GeminiMobileData.Region, GeminiMobileData.RemoteControllerType> = BleSubLayer.getModelInfo(false)
            if ((tpl.first == GeminiMobileData.Region.UNDEFINED && tpl.second == GeminiMobileData.RemoteControllerType.UNDEFINED)) {
                return DetailModelCodeSetting()
            }
        }
        return serviceData.detailModelCodeSetting.setting as DetailModelCodeSetting
    }

    fun setSerialCode(address: Long,
                                    serialNumber: MutableList<Int>) : Boolean {

        // The Ensured setters write into serviceData and create the holder on first use, so they
        // never fail on null. The plain setters write into the modelAndSerial fields of this
        // object instead.
        if (serviceData.registerModelAndSerialSettingForMulti == null) {
            serviceData.registerModelAndSerialSettingForMulti = RegisterModelAndSerialSettingForMulti(true)
        }

        // Returns setSerialNumberSetting's Boolean for that address unchanged.
        return serviceData.registerModelAndSerialSettingForMulti!!.setSerialNumberSetting(address, serialNumber)
    }

    fun createWeeklySchedulePatternSetting(from: SchedulePattern) : SchedulePattern {
        // Returns a new instance built from the argument.
        return SchedulePattern(from)
    }

    fun getDataMonitoringInfo(address: Long) : GeminiMobileSDK.Result {
        val controller = MonitoringJob()
        controller.setListener(this)
        // A MonitoringJob result lands in onData, which stores it and reports its total response
        // code. A failure is reported as didFailToCommunicate, and cancelDataMonitoringInfo
        // cancels these jobs.
        return controller.startMonitoring(address)
    }

    fun setFunctionSelectInfo(address: Int, unitNo: GeminiMobileFunctionSelectData.UnitNo) : GeminiMobileSDK.Result {
        val controller = FunctionSelectSession()
        controller.setListener(this)
        // The target is recorded on the second settings before sending, so they match what was
        // actually sent.
        secondFunctionSelectSettings.setAddressAndUnitNo(address, unitNo)
        // A FunctionSelectSession success stores the send results and reports
        // didSendFunctionSelectSetting; a failure is reported as didFailToCommunicate.
        return controller.sendFunctionSelect(address, unitNo)
    }

    fun setSerialCodes(address: Long,
                                   ocSerialNumber: MutableList<Int>,
                                   ic1SerialNumber: MutableList<Int>,
                                   ic2SerialNumber: MutableList<Int>,
                                   ic3SerialNumber: MutableList<Int>,
                                   ic4SerialNumber: MutableList<Int>
    ) : Boolean {
        if (serviceData.registerModelAndSerialSettingForSlim == null) {
            serviceData.registerModelAndSerialSettingForSlim = RegisterModelAndSerialSettingForSlim(true)
        }

        // The Slim form takes the oc list and the ic1 to ic4 lists for one address in a single
        // call.
        return serviceData.registerModelAndSerialSettingForSlim!!.setSerialNumberSetting(address,
                                                                                         ocSerialNumber,
                                                                                         ic1SerialNumber,
                                                                                         ic2SerialNumber,
                                                                                         ic3SerialNumber,
                                                                                         ic4SerialNumber
        )
    }

    fun getDetailModelCode(isDefault: Boolean = true) : DetailModelCodeSetting {
        // Same rule as getServiceDataDetailModelCode, applied to geminiMobileData. The default
        // argument true always returns the stored setting.
        if (!isDefault) {
            val tpl: Pair<GeminiMobileData.Region, GeminiMobileData.RemoteControllerType> = BleSubLayer.getModelInfo(false)
            if ((tpl.first == GeminiMobileData.Region.UNDEFINED && tpl.second == GeminiMobileData.RemoteControllerType.UNDEFINED)) {
                return DetailModelCodeSetting()
            }
        }
        return geminiMobileData.detailModelCodeSetting.setting as DetailModelCodeSetting
    }

    fun setModelCode(address: Long,
                                   modelNumber : MutableList<Int>) : Boolean {

        if (serviceData.registerModelAndSerialSettingForMulti == null) {
            serviceData.registerModelAndSerialSettingForMulti = RegisterModelAndSerialSettingForMulti(true)
        }

        return serviceData.registerModelAndSerialSettingForMulti!!.setModelNumberSetting(address, modelNumber)
    }

    override fun onSuccess(controller: ParameterRequestJob) {
        // Many controllers' successes all end in didSendCommand with no argument, so the delegate
        // cannot tell from this call alone which request finished.
        delegate?.didSendCommand()
    }

    fun functionSelectResponseCode(address: Int, unitNo: GeminiMobileFunctionSelectData.UnitNo) : GeminiMobileFunctionSelectData.ResponseCode {
        // Reads the received settings, not the second settings being edited for sending.
        return functionSelectSettings.getMonitorResponseCode(address,  unitNo)
    }

    fun setModelCodes(address: Long,
                                  ocModelNumber: MutableList<Int>,
                                  ic1ModelNumber: MutableList<Int>,
                                  ic2ModelNumber: MutableList<Int>,
                                  ic3ModelNumber: MutableList<Int>,
                                  ic4ModelNumber: MutableList<Int>
    ) : Boolean {
        if (serviceData.registerModelAndSerialSettingForSlim == null) {
            serviceData.registerModelAndSerialSettingForSlim = RegisterModelAndSerialSettingForSlim(true)
        }
        return serviceData.registerModelAndSerialSettingForSlim!!.setModelNumberSetting(address,
                                                                                        ocModelNumber,
                                                                                        ic1ModelNumber,
                                                                                        ic2ModelNumber,
                                                                                        ic3ModelNumber,
                                                                                        ic4ModelNumber
        )
    }

    override fun onData(controller: MonitoringJob, result: DataMonitoring) {
        dataMonitoring = result
        // The result is stored before the delegate is told, so getDataMonitoring already returns
        // it inside the callback.
        delegate?.didReceiveDataMonitoring(result.getTotalResponseCode())
    }

    fun sendDemandAnalog(address: Long, value: Long) : GeminiMobileSDK.Result {
        val controller = DemandAnalogJob()
        controller.setListener(this)
        return controller.startDemandValue(address, value)
    }

    fun setRemoteControllerNames(controllerName: MutableList<Long>) : Boolean {
        // Created on first write, like the other serviceData holders. setRegisterNameSetting
        // writes geminiMobileData's name setting instead.
        if (serviceData.registerNameSetting == null) {
            serviceData.registerNameSetting = RegisterNameSetting()
        }

        return serviceData.registerNameSetting!!.setSetting(controllerName)
    }

    override fun onSuccess(controller: DemandAnalogJob) {
        delegate?.didSendCommand()
    }

    fun setRegisterBleSensorSetting(isEnableBleSensor: Boolean,
                          setCo2Onoff: Boolean,
                          threshold: GeminiMobileData.CO2Concentration
    ) : Boolean {
        // Writes the standalone bleSensorSetting field. setBleSensorSetting writes the one inside
        // geminiMobileData.
        return bleSensorSetting.setSetting(isEnableBleSensor, setCo2Onoff, threshold)
    }

    fun startScan(timeout: Double) : GeminiMobileSDK.Result {
        Logger.verbose("GeminiMobileSDK : Start Scan Device -> Remove Device List")
        // Each scan starts from an empty list. Devices from an earlier scan must be seen again
        // before selectDevice can find them.
        deviceList.clear()
        val controller = scanDevice
        // The listener is set before the scan starts, so discoveries reach onSuccess from the
        // start; stopScan clears it again.
        controller.listener = this

        // The timeout is passed to startScan unchanged, and its Result is returned.
        return controller.startScan(timeout)
    }

    override fun onSuccess(controller: ControllerDataFetch) {
        delegate?.didSendCommand()
    }

    fun setRegisterNameSetting(controllerName: MutableList<Long>) : Boolean {
        return geminiMobileData.registerNameSetting.setSetting(controllerName)
    }

    fun dispatchDemandValue(result: DemandAnalogResult) {
        secondDemandAnalogResult = result
    }

    override fun onSuccess(controller: ErrorHistoryFetch) {
        delegate?.didSendCommand()
    }

    /**
     * Writes into the field replaced by getModelAndSerialInfo, not into serviceData. Use
     * setSerialCode for service data.
     */
    fun setRegisterSerialSettingForMulti(address: Long,
                             serialNumber: MutableList<Int>) : Boolean {
        return modelAndSerialMulti.setSerialNumberSetting(address, serialNumber)
    }

    override fun onSuccess(controller: FunctionDataFetch) {
        delegate?.didSendCommand()
    }

    fun setRegisterSerialSettingForSlim(address: Long,
                            ocSerialNumber: MutableList<Int>,
                            ic1SerialNumber: MutableList<Int>,
                            ic2SerialNumber: MutableList<Int>,
                            ic3SerialNumber: MutableList<Int>,
                            ic4SerialNumber: MutableList<Int>
    ) : Boolean {
        return modelAndSerialSlim.setSerialNumberSetting(address, ocSerialNumber, ic1SerialNumber, ic2SerialNumber, ic3SerialNumber, ic4SerialNumber)
    }

    override fun onSuccess(controller: FunctionSelectMultiSession) {
        delegate?.didSendCommand()
    }

    fun setServiceDetailModelCode(detailModelCodeSetting: GeminiMobileData.DetailModelCode) : Boolean {
        // Writes serviceData's detail model code, while setDetailModelCode writes the one in
        // geminiMobileData.
        return serviceData.detailModelCodeSetting.setSetting(detailModelCodeSetting)
    }

    override fun onSuccess(controller: MainDisplayController) {
        delegate?.didSendCommand()
    }

    fun sortSaveEnergyOpertaionSchedulePatternSetting(dayIndex: Int) =
        geminiMobileData.saveEnergyOpertaionSchedule.sortSaveEnergyOperationPatternSetting(dayIndex)

    override fun onSuccess(controller: DataRequestController) {
        delegate?.didSendCommand()
    }

    fun startMonitor(timeout: Double) {
        val controller = statusMonitorController
        controller.setListener(this)
        // A StatusMonitorController2 success is reported as didUpdateStatus and a failure as
        // didFailToUpdateStatus together with isConnected.
        controller.start(timeout)
    }

    override fun onSuccess(controller: RequestCodeController) {
        delegate?.didSendCommand()
    }

    fun dispatchDailyEmissions(bleDailyCo2EmissionMonRsp: DailyCo2Emissions) {
        co2Emission.updateDailyInfo(bleDailyCo2EmissionMonRsp)
    }

    override fun onSuccess(controller: LogoUploader) {
        // LogoUploader is the one success with its own delegate call, didSendLogoImage.
        delegate?.didSendLogoImage()
    }

    fun dispatchDemandStatus(result: DemandAnalogResult) {
        demandAnalogResult = result
    }

    override fun onSuccess(controller: SerialNumberController) {
        delegate?.didSendCommand()
    }

    fun addErrorHistoryItem(rsp: ErrorHistoryItemSettings) {
        // Item and info replies merge into the same errorHistory through its overloaded
        // updateInfo.
        errorHistory.updateInfo(rsp)
    }

    override fun onSuccess(controller: ClockSyncCommand) {
        delegate?.didSyncTime()
    }

    fun addErrorHistoryInfo(rsp: ErrorHistoryInfoSettings) {
        errorHistory.updateInfo(rsp)
    }

    override fun onSuccess(controller: ScanDeviceController, deviceInfo: Device) {
        // The handle is what selectDevice later passes to BleSubLayer.setPeripheral. A device
        // without one could never be connected, so it is not stored or reported.
        if (deviceInfo.handle == null) {
            // 不正なデータは無視する
            return
        }

        // Devices are unique by uuid. A repeat advertisement of a known device is not stored
        // again, but it still falls through to the delegate call below, so its latest RSSI is
        // reported each time it is seen.
        var isContain = false
        for (device in deviceList) {
            if (device.uuid == deviceInfo.uuid) {
                isContain = true
                break
            }
        }

        if (!isContain) {
            // 保持するデバイスは64件まで
            if (deviceList.size >= 64) {
                // A new device beyond the 64th is dropped before the delegate call, so it is never
                // reported. Devices already listed keep reporting.
                return
            }

            deviceList.add(deviceInfo)
            // Logged only when the device is first stored. Unlike the function-select results, the
            // device is stored even when no delegate is set.
            Logger.verbose(
                String.format("GeminiMobileSDK: Found new device: %s[%s], RSSI: %d",
                    deviceInfo.deviceName,
                    deviceInfo.uuid,
                    deviceInfo.rssi))
        }

        delegate?.didDiscoverDevice(deviceInfo.deviceName,
                                    deviceInfo.uuid,
                                    deviceInfo.rssi
        )
    }

    fun addErrorRespite(bleErrorRespiteHistMonRsp: ErrorHistoryRespiteSettings) {
        errorRespiteHistory.updateInfo(bleErrorRespiteHistMonRsp)
    }

    override fun onFailure(controller: ParameterRequestJob, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    fun updateFunctionSelectWriteResult(result: FunctionSelectForMultiResult) {
        secondFunctionSelectForMultiResult = result
    }

    override fun onFailure(controller: MonitoringJob, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    fun dispatchMonthlyEmissions(bleMonthlyCo2EmissionMonRsp: MonthlyCo2Emissions) {
        co2Emission.updateMonthlyInfo(bleMonthlyCo2EmissionMonRsp)
    }

    override fun onFailure(controller: DemandAnalogJob, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    fun setTime(bleTimesetMonRsp: SetTimeSettings) {
        // The service electricity holder is created on first update. Later updates add to the same
        // object until initServiceData.
        if (serviceData.electricityConsumption == null) {
            serviceData.electricityConsumption = ElectricityConsumption()
        }
        serviceData.electricityConsumption!!.updateRemoteControllerDate(bleTimesetMonRsp)
    }

    override fun onFailure(controller: ControllerDataFetch, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    fun addDailyElectricity(bleDayMonthElectricityConsumptionMonRsp: DailyElectricity) {
        if (serviceData.electricityConsumption == null) {
            serviceData.electricityConsumption = ElectricityConsumption()
        }
        serviceData.electricityConsumption!!.updateDayMonthInfo(bleDayMonthElectricityConsumptionMonRsp)
    }

    override fun onFailure(controller: ErrorHistoryFetch, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    fun updateElectricityConsumption(bleTimelyElectricityConsumptionMonRsp: ElectricityConsumptionSettings) {
        // Writes the live electricityConsumption, while addMonthlyElectricity applies the same
        // update to the service copy.
        electricityConsumption.updateTimelyInfo(bleTimelyElectricityConsumptionMonRsp)
    }

    override fun onFailure(controller: FunctionDataFetch, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: FunctionSelectMultiSession, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: LoginController, error: GeminiMobileSDKError?) {
        delegate?.didFailToLoginAdmin(error)
    }

    override fun onFailure(controller: MainDisplayController, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: DataRequestController, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: DeviceSettingsSync, error: GeminiMobileSDKError?) {
        delegate?.didFailToReceiveAdminSettings(error)
    }

    override fun onFailure(controller: Layer3Receiver, error: GeminiMobileSDKError?) {
        delegate?.didFailToReceiveBleSensor(error)
    }

    override fun onFailure(controller: UnitNoSelect, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: ServiceDataController, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: RequestCodeController, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onSuccess(controller: SettingsSyncController, errors: List<GeminiMobileSDKError>) {
        // This SettingsSyncController success carries an error list and is reported as
        // didFailToSendAdminSettings. onSuccessWithData reports didSendAdminSettings with the
        // default BLE device name.
        delegate?.didFailToSendAdminSettings(errors)
    }

    override fun onFailure(controller: BleSensorCommand, error: GeminiMobileSDKError?) {
        delegate?.didFailToSendBleSensor(error)
    }

    override fun onFailure(controller: FunctionSelectSession, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: LogoUploader, error: GeminiMobileSDKError?) {
        delegate?.didFailToSendLogoImage(error)
    }

    override fun onFailure(controller: StatusSwitchCommand, error: GeminiMobileSDKError?) {
        delegate?.didFailToSendFunctionSelectStatus(error)
    }

    override fun onFailure(controller: SerialNumberController, error: GeminiMobileSDKError?) {
        delegate?.didFailToCommunicate(error)
    }

    override fun onFailure(controller: ClockSyncCommand, error: GeminiMobileSDKError?) {
        delegate?.didFailToSyncTime(error)
    }

    override fun onFailure(controller: StatusMonitor, error: GeminiMobileSDKError?) {
        // The controller state at the time of failure is passed on, so the delegate can tell
        // whether monitoring is still enabled.
        delegate?.didFailToUpdateFunctionSelectStatus(error, controller.isEnabled())
    }

    override fun onFailure(maintenanceDataInfoController: StatusMonitorController, error: GeminiMobileSDKError?) {
        // Passes the running state together with the error.
        delegate?.didFailToUpdateMaintenanceDataInfo(error, maintenanceDataInfoController.isMonitorEnabled())
    }

    override fun onFailure(controller: StatusMonitorController2, error: GeminiMobileSDKError?) {
        // The monitor's isConnected state is read at the moment of failure and passed along with
        // the error.
        delegate?.didFailToUpdateStatus(error, controller.isConnected())
    }

    override fun onSuccess(controller: LoginController) {
        delegate?.didLogin()
    }

    override fun onStatus(controller: LoginController, isSuccess: Boolean?) {
        delegate?.didLoginAdmin(isSuccess)
    }

    override fun onSuccess(controller: DeviceSettingsSync, excludedCommands: List<Any?>) {
        // The detail model code is refreshed from BleSubLayer before the delegate is told. That
        // way a delegate reading getDetailModelCode in its callback sees the new value.
        applyCurrentDetailModelCode()
        delegate?.didReceiveAdminSettings(excludedCommands)
    }

    override fun onSuccess(controller: Layer3Receiver) {
        delegate?.didReceiveBleSensor()
    }

    override fun onSuccess(controller: UnitNoSelect) {
        delegate?.didSendCommand()
    }

    override fun onSuccess(controller: ServiceDataController) {
        delegate?.didSendCommand()
    }

    override fun onSuccessWithData(controller: SettingsSyncController, bleDefaultDeviceName: String, excludedCommands: List<Any?>) {
        delegate?.didSendAdminSettings(bleDefaultDeviceName, excludedCommands)
    }

    override fun onSuccess(controller: BleSensorCommand) {
        delegate?.didSendBleSensor()
    }

    override fun onCount(controller: ControllerDataFetch, state: Int) {
        // The state value is forwarded unchanged.
        delegate?.didSendElectricityConsumptionUpdateState(state)
    }

    override fun onSuccess(controller: FunctionSelectSession, sendResult: List<Any?>) {
        // Results are stored only when a delegate exists. Without one,
        // getFunctionSelectSendResults keeps returning the previous list.
        if (delegate != null) {
            ArrayList<Any>()
            // The list is stored as given and read back by getFunctionSelectSendResults.
            functionSelectSendResults = sendResult
            delegate!!.didSendFunctionSelectSetting()
        }
    }

    override fun onSuccess(controller: StatusSwitchCommand) {
        delegate?.didSendFunctionSelectStatus()
    }

    override fun onResult(adminAppDataReceiveController: DeviceSettingsSync, isConnected: Boolean) {
        // Every controller's connection-state result is forwarded as didUpdateBleDeviceState with
        // the flag unchanged. Only the ScanDeviceController overload also acts on the flag.
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(adminAppDataSendController: SettingsSyncController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(bleSensorReceiveController: Layer3Receiver, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(bleSensorSendController: BleSensorCommand, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(co2EmissionController: ParameterRequestJob, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(dataMonitoringController: MonitoringJob, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(demandAnalogController: DemandAnalogJob, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(electricityConsumptionController: ControllerDataFetch, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(errorHistoryController: ErrorHistoryFetch, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(errorRespiteHistoryController: FunctionDataFetch, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(functionSelectDataReceiveController: UnitNoSelect, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(functionSelectDataSendController: FunctionSelectSession, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(functionSelectForMultiController: FunctionSelectMultiSession, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(functionSelectMonitorController: StatusMonitor, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(functionSelectStatusController: StatusSwitchCommand, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(loginController: LoginController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(mainDisplayController: MainDisplayController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(maintenanceDataInfoController: StatusMonitorController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(preCollectController: DataRequestController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(requestCodeController: RequestCodeController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(controller: ScanDeviceController, isConnected: Boolean) {
        Logger.verbose("GeminiMobileSDK: Update BLE State: $isConnected")

        // With BLE off no discovered device can be reached. The list is emptied before the
        // delegate hears of it, so selectDevice fails until a new scan finds the device again.
        if (!isConnected) {
            // 何も見つからなかった事にしておく
            deviceList.clear()
        }
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(sendLogoImageController: LogoUploader, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(serviceDataReceiveController: ServiceDataController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(serviceInfoController: SerialNumberController, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(statusMonitorController: StatusMonitorController2, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onResult(syncTimeController: ClockSyncCommand, isConnected: Boolean) {
        delegate?.didUpdateBleDeviceState(isConnected)
    }

    override fun onStateUpdate(controller: ServiceDataController, state: GeminiMobileServiceData.ReceiveState, count: Int?) {
        // The state and the count, which may be null, pass through unchanged.
        delegate?.didUpdateReceiveServiceSettingsState(state, count)
    }

    override fun onSuccess(controller: StatusMonitor) {
        delegate?.didUpdateFunctionSelectStatus()
    }

    override fun onSuccess(maintenanceDataInfoController: StatusMonitorController) {
        // Reports the fields of maintenanceDataInfo as filled by updateMaintenanceDataInfo before
        // this success.
        delegate?.didUpdateMaintenanceDataInfo(maintenanceDataInfo.isCollecting, maintenanceDataInfo.mode)
    }

    override fun onSuccess(controller: StatusMonitorController2) {
        delegate?.didUpdateStatus()
    }

    fun disconnect(force: Boolean) {
        Logger.verbose("GeminiMobileSDK: Disconnect")
        // Order: the BLE link is cut first, then the session is cleared, then the connection is
        // closed. connectedDevice and loginUser are left as they are; clearConnectedDevice and
        // clearLoginUser reset those.
        BleSubLayer.disconnect()
        BleSubLayer2.resetToIdle()
        SessionController.reset(force)
    }

    /**
     * Drops the queued jobs; the running one goes on.
     */
    fun clearQueue() {
        SessionController.clearJobQueue()
    }

    /**
     * The cancel methods stop the running job of their kind and drop its queued jobs.
     */
    fun cancelServiceDataRequest() : GeminiMobileSDK.Result {
        SessionController.cancelJobs { it is ServiceDataController }
        // SUCCESS is returned without checking whether any job matched; the other cancel methods
        // do the same.
        return GeminiMobileSDK.Result.SUCCESS
    }

    fun cancelElectricityConsumptionDataRequest() : GeminiMobileSDK.Result {
        SessionController.cancelJobs { it is ControllerDataFetch }
        return GeminiMobileSDK.Result.SUCCESS
    }

    fun cancelDataMonitoringInfo() : GeminiMobileSDK.Result {
        SessionController.cancelJobs { it is MonitoringJob }
        return GeminiMobileSDK.Result.SUCCESS
    }

    fun getFunctionSelectForMultiInfo(mode: Long, subMode: Long) : GeminiMobileSDK.Result {
        val job = FunctionSelectMultiSession()
        job.setListener(this)

        // Runs requestMulti, while sendFunctionSelectForMulti runs requestMultiWithOption on the
        // same type. FunctionSelectMultiSession reports didSendCommand or didFailToCommunicate.
        return job.requestMulti(mode, subMode)
    }

    fun getFunctionSelectInfo(address: Int, unitNo: GeminiMobileFunctionSelectData.UnitNo) : GeminiMobileSDK.Result {
        val controller = UnitNoSelect()
        controller.setListener(this)
        // A UnitNoSelect success is reported as didSendCommand and a failure as
        // didFailToCommunicate.
        return controller.sendUnitNoSelect(address, unitNo)
    }

    fun getServiceData(isElectricityConsumption: Boolean,
                           isCo2Emission: Boolean,
                           isErrorHistory: Boolean,
                           isErrorRespiteHistory: Boolean,
                           isOperationData: Boolean,
                           isModelAndSerial: Boolean,
                           address: Long?,
                           type: GeminiMobileData.RequestDataType?,
                           isRegisterName: Boolean,
                           isDetailModelCode: Boolean
    ) : GeminiMobileSDK.Result {
        val controller = ServiceDataController()
        // ServiceDataController reports didSendCommand, didFailToCommunicate, and progress through
        // onStateUpdate as didUpdateReceiveServiceSettingsState.
        controller.listener = this
        // The address and creation time are stamped on serviceData before the request starts. The
        // update methods called while data arrives read serviceData.address to build the outdoor
        // unit name. The date is when the request was sent, not when it finished.
        setServiceAddress(address)
        setServiceDateCreated(Date())
        // A null address is stamped as null too. setOperationData and setOutdoorUnitStatus then
        // see no address and use an empty outdoor unit name.
        return controller.requestServiceData(isElectricityConsumption,
                                  isCo2Emission,
                                  isErrorHistory,
                                  isErrorRespiteHistory,
                                  isOperationData,
                                  isModelAndSerial,
                                  address,
                                  type,
                                  isRegisterName,
                                  isDetailModelCode
        )
    }

    fun setDeviceSettingsFunction(settingType: GeminiMobileFunctionSelectData.SettingType) {
        // Both settings are cleared and initialised with the same type, so send and receive sides
        // never describe different setting types.
        functionSelectSettings.clear()
        secondFunctionSelectSettings.clear()
        functionSelectSettings.initSet(settingType)
        secondFunctionSelectSettings.initSet(settingType)
    }

    fun loadFunctionSelectSave(functionSelectData: GeminiMobileFunctionSelectData) {
        // Both settings are reset to the new setting type. The supplied values go only into the
        // second settings, and the first keeps only its initSet state until device data arrives
        // through updateFunctionSelect.
        this.functionSelectData = functionSelectData
        setDeviceSettingsFunction(functionSelectData.settingType)
        secondFunctionSelectSettings.setValues(this.functionSelectData.values)
    }

    /**
     * Order matters: the device must be selected before the login runs. INVALID_DEVICE_ID means
     * the uuid is not in deviceList, so the device must have been discovered since the last scan
     * start or BLE-off clear.
     */
    fun login(deviceId: String, userType: GeminiMobileData.LoginUserType, password: String) : GeminiMobileSDK.Result {
        if (!selectDevice(deviceId)) {
            return GeminiMobileSDK.Result.INVALID_DEVICE_ID
        }

        // Rewrites both loginUser and the BleSubLayer2 password before the controller runs.
        this.login(userType, password)
        // login() leaves loginUser unchanged for user types its when does not list. This result
        // therefore appears only when login() left loginUser null. The password itself is not
        // checked here.
        if (loginUser == null) {
            return GeminiMobileSDK.Result.INVALID_PASSWORD
        }

        val controller = LoginController()
        controller.setListener(this)

        return controller.login()
    }

    fun loginAdmin(type: GeminiMobileData.GetInfoType) : GeminiMobileSDK.Result {
        val controller = LoginController()
        controller.setListener(this)
        // Selects no device and sets no user. It runs with whatever device and user the earlier
        // login calls left in place.
        return controller.loginForInfo(type)
    }

    fun sendAllSettings(mainMode: Boolean, statusMode: Boolean) : GeminiMobileSDK.Result {
        val job = SettingsSyncController()
        // SettingsSyncController takes this object through setDelegate rather than setListener.
        job.setDelegate(this)

        // Only mainMode is passed to the send.
        return job.startSync(mainMode)
    }

    fun sendFunctionSelectForMulti(mode: Long, subMode: Long, option: Long) : GeminiMobileSDK.Result {
        val job = FunctionSelectMultiSession()
        job.setListener(this)

        return job.requestMultiWithOption(mode, subMode, option)
    }

    fun sendLogoImage(width: Long, height: Long, data: List<Long>) : GeminiMobileSDK.Result {
        val controller = LogoUploader()
        controller.listener = this
        // LogoUploader reports didSendLogoImage or didFailToSendLogoImage. The width, height and
        // data list go to uploadLogo as given.
        return controller.uploadLogo(width, height, data)
    }

    fun sendRequestCode(address: Long, code: Long, isEnable: Boolean) : GeminiMobileSDK.Result {
        val controller = RequestCodeController()
        controller.setListener(this)
        // A RequestCodeController success is reported as didSendCommand and a failure as
        // didFailToCommunicate. sendRequestCodeHold uses the same callbacks.
        return controller.requestCode(address, code, isEnable)!!
    }

    fun sendRequestCodeHold(address: Long, code: Long, requestFunction: RequestCodeHoldResult.RequestFunction) : GeminiMobileSDK.Result {
        val controller = RequestCodeController()
        controller.setListener(this)
        return controller.requestHoldCode(address, code, requestFunction)!!
    }

    fun setAutoCleanSetting(isAutoSetting: Boolean,
                            autoCleaningMode: GeminiMobileData.Cleaning,
                            prohibitionStart: Date?,
                            prohibitionEnd: Date?
    ) : Boolean {
        return geminiMobileData.autoCleanSetting.setSetting(isAutoSetting,
                                                            autoCleaningMode,
                                                            prohibitionStart,
                                                            prohibitionEnd
        )
    }

    fun setAutoRecoverySetTempSetting(isSet: Boolean,
                                      coolingTemp: Double?,
                                      heatingTemp: Double?,
                                      autoTemp: Double?,
                                      roomTemp: Double?
    ) : Boolean {
        return geminiMobileData.autoRecoverySetTempSetting.setSetting(isSet,
                                                                      coolingTemp,
                                                                      heatingTemp,
                                                                      autoTemp,
                                                                      roomTemp
        )
    }

    fun setBleDeviceNameSetting(bleDeviceName: MutableList<Long>) : Boolean {
        return geminiMobileData.registerBleDeviceNameSetting.setSetting(bleDeviceName)
    }

    fun setBleSensorSetting(isEnableBleSensor: Boolean,
                                  setCo2Onoff: Boolean,
                                  threshold: GeminiMobileData.CO2Concentration
    ) : Boolean {
        return geminiMobileData.bleSensorSetting.setSetting(isEnableBleSensor,
                                                            setCo2Onoff,
                                                            threshold
        )
    }

    fun setCo2DisplaySetting(co2: Boolean, co2Level: Double?, due: Date?) : Boolean {
        return geminiMobileData.co2DisplaySetting.setSetting(co2, co2Level, due)
    }

    fun setContrastSetting(contrast: Double,
                           luminance: GeminiMobileData.Luminance,
                           isSendToDevice: Boolean
    ) : Boolean {
        return geminiMobileData.contrastSetting.setSetting(contrast,
                                                           luminance,
                                                           isSendToDevice
        )
    }

    fun setData(data: GeminiMobileData) {
        // Stores the given object itself, so later set*Setting calls also change the caller's
        // instance.
        geminiMobileData = data
    }

    fun setDaylightSavingTimeSetting(isEnableDst: Boolean,
                                     startDayOfWeek: GeminiMobileData.DayOfWeek,
                                     startWeekNumber: GeminiMobileData.Week,
                                     startMonth: GeminiMobileData.Month,
                                     startTime: Date?,
                                     startTimeOfTermEnd: Date?,
                                     endDayOfWeek: GeminiMobileData.DayOfWeek,
                                     endWeekNumber: GeminiMobileData.Week,
                                     endMonth: GeminiMobileData.Month,
                                     endTime: Date?,
                                     endTimeOfTermEnd: Date?
    ) : Boolean {
        return geminiMobileData.daylightSavingTimeSetting.setSetting(isEnableDst,
                                                                     startDayOfWeek,
                                                                     startWeekNumber,
                                                                     startMonth,
                                                                     startTime,
                                                                     startTimeOfTermEnd,
                                                                     endDayOfWeek,
                                                                     endWeekNumber,
                                                                     endMonth,
                                                                     endTime,
                                                                     endTimeOfTermEnd
        )
    }

    fun setDelegate(delegate: SdkEventListener) {
        // Takes a non-null listener, so once set the delegate stays non-null; a later call
        // replaces it.
        this.delegate = delegate
    }

    fun setDesignSetting(designColorSelect: GeminiMobileData.DesignColorSelect,
                         customColor: Double,
                         designPattern: GeminiMobileData.DesignPattern,
                         designTarget: GeminiMobileData.DesignTarget
    ) : Boolean {
        return geminiMobileData.designSetting.setSetting(designColorSelect,
                                                         customColor,
                                                         designPattern,
                                                         designTarget
        )
    }

    fun setDetailModelCode(detailModelCodeSetting: GeminiMobileData.DetailModelCode) : Boolean {
        return geminiMobileData.detailModelCodeSetting.setSetting(detailModelCodeSetting)
    }

    /**
     * IDが一致する検出済みデバイスを接続対象にする
     */
    fun selectDevice(deviceId: String) : Boolean {
        // Only devices in the current deviceList can be selected. On a match, connectedDevice and
        // the BLE peripheral are set together.
        for (device in deviceList) {
            if (deviceId == device.uuid) {
                connectedDevice = device
                // The handle was checked non-null in onSuccess before the device was stored.
                BleSubLayer.setPeripheral(device.handle)
                return true
            }
        }
        // On false, connectedDevice and the peripheral keep their previous values.
        return false
    }

    fun setVane(direction: GeminiMobileData.WindDirection) : GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setWindDirection(direction)!!
    }

    fun setDriveSetting(autoPowerSetting: Boolean, operationHistory: Boolean, receiverIndication: Boolean) : Boolean {
        // Writes initialSetting, which getInitialSetting and its alias getDriveSetting read.
        return geminiMobileData.initialSetting.setSetting(autoPowerSetting, operationHistory, receiverIndication)
    }

    fun setFunctionSelectSave(type: GeminiMobileFunctionSelectData.SettingType,
                                    values: Map<Int, Int>
    ) : GeminiMobileFunctionSelectData {
        // Mutates the stored data and returns that same instance, not a copy.
        functionSelectData.setData(type, values)
        return functionSelectData
    }

    fun setFunctionSelectSend(values: Map<Int, Int>) {
        // Only the values to send change; received settings stay as they are.
        secondFunctionSelectSettings.setValues(values)
    }

    fun setLockSetting(showSetTempFlag: Boolean,
                       showRoomTempFlag: Boolean,
                       showOutsideTempFlag: Boolean,
                       operationModeLockFlag: Boolean,
                       vaneLockFlag: Boolean,
                       tempLimitLockFlag: Boolean,
                       autoReturnLockFlag: Boolean,
                       powerOnLockFlag: Boolean,
                       simpleTimerLockFlag: Boolean,
                       scheduleLockFlag: Boolean,
                       saveEnergyLockFlag: Boolean
    ) : Boolean {
        return geminiMobileData.lockSetting.setSetting(showSetTempFlag,
                                                       showRoomTempFlag,
                                                       showOutsideTempFlag,
                                                       operationModeLockFlag,
                                                       vaneLockFlag,
                                                       tempLimitLockFlag,
                                                       autoReturnLockFlag,
                                                       powerOnLockFlag,
                                                       simpleTimerLockFlag,
                                                       scheduleLockFlag,
                                                       saveEnergyLockFlag
        )
    }

    fun setLouver(louver: GeminiMobileData.Louver) : GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setLouver(louver)!!
    }

    fun setMainDisplaySetting(displayMode: GeminiMobileData.Display, power: Boolean, operationMode: Boolean, windPower: Boolean) : Boolean {
        return geminiMobileData.mainDisplaySetting.setSetting(displayMode, power, operationMode, windPower)
    }

    fun setMode(mode: GeminiMobileData.OperationMode): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setOperationMode(mode)!!
    }

    fun setMoveEye(moveEye: GeminiMobileData.MoveEye): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setMoveEye(moveEye)!!
    }

    fun setOnOffTimerSetting(isEnableOnOffTimer: Boolean,
                             timerOnDate: Date?,
                             timerOffDate: Date?,
                             frequency: GeminiMobileData.OnOffTimerFrequncy
    ) : Boolean {
        return geminiMobileData.onOffTimerSetting.setSetting(isEnableOnOffTimer,
                                                             timerOnDate,
                                                             timerOffDate,
                                                             frequency
        )
    }

    fun setOutdoorSilentModeSettingOfDay(startTime: Date?,
                                         endTime: Date?,
                                         level: GeminiMobileData.SilentLevel,
                                         dayOfWeek: GeminiMobileData.DayOfWeek
    ) : Boolean {
        return geminiMobileData.outdoorSilentModeSetting.setSettingOfDay(startTime,
                                                                         endTime,
                                                                         level,
                                                                         dayOfWeek
        )
    }

    fun setPreventMisplacementTimerSetting(isEnablePreventMisplacementTimer: Boolean, preventTemp: Double?) : Boolean {
        return geminiMobileData.preventMisplacementTimerSetting.setSetting(isEnablePreventMisplacementTimer, preventTemp)
    }

    fun setRegisterBleSensors(sensorNo: Int,
                                 model: GeminiMobileData.BleSensorModel,
                                 isEnable: Boolean, co2Cover: Boolean,
                                 address: List<Int>
    ) : Boolean {
        return registerBleSensors.updateSensors(sensorNo, model, isEnable, co2Cover, address)
    }

    fun setRegisterModelAndSerialSettingForMulti(setting: RegisterModelAndSerialSettingForMulti) {
        // Stores a newly built instance, not the argument object itself.
        modelAndSerialMulti = RegisterModelAndSerialSettingForMulti(setting)
    }

    fun setRegisterModelAndSerialSettingForSlim(setting: RegisterModelAndSerialSettingForSlim) {
        // Stores a newly built instance, not the argument object itself.
        modelAndSerialSlim = RegisterModelAndSerialSettingForSlim(setting)
    }

    fun setRegisterModelSettingForMulti(address: Long,
                            modelNumber: MutableList<Int>
    ) : Boolean {
        // Writes the current modelAndSerialMulti, which the next getModelAndSerialInfo replaces
        // with a new one.
        return modelAndSerialMulti.setModelNumberSetting(address, modelNumber)
    }

    fun setRegisterModelSettingForSlim(address: Long,
                           ocModelNumber: MutableList<Int>,
                           ic1ModelNumber: MutableList<Int>,
                           ic2ModelNumber: MutableList<Int>,
                           ic3ModelNumber: MutableList<Int>,
                           ic4ModelNumber: MutableList<Int>
    ) : Boolean {
        return modelAndSerialSlim.setModelNumberSetting(address, ocModelNumber, ic1ModelNumber, ic2ModelNumber, ic3ModelNumber, ic4ModelNumber)
    }

    fun setRegisterShopSetting(shopName: MutableList<Int>, shopTel: MutableList<Int>, serviceShopName: MutableList<Int>, serviceShopTel: MutableList<Int>) : Boolean {
        return geminiMobileData.registerShopSetting.setSetting(shopName, shopTel, serviceShopName, serviceShopTel)
    }

    fun setRemoteControllerDisplaySetting(is24HourDisplay: Boolean,
                                          timeDisplay: GeminiMobileData.TimeDisplay,
                                          meridian: GeminiMobileData.Meridian,
                                          displayWeekday: Boolean,
                                          syncDeviceTime: Boolean,
                                          syncSleepSettingToSystem: Boolean,
                                          displayTempUnit: GeminiMobileData.TempUnit,
                                          displayLighting: GeminiMobileData.Lighting,
                                          displaySign: GeminiMobileData.Sign,
                                          displayLanguage: GeminiMobileData.Language,
                                          displayDeviceName: Boolean,
                                          displayRemoteControllerName: Boolean,
                                          automaticLightingLevel: Double,
                                          automaticBlackOutLevel: Double,
                                          sleepModeStartingDelayTime: Double,
                                          sleepModeInheritanceTime: Double,
                                          isQuietWindow: Boolean,
                                          isQuietModeRC: Boolean
    ) : Boolean {
        return geminiMobileData.remoteControllerDisplaySetting.setSetting(is24HourDisplay,
                                                                          timeDisplay,
                                                                          meridian,
                                                                          displayWeekday,
                                                                          syncDeviceTime,
                                                                          syncSleepSettingToSystem,
                                                                          displayTempUnit,
                                                                          displayLighting,
                                                                          displaySign,
                                                                          displayLanguage,
                                                                          displayDeviceName,
                                                                          displayRemoteControllerName,
                                                                          automaticLightingLevel,
                                                                          automaticBlackOutLevel,
                                                                          sleepModeStartingDelayTime,
                                                                          sleepModeInheritanceTime,
                                                                          isQuietWindow,
                                                                          isQuietModeRC
        )
    }

    fun setRightLeft(rightLeft: GeminiMobileData.RightLeft): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setRightLeft(rightLeft)!!
    }

    fun setSaveEnergyOpertaionSchedulePattern(designatedDate: Date?,
                                 startTime: Date?,
                                 modeRatio: Double?,
                                 weekday: Int,
                                 dayOfWeek: GeminiMobileData.DayOfWeek
    ) : Boolean {
        return geminiMobileData.saveEnergyOpertaionSchedule.setSaveEnergySettingList(designatedDate,
                                                                                     startTime,
                                                                                     modeRatio,
                                                                                     weekday,
                                                                                     dayOfWeek
        )
    }

    fun setServiceData(serviceData: GeminiMobileServiceData) {
        // Stores the object itself, so holders created on first write land inside the caller's
        // instance.
        this.serviceData = serviceData
    }

    fun setServiceAddress(value: Long?) {
        // setOperationData and setOutdoorUnitStatus use this value as the index into the Slim
        // model list.
        serviceData.address = value
    }

    fun setServiceDataConnectedType(connectedUnitType: GeminiMobileData.ConnectedUnitType) {
        serviceData.connectedUnitType = connectedUnitType
    }

    fun setDailyCo2Emissions(bleDailyCo2EmissionMonRsp: DailyCo2Emissions) {
        // Created on first use, so daily and monthly service updates share one holder.
        if (serviceData.co2Emission == null) {
            serviceData.co2Emission = Co2Emission()
        }

        serviceData.co2Emission!!.updateDailyInfo(bleDailyCo2EmissionMonRsp)
    }

    fun setServiceDateCreated(value: Date?) {
        serviceData.dateCreated = value
    }

    fun updateServiceErrorHistoryItem(bleErrorHistItemMonRsp: ErrorHistoryItemSettings) {
        // Item and info updates share one service error history, created on the first of either.
        if (serviceData.errorHistory == null) {
            serviceData.errorHistory = ErrorHistory()
        }
        serviceData.errorHistory!!.updateInfo(bleErrorHistItemMonRsp)
    }

    fun addErrorHistory(bleErrorHistMonRsp: ErrorHistoryInfoSettings) {
        if (serviceData.errorHistory == null) {
            serviceData.errorHistory = ErrorHistory()
        }
        serviceData.errorHistory!!.updateInfo(bleErrorHistMonRsp)
    }

    fun addErrorRespiteHistory(bleErrorRespiteHistMonRsp: ErrorHistoryRespiteSettings) {
        if (serviceData.errorRespiteHistory == null) {
            serviceData.errorRespiteHistory = ErrorRespiteHistory()
        }
        serviceData.errorRespiteHistory!!.updateInfo(bleErrorRespiteHistMonRsp)
    }

    fun updateMaintenanceDataInfo(bleMaintenanceWithNoFunc2MaintenanceDataInfoMonRsp: OperationData2) {
        maintenanceDataInfo.updateData(bleMaintenanceWithNoFunc2MaintenanceDataInfoMonRsp)
    }

    fun setMonthlyCo2Emissions(bleMonthlyCo2EmissionMonRsp: MonthlyCo2Emissions) {
        if (serviceData.co2Emission == null) {
            serviceData.co2Emission = Co2Emission()
        }
        serviceData.co2Emission!!.updateMonthlyInfo(bleMonthlyCo2EmissionMonRsp)
    }

    fun setOutdoorUnitStatus(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp: OutdoorUnitStatus) {
        if (serviceData.operationData == null) {
            serviceData.operationData = OperationData()
        }

        serviceData.operationData!!.updateDetailInfo(bleMaintenanceWithNoFuncCorrectDetailOperationDataMonRsp)

        // The address doubles as the list index. With address 2, entry 2's ocModelNumbers become
        // CharacterType values that are joined into the outdoor unit name.
        val id = serviceData.address
        val slimSetting = serviceData.registerModelAndSerialSettingForSlim

        // SlimのModelAndSerial情報から名称を組み立てる
        val outdoorUnitName = if (id != null && slimSetting != null) {
            val modelAndSerial = slimSetting.modelAndSerialNumberSettingListForSlim[id.toInt()]
            // fromValue gives null for a code with no CharacterType, for example 99, while 10
            // gives ALPHA_J. Here nulls are passed on to joinContents, whereas setOperationData's
            // !! throws on such a code.
            ConvertibleBase.joinContents(modelAndSerial.ocModelNumbers.map { CharacterType.fromValue(it.toInt()) })
        } else {
            ""
        }

        // The second value passed is always empty here.
        serviceData.operationData!!.updateInfo(outdoorUnitName, "")
    }

    fun setOperationData(bleCollectOperationData: SensorStatus) {
        if (serviceData.operationData == null) {
            serviceData.operationData = OperationData()
        }

        // After the sensor info is applied, the name is built from the Slim model list in the same
        // way as setOutdoorUnitStatus.
        serviceData.operationData!!.updateInfo(bleCollectOperationData)

        val id = serviceData.address
        val slimSetting = serviceData.registerModelAndSerialSettingForSlim

        // SlimのModelAndSerial情報から名称を組み立てる
        val outdoorUnitName = if (id != null && slimSetting != null) {
            val modelAndSerial = slimSetting.modelAndSerialNumberSettingListForSlim[id.toInt()]
            ConvertibleBase.joinContents(modelAndSerial.ocModelNumbers.map { CharacterType.fromValue(it.toInt())!! })
        } else {
            ""
        }

        // The second argument is again an empty string.
        serviceData.operationData!!.updateInfo(outdoorUnitName, "")
    }

    fun setSetTempRangeLimitSetting(isEnable: Boolean,
                                    coolingMin: Double,
                                    coolingMax: Double,
                                    heatingMin: Double,
                                    heatingMax: Double,
                                    autoMin: Double,
                                    autoMax: Double
    ) : Boolean {
        return geminiMobileData.setTempRangeLimitSetting.setSetting(isEnable, coolingMin, coolingMax, heatingMin, heatingMax, autoMin, autoMax)
    }

    fun setSpeed(speed: GeminiMobileData.WindPower): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setWindPower(speed)!!
    }

    fun setTemp2(coolingTemp: Double?,
                       heatingTemp: Double?,
                       autoTemp: Double?,
                       dryTemp: Double?,
                       fanTemp: Double?
    ): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        // Any of the five temperatures may be null; they reach setTemperatures unchanged.
        return controller.setTemperatures(coolingTemp, heatingTemp, autoTemp, dryTemp, fanTemp)!!
    }

    /**
     * ログインする
     * @param userType GeminiMobileData.LoginUserType
     * @param password String
     */
    fun login(userType: GeminiMobileData.LoginUserType?, password: String) {
        // A null type clears the user. GUEST ignores the password, and any unlisted type keeps the
        // previous loginUser.
        when (userType) {
            null -> loginUser = null
            GeminiMobileData.LoginUserType.GUEST -> loginUser = LoginUserInfo.guest()
            GeminiMobileData.LoginUserType.USER -> loginUser = LoginUserInfo.user(password)
            GeminiMobileData.LoginUserType.ADMIN -> loginUser = LoginUserInfo.admin(password)
            GeminiMobileData.LoginUserType.SERVICE -> loginUser = LoginUserInfo.service(password)
            else -> {
            }
        }

        // LoginSession is always set to whatever loginUser holds after the when, so both stay in
        // step even when it did not change.
        BleSubLayer2.setPassword(loginUser)
    }

    fun setVent(vent: GeminiMobileData.VentMode): GeminiMobileSDK.Result {
        val controller = MainDisplayController()
        controller.setListener(this)

        return controller.setVent(vent)!!
    }

    fun setWeeklySchedulePatternSetting(operationModeDaySettings: Double?,
                                 operationModeNightSettings: Double?,
                                 mode: GeminiMobileData.ScheduleOnOff,
                                 startTime: Date?,
                                 setting: GeminiMobileData.WeeklyScheduleNo,
                                 pattern: GeminiMobileData.WeeklySchedulePattern,
                                 effectiveDay: Long
    ) : Boolean {
        // A null startTime clears the entry. Day and night settings become null and the mode
        // becomes UNSET, whatever the caller passed. With startTime null and mode ON, the stored
        // mode is still UNSET.
        return geminiMobileData.weeklySchedulePatternSetting.setSchedulePatternList(if (startTime == null) null else operationModeDaySettings,
            if (startTime == null) null else operationModeNightSettings,
               if (startTime == null) GeminiMobileData.ScheduleOnOff.UNSET else mode, startTime,
                                                                                     setting,
                                                                                     pattern,
                                                                                     effectiveDay
        )
    }

    fun setWeeklyScheduleSetting(isEnableWeeklyScheduler: Boolean, scheduleSelect: GeminiMobileData.ScheduleSelection) : Boolean {
        return geminiMobileData.weeklyScheduleSetting.setSetting(isEnableWeeklyScheduler, scheduleSelect)
    }

    fun sortWeeklySchedulePatternSetting(setting: GeminiMobileData.WeeklyScheduleNo, effectiveDay: Long, sortedIndex: MutableList<Long>) : Boolean {
        return geminiMobileData.weeklySchedulePatternSetting.sortSchedulePatternSetting(setting, effectiveDay, sortedIndex)
    }

    fun startMaintenanceDataInfoMonitor(timeout: Double) {
        val controller = maintenanceDataInfoController
        controller.setListener(this)
        // The timeout goes to start unchanged, on the held controller that
        // stopMaintenanceDataInfoMonitor later stops.
        controller.start(timeout)
    }

    fun startPreCollectMode(address: Long, requestDataType: GeminiMobileData.RequestDataType) : GeminiMobileSDK.Result {
        val controller = DataRequestController()
        controller.setListener(this)
        return controller.requestData(address, requestDataType)!!
    }

    fun send(rsp: MonitorStatus) {
        // windDirectionControl is read from generalStatus, so a MonitorStatus applied before any
        // AirConFeatures uses generalStatus's initial value.
        currentOperationStatus.updateStatus(rsp, generalStatus.windDirectionControl)
    }

    fun updateSetTime(bleTimesetMonRsp: SetTimeSettings) {
        // Writes the live electricityConsumption, while setTime writes the service copy.
        electricityConsumption.updateRemoteControllerDate(bleTimesetMonRsp)
    }

    fun updateDailyElectricity(bleDayMonthElectricityConsumptionMonRsp: DailyElectricity) {
        electricityConsumption.updateDayMonthInfo(bleDayMonthElectricityConsumptionMonRsp)
    }

    fun dispatchDemand(result: DemandAnalogResult) {
        thirdDemandAnalogResult = result
    }

    fun updateFunctionSelectReadResult(result: FunctionSelectForMultiResult) {
        functionSelectForMultiResult = result
    }

    fun updateFunctionSelect(address: Long, unitNo: Long, startIndex: Long, values: MutableList<Int>) {
        // Writes the received settings; resetFuncSelectWrite later copies them into the second
        // settings.
        functionSelectSettings.updateData(address, unitNo, startIndex, values)
    }

    fun send(rsp: AirConFeatures) {
        generalStatus.updateStatus(rsp)
    }

    fun setRequestCodeHoldResult(result: RequestCodeHoldResult) {
        requestCodeHoldResult = result
    }

    fun setRequestCodeResult(result: RequestCodeResult) {
        requestCodeResult = result
    }

    fun addMonthlyElectricity(bleTimelyElectricityConsumptionMonRsp: ElectricityConsumptionSettings) {
        if (serviceData.electricityConsumption == null) {
            serviceData.electricityConsumption = ElectricityConsumption()
        }
        // Applies updateTimelyInfo to the service copy; the live counterpart is
        // updateElectricityConsumption.
        serviceData.electricityConsumption!!.updateTimelyInfo(bleTimelyElectricityConsumptionMonRsp)
    }

    override fun onText(controller: ScanDeviceController, uuid: String) {
        // -1 marks not found. Only the first match is removed, and uuids are unique because
        // onSuccess rejects duplicates.
        var target: Long = -1
        for (idx in deviceList.indices) {
            if (deviceList[idx].uuid == uuid) {
                target = idx.toLong()
                break
            }
        }

        if (target >= 0) {
            val device = deviceList[target.toInt()]
            Logger.verbose(
                String.format("GeminiMobileSDK: Remove device: %s[%s]",
                    device.deviceName,
                    device.uuid))
            // The device is removed by index after the loop ends, so the list is not changed while
            // it is being iterated.
            deviceList.removeAt(target.toInt())
        }
        // The delegate is told even if the uuid was not in the list, for example after the list
        // was cleared.
        delegate?.didLoseDevice(uuid)
    }
}
