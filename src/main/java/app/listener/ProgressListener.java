/*
 * ErrorHistoryFetch outcome callbacks: a payload-free success, a failure with the SDK error, and a
 * boolean result.
 */
package app.listener;

import app.request.ErrorHistoryFetch;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ProgressListener {

    void onSuccess(ErrorHistoryFetch res);

    void onFailure(
            ErrorHistoryFetch res,
            GeminiMobileSDKError error
    );

    void onResult(ErrorHistoryFetch res, boolean success);
}
