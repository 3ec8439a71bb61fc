/*
 * Callbacks for a ParameterRequestJob: a plain success signal, a failure carrying the SDK error,
 * and a boolean result.
 */
package app.listener;

import app.request.ParameterRequestJob;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ConfigListener {

    void onSuccess(ParameterRequestJob res);

    void onFailure(
            ParameterRequestJob res,
            GeminiMobileSDKError error
    );

    void onResult(ParameterRequestJob res, boolean success);
}
