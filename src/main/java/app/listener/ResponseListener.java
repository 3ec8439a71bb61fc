/*
 * Outcome callbacks for a StatusMonitorController: onSuccess without data, onFailure with the SDK
 * error, onResult with a boolean.
 */
package app.listener;

import app.request.StatusMonitorController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ResponseListener {

    void onSuccess(StatusMonitorController res);

    void onFailure(
            StatusMonitorController res,
            GeminiMobileSDKError error
    );

    void onResult(StatusMonitorController res, boolean success);
}
