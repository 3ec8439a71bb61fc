/*
 * Declares the callbacks through which the SDK reports Bluetooth state, device discovery,
 * connection, login, status, admin and function select settings, maintenance data, time sync,
 * sensor and logo image results to the application. The callbacks are grouped by operation, and a
 * failure callback's parameters follow its operation's kind rather than one shared shape.
 */
package jp.co.belvinor.gemini.mobile.sdk.delegate

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult

/**
 * Callbacks of the SDK, implemented by the application and set with GeminiMobileSDK.setDelegate.
 * Most operations report through a success method and a matching didFailTo method; an error may
 * be null.
 */
interface GeminiMobileSDKDelegate {
  fun didUpdateBleDeviceState(isPoweredOn: Boolean)
  /**
   * deviceName may be null, but bdAddress never is, and bdAddress is the only value this and
   * didLoseDevice share, so a listener matches the two calls by it.
   */
  fun didDiscoverDevice(deviceName: String?, bdAddress: String, rssi: Long)
  fun didLoseDevice(bdAddress: String)
  fun didConfirmConnection()
  fun didFailToConfirmConnection(error: GeminiMobileSDKError?)
  fun didLogin()
  fun didFailToLogin(error: GeminiMobileSDKError?)
  fun didSendCommand()
  fun didUpdateStatus()
  /**
   * isJobEmpty comes with the error here, as in the function select status and maintenance data
   * failures.
   */
  fun didFailToUpdateStatus(error: GeminiMobileSDKError?, isJobEmpty: Boolean)
  /**
   * A general communication failure that is not tied to a single operation.
   */
  fun didFailToCommunicate(error: GeminiMobileSDKError?)

  /**
   * isTimeIsNotSet is nullable here but non-null in didSendCommandWithTimeInfo.
   */
  fun didLoginAdmin(isTimeIsNotSet: Boolean?)
  fun didFailToLoginAdmin(error: GeminiMobileSDKError?)
  fun didFailToReceiveAdminSettings(error: GeminiMobileSDKError?)
  fun didReceiveAdminSettings(excludedCommands: List<Any?>)
  fun didSendAdminSettings(bleDefaultDeviceName: String, excludedCommands: List<Any?>)
  /**
   * Unlike the other failure callbacks, this takes a non-null list of non-null errors, so one call
   * can carry several failures.
   */
  fun didFailToSendAdminSettings(errors: List<GeminiMobileSDKError>)
  fun didSendFunctionSelectStatus()
  fun didFailToSendFunctionSelectStatus(error: GeminiMobileSDKError?)
  fun didSendFunctionSelectSetting()
  fun didUpdateFunctionSelectStatus()
  fun didFailToUpdateFunctionSelectStatus(error: GeminiMobileSDKError?, isJobEmpty: Boolean)
  fun didUpdateReceiveServiceSettingsState(state: GeminiMobileServiceData.ReceiveState, subState: Int?)
  fun didUpdateMaintenanceDataInfo(isCollecting: Boolean, mode: GeminiMobileServiceData.MaintenanceDataMode)
  fun didFailToUpdateMaintenanceDataInfo(error: GeminiMobileSDKError?, isJobEmpty: Boolean)
  fun didReceiveDataMonitoring(response: RequestCodeResult.ResponseCode)
  fun didSendCommandWithTimeInfo(isTimeIsNotSet: Boolean)
  fun didFailToSyncTime(error: GeminiMobileSDKError?)
  fun didSyncTime()
  fun didReceiveBleSensor()
  fun didSendBleSensor()
  fun didFailToReceiveBleSensor(error: GeminiMobileSDKError?)
  fun didFailToSendBleSensor(error: GeminiMobileSDKError?)
  fun didSendElectricityConsumptionUpdateState(progress: Int)
  fun didSendLogoImage()
  fun didFailToSendLogoImage(error: GeminiMobileSDKError?)
}
