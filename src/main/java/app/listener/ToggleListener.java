/*
 * MainDisplayController callbacks: the usual success, failure and result, plus onUpdate, which
 * passes a boolean flag distinct from the result's success value.
 */
package app.listener;

import app.request.MainDisplayController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ToggleListener {

    void onSuccess(MainDisplayController res);

    void onFailure(
            MainDisplayController res,
            GeminiMobileSDKError error
    );

    void onResult(MainDisplayController res, boolean success);

    void onUpdate(MainDisplayController res, boolean flag);
}
