/*
 * Declares the callbacks an admin-side caller implements to learn how SDK admin operations turned
 * out. These cover admin login, admin settings, function-select status, service and maintenance
 * data state, data monitoring, time sync, BLE sensor data, electricity consumption updates and
 * logo images. Most of these operations come in success and failure pairs. No implementation or
 * call order appears here.
 */
package jp.co.belvinor.gemini.mobile.sdk.delegate

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult

interface GeminiMobileSDKAdminDelegate {
  /**
   * The time-not-set flag is nullable here, while the same flag is non-null in
   * didSendCommandWithTimeInfo.
   */
  fun didLoginAdmin(isTimeIsNotSet: Boolean?)
  fun didFailToLoginAdmin(error: GeminiMobileSDKError)
  fun didFailToReceiveAdminSettings(error: GeminiMobileSDKError)
  fun didReceiveAdminSettings(excludedCommands: List<Int>)
  fun didSendAdminSettings(bleDefaultDeviceName: String, excludedCommands: List<Int>)
  /**
   * Unlike the other failure callbacks, this one receives a list of errors rather than a single
   * error.
   */
  fun didFailToSendAdminSettings(errors: List<GeminiMobileSDKError>)
  fun didSendFunctionSelectStatus()
  fun didFailToSendFunctionSelectStatus(error: GeminiMobileSDKError)
  fun didSendFunctionSelectSetting()
  fun didUpdateFunctionSelectStatus()
  /**
   * isJobEmpty travels with the error so the implementer can see the state of the job queue when
   * the failure happened.
   */
  fun didFailToUpdateFunctionSelectStatus(error: GeminiMobileSDKError, isJobEmpty: Boolean)
  fun didUpdateReceiveServiceSettingsState(state: GeminiMobileServiceData.ReceiveState, subState: Int?)
  fun didUpdateMaintenanceDataInfo(isCollecting: Boolean, mode: GeminiMobileServiceData.MaintenanceDataMode)
  fun didFailToUpdateMaintenanceDataInfo(error: GeminiMobileSDKError, isJobEmpty: Boolean)
  fun didReceiveDataMonitoring(response: RequestCodeResult.ResponseCode)
  fun didSendCommandWithTimeInfo(isTimeIsNotSet: Boolean)
  fun didFailToSyncTime(error: GeminiMobileSDKError)
  fun didSyncTime()
  fun didReceiveBleSensor()
  fun didSendBleSensor()
  fun didFailToReceiveBleSensor(error: GeminiMobileSDKError)
  fun didFailToSendBleSensor(error: GeminiMobileSDKError)
  /**
   * This reports progress as an Int and has no matching failure callback.
   */
  fun didSendElectricityConsumptionUpdateState(progress: Int)

  fun didSendLogoImage()
  fun didFailToSendLogoImage(error: GeminiMobileSDKError)
}
