/*
 * ClockSyncCommand calls onSuccess as its job starts, onFailure with the SDK error, and onResult
 * with the flag passed to its onFlag.
 */
package app.listener;

import app.request.ClockSyncCommand;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface CommandListener {

    void onSuccess(ClockSyncCommand sender);

    void onFailure(
            ClockSyncCommand sender,
            GeminiMobileSDKError error
    );

    void onResult(ClockSyncCommand sender, boolean success);
}
