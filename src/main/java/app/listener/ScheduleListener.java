/*
 * Callbacks a Layer3Receiver uses to report success, failure with a GeminiMobileSDKError, and a
 * boolean result.
 */
package app.listener;

import app.request.Layer3Receiver;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ScheduleListener {

    void onSuccess(Layer3Receiver sender);

    void onFailure(
            Layer3Receiver sender,
            GeminiMobileSDKError error
    );

    void onResult(Layer3Receiver sender, boolean success);
}
