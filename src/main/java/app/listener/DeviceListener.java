/*
 * Success, failure and boolean result callbacks for a DemandAnalogJob; the failure case carries
 * the SDK's error object.
 */
package app.listener;

import app.request.DemandAnalogJob;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface DeviceListener {

    void onSuccess(DemandAnalogJob res);

    void onFailure(
            DemandAnalogJob res,
            GeminiMobileSDKError error
    );

    void onResult(DemandAnalogJob res, boolean success);
}
