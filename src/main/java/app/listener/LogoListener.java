/*
 * Success, failure and boolean result callbacks for a FunctionDataFetch, with the SDK error on
 * failure.
 */
package app.listener;

import app.request.FunctionDataFetch;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface LogoListener {

    void onSuccess(FunctionDataFetch res);

    void onFailure(FunctionDataFetch res, GeminiMobileSDKError error);

    void onResult(FunctionDataFetch res, boolean success);
}
