/*
 * Callbacks through which a LoginController reports its outcome: the usual success, failure and
 * result, plus status, cancel, cancel-failure and abort events.
 */
package app.listener;

import app.request.LoginController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ActionListener {

    void onSuccess(LoginController res);

    /**
     * value is a boxed Boolean, so it can be null and needs a check before unboxing.
     */
    void onStatus(LoginController res, Boolean value);

    void onFailure(
            LoginController res,
            GeminiMobileSDKError error
    );

    void onResult(LoginController res, boolean success);

    void onCancel(LoginController res);

    void onCancelFailure(LoginController res, GeminiMobileSDKError error);

    void onAbort(LoginController res, GeminiMobileSDKError error);
}
