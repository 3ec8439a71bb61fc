/*
 * Outcome callbacks for a RequestCodeController: success with no payload, failure with the SDK
 * error, and a boolean result.
 */
package app.listener;

import app.request.RequestCodeController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface MessageListener {

    void onSuccess(RequestCodeController res);

    void onFailure(
            RequestCodeController res,
            GeminiMobileSDKError error
    );

    void onResult(RequestCodeController res, boolean success);
}
