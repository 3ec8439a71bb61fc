/*
 * BleSensorCommand calls onSuccess when its job starts, onFailure on a communication error, and
 * onResult with the flag it receives.
 */
package app.listener;

import app.request.BleSensorCommand;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface BleSensorListener {

    void onSuccess(BleSensorCommand sender);

    void onFailure(
            BleSensorCommand sender,
            GeminiMobileSDKError error
    );

    void onResult(BleSensorCommand sender, boolean success);
}
