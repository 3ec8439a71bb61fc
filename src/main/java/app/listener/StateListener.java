/*
 * ServiceDataController callbacks; besides success, failure and result, onStateUpdate reports a
 * ReceiveState together with a count.
 */
package app.listener;

import app.request.ServiceDataController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData;

public interface StateListener {

    void onSuccess(ServiceDataController sender);

    void onFailure(
            ServiceDataController sender,
            GeminiMobileSDKError error
    );

    /**
     * count is a boxed Integer and can be null; the parameter types mirror
     * SdkEventListener.didUpdateReceiveServiceSettingsState.
     */
    void onStateUpdate(
            ServiceDataController sender,
            GeminiMobileServiceData.ReceiveState state,
            Integer count
    );

    void onResult(ServiceDataController sender, boolean success);
}
