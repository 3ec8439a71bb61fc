/*
 * Callbacks a SerialNumberController reports through: a payload-free success, a failure with the
 * SDK error, and a boolean result.
 */
package app.listener;

import app.request.SerialNumberController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface AdminListener {

    void onSuccess(SerialNumberController sender);

    void onFailure(
            SerialNumberController sender,
            GeminiMobileSDKError error
    );

    void onResult(SerialNumberController sender, boolean success);
}
