/*
 * Reports a DataRequestController's outcome as success, failure with a GeminiMobileSDKError, or a
 * boolean result flag.
 */
package app.listener;

import app.request.DataRequestController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ItemListener {

    void onSuccess(DataRequestController res);

    void onFailure(
            DataRequestController res,
            GeminiMobileSDKError error
    );

    void onResult(DataRequestController res, boolean success);
}
