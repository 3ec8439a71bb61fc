/*
 * StatusMonitorController2 callbacks, same shape as ResponseListener: success, failure with the
 * SDK error, and a boolean result.
 */
package app.listener;

import app.request.StatusMonitorController2;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface SensorListener {

    void onSuccess(StatusMonitorController2 sender);

    void onFailure(
            StatusMonitorController2 sender,
            GeminiMobileSDKError error
    );

    void onResult(StatusMonitorController2 sender, boolean success);
}
