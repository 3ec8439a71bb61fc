/*
 * Single sink for SDK-level events: scanning, connection checks, user and admin login, admin
 * settings, status and function-select updates, time sync, BLE sensors, logo upload and
 * maintenance data. Many outcomes come as a did.../didFailTo... pair, the failure side carrying a
 * GeminiMobileSDKError. A concrete implementer must supply all of the methods.
 */
package app.listener;

import java.util.List;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData;
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult;

public interface SdkEventListener {

    /**
     * Found devices come with name, address and signal strength, but didLoseDevice gives only the
     * address, so track devices by bdAddress to match the two.
     */
    void didDiscoverDevice(String deviceName, String bdAddress, long signalStrength);
    void didLoseDevice(String bdAddress);
    void didConfirmConnection();
    void didFailToConfirmConnection(GeminiMobileSDKError error);
    void didLogin();
    void didFailToLogin(GeminiMobileSDKError error);
    /**
     * Boxed Boolean, so result can be null.
     */
    void didLoginAdmin(Boolean result);
    void didFailToLoginAdmin(GeminiMobileSDKError error);
    /**
     * controllerVersion is an untyped List.
     */
    void didSendAdminSettings(String controllerModel, List controllerVersion);
    /**
     * Unlike the other failure callbacks, this one receives a list of errors rather than a single
     * error.
     */
    void didFailToSendAdminSettings(List<GeminiMobileSDKError> response);
    void didUpdateStatus();
    /**
     * This and two other failure callbacks also carry an electricityConsumption flag.
     */
    void didFailToUpdateStatus(GeminiMobileSDKError error, boolean electricityConsumption);
    void didUpdateFunctionSelectStatus();
    void didFailToUpdateFunctionSelectStatus(GeminiMobileSDKError error, boolean electricityConsumption);
    void didUpdateBleDeviceState(boolean isRegistered);
    void didReceiveAdminSettings(List response);
    void didFailToReceiveAdminSettings(GeminiMobileSDKError error);
    void didSyncTime();
    void didFailToSyncTime(GeminiMobileSDKError error);
    void didReceiveBleSensor();
    void didFailToReceiveBleSensor(GeminiMobileSDKError error);
    void didSendFunctionSelectStatus();
    void didFailToSendFunctionSelectStatus(GeminiMobileSDKError error);
    void didSendLogoImage();
    void didFailToSendLogoImage(GeminiMobileSDKError error);
    void didSendCommandWithTimeInfo(boolean result);
    void didSendElectricityConsumptionUpdateState(int count);
    void didUpdateReceiveServiceSettingsState(GeminiMobileServiceData.ReceiveState state, Integer data);
    void didUpdateMaintenanceDataInfo(boolean result, GeminiMobileServiceData.MaintenanceDataMode dataType);
    void didFailToUpdateMaintenanceDataInfo(GeminiMobileSDKError error, boolean electricityConsumption);
    void didSendCommand();
    void didReceiveDataMonitoring(RequestCodeResult.ResponseCode responseCode);
    void didSendFunctionSelectSetting();
    void didSendBleSensor();
    void didFailToSendBleSensor(GeminiMobileSDKError error);
    void didFailToCommunicate(GeminiMobileSDKError error);
}
