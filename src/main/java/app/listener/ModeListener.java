/*
 * A StatusMonitor reports through these callbacks: success, failure carrying GeminiMobileSDKError,
 * and a boolean result.
 */
package app.listener;

import app.request.StatusMonitor;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ModeListener {

    void onSuccess(StatusMonitor res);

    void onFailure(
            StatusMonitor res,
            GeminiMobileSDKError error
    );

    void onResult(StatusMonitor res, boolean success);
}
