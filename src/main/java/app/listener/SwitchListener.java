/*
 * StatusSwitchCommand calls onSuccess when its job starts, onFailure on a communication error, and
 * onResult with its onFlag value.
 */
package app.listener;

import app.request.StatusSwitchCommand;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface SwitchListener {

    void onSuccess(StatusSwitchCommand res);

    void onFailure(
            StatusSwitchCommand res,
            GeminiMobileSDKError error
    );

    void onResult(StatusSwitchCommand res, boolean success);
}
