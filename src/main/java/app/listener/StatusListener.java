/*
 * Success, failure and boolean result callbacks for a UnitNoSelect, the failure carrying the SDK
 * error.
 */
package app.listener;

import app.request.UnitNoSelect;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface StatusListener {

    void onSuccess(UnitNoSelect res);

    void onFailure(UnitNoSelect res, GeminiMobileSDKError error);

    void onResult(UnitNoSelect res, boolean success);
}
