/*
 * Outcome callbacks for a ControllerDataFetch, plus onCount, which hands over a maximum count as
 * an int alongside the usual success, failure and result.
 */
package app.listener;

import app.request.ControllerDataFetch;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface CountListener {

    void onSuccess(ControllerDataFetch res);

    void onFailure(
            ControllerDataFetch res,
            GeminiMobileSDKError error
    );

    void onResult(ControllerDataFetch res, boolean success);

    void onCount(ControllerDataFetch res, int maxCount);
}
