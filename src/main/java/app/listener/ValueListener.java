/*
 * Outcome callbacks for a FunctionSelectMultiSession: success without payload, failure with
 * GeminiMobileSDKError, and a boolean result flag.
 */
package app.listener;

import app.request.FunctionSelectMultiSession;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ValueListener {

    void onSuccess(FunctionSelectMultiSession res);

    void onFailure(
            FunctionSelectMultiSession res,
            GeminiMobileSDKError error
    );

    void onResult(FunctionSelectMultiSession res, boolean success);
}
