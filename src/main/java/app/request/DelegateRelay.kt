/*
 * Forwards SDK listener callbacks to the delegate currently set on GeminiMobileSDK, with the same
 * arguments. If no delegate is set, the callback is dropped by the safe call. The delegate is read
 * again on each event, so a replaced delegate only receives events that arrive later. Two
 * callbacks do more than forward. Login first checks the connected type through DeviceController
 * and then sets the SDK state to LOGGED_IN. A BLE authorisation update restarts the scan while the
 * state is SCANNING. The object keeps no state of its own; the only shared state it touches is
 * GeminiMobileSDK.state.
 */
package app.request

import app.data.DeviceError
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult

/**
 * デリゲートの受け渡し
 *
 */
object DelegateRelay : BaseSdkListener() {

    override fun didConfirmConnection() {
        GeminiMobileSDK.delegate?.didConfirmConnection()
    }

    override fun didDiscoverDevice(displayName: String?, uuid: String, rssi: Long) {
        GeminiMobileSDK.delegate?.didDiscoverDevice(displayName, uuid, rssi)
    }

    /**
     * The error may be null and is passed on as received, so the delegate must handle a failure
     * that has no error object.
     */
    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToCommunicate(error)
    }

    override fun didFailToConfirmConnection(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToConfirmConnection(error)
    }

    override fun didFailToLogin(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToLogin(error)
    }

    override fun didFailToLoginAdmin(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToLoginAdmin(error)
    }

    override fun didFailToReceiveAdminSettings(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToReceiveAdminSettings(error)
    }

    override fun didFailToReceiveBleSensor(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToReceiveBleSensor(error)
    }

    /**
     * Unlike the other failure callbacks, this one carries a list of errors rather than a single
     * nullable error, and the list is handed over as received.
     */
    override fun didFailToSendAdminSettings(errors: List<GeminiMobileSDKError>) {
        GeminiMobileSDK.delegate?.didFailToSendAdminSettings(errors)
    }

    override fun didFailToSendBleSensor(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToSendBleSensor(error)
    }

    override fun didFailToSendFunctionSelectStatus(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToSendFunctionSelectStatus(error)
    }

    override fun didFailToSendLogoImage(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToSendLogoImage(error)
    }

    override fun didFailToSyncTime(error: GeminiMobileSDKError?) {
        GeminiMobileSDK.delegate?.didFailToSyncTime(error)
    }

    /**
     * The executed flag travels with the error, so the delegate can tell whether the update ran
     * before it failed.
     */
    override fun didFailToUpdateFunctionSelectStatus(error: GeminiMobileSDKError?, executed: Boolean) {
        GeminiMobileSDK.delegate?.didFailToUpdateFunctionSelectStatus(error, executed)
    }

    override fun didFailToUpdateMaintenanceDataInfo(error: GeminiMobileSDKError?, logSyncInProgress: Boolean) {
        GeminiMobileSDK.delegate?.didFailToUpdateMaintenanceDataInfo(error, logSyncInProgress)
    }

    override fun didFailToUpdateStatus(error: GeminiMobileSDKError?, logSyncInProgress: Boolean) {
        GeminiMobileSDK.delegate?.didFailToUpdateStatus(error, logSyncInProgress)
    }

    override fun didLogin() {
        // A login from a connection that the controller marks as an invalid connected type becomes
        // a login failure. In that case the delegate gets didFailToLogin with
        // INVALID_CONNECTED_TYPE instead of didLogin, and the state is left unchanged.
        if(DeviceController.controller.isInvalidConnectedType()) {
            val error = GeminiMobileSDKError(DeviceError.INVALID_CONNECTED_TYPE)
            GeminiMobileSDK.delegate?.didFailToLogin(error)
            return
        }
        // The state is updated before the delegate is notified, so a delegate that reads
        // GeminiMobileSDK.state inside didLogin already sees LOGGED_IN.
        GeminiMobileSDK.updateState(GeminiMobileSDK.State.LOGGED_IN)
        GeminiMobileSDK.delegate?.didLogin()
    }

    override fun didLoginAdmin(isAuthorized: Boolean?) {
        // Admin login sets LOGGED_IN whatever isAuthorized holds, including false or null; only
        // the delegate sees the flag.
        GeminiMobileSDK.updateState(GeminiMobileSDK.State.LOGGED_IN)
        GeminiMobileSDK.delegate?.didLoginAdmin(isAuthorized)
    }

    override fun didLoseDevice(uuid: String) {
        GeminiMobileSDK.delegate?.didLoseDevice(uuid)
    }

    override fun didReceiveAdminSettings(excludedCommands: List<Any?>) {
        GeminiMobileSDK.delegate?.didReceiveAdminSettings(excludedCommands)
    }

    override fun didReceiveBleSensor() {
        GeminiMobileSDK.delegate?.didReceiveBleSensor()
    }

    override fun didReceiveDataMonitoring(response: RequestCodeResult.ResponseCode) {
        GeminiMobileSDK.delegate?.didReceiveDataMonitoring(response)
    }

    override fun didSendAdminSettings(bleDefaultDeviceName: String, excludedCommands: List<Any?>) {
        GeminiMobileSDK.delegate?.didSendAdminSettings(bleDefaultDeviceName, excludedCommands)
    }

    override fun didSendBleSensor() {
        GeminiMobileSDK.delegate?.didSendBleSensor()
    }

    override fun didSendCommand() {
        GeminiMobileSDK.delegate?.didSendCommand()
    }

    override fun didSendCommandWithTimeInfo(foregroundTime: Boolean) {
        GeminiMobileSDK.delegate?.didSendCommandWithTimeInfo(foregroundTime)
    }

    override fun didSendElectricityConsumptionUpdateState(dataSyncTime: Int) {
        GeminiMobileSDK.delegate?.didSendElectricityConsumptionUpdateState(dataSyncTime)
    }

    override fun didSendFunctionSelectSetting() {
        GeminiMobileSDK.delegate?.didSendFunctionSelectSetting()
    }

    override fun didSendFunctionSelectStatus() {
        GeminiMobileSDK.delegate?.didSendFunctionSelectStatus()
    }

    override fun didSendLogoImage() {
        GeminiMobileSDK.delegate?.didSendLogoImage()
    }

    override fun didSyncTime() {
        GeminiMobileSDK.delegate?.didSyncTime()
    }

    override fun didUpdateBleDeviceState(isAuthorized: Boolean) {
        // Only an authorised update can restart the scan, and only while the SDK state is
        // SCANNING; in every other case the update is just forwarded.
        if(isAuthorized == true) {
            if(GeminiMobileSDK.state == GeminiMobileSDK.State.SCANNING) {
                GeminiMobileSDK.startScan()
            }
        }
        // The delegate is notified after any scan restart, whether or not a restart happened.
        GeminiMobileSDK.delegate?.didUpdateBleDeviceState(isAuthorized)
    }

    override fun didUpdateFunctionSelectStatus() {
        GeminiMobileSDK.delegate?.didUpdateFunctionSelectStatus()
    }

    override fun didUpdateMaintenanceDataInfo(executed: Boolean, mode: GeminiMobileServiceData.MaintenanceDataMode) {
        GeminiMobileSDK.delegate?.didUpdateMaintenanceDataInfo(executed, mode)
    }

    /**
     * lastTime may be null and is forwarded unchanged alongside the receive state.
     */
    override fun didUpdateReceiveServiceSettingsState(state: GeminiMobileServiceData.ReceiveState, lastTime: Int?) {
        GeminiMobileSDK.delegate?.didUpdateReceiveServiceSettingsState(state, lastTime)
    }

    override fun didUpdateStatus() {
        GeminiMobileSDK.delegate?.didUpdateStatus()
    }
}
