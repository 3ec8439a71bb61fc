/*
 * Success, failure and result callbacks for a LogoUploader; only the failure callback carries an
 * error object.
 */
package app.listener;

import app.request.LogoUploader;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface OptionListener {

    void onSuccess(LogoUploader res);

    void onFailure(
            LogoUploader res,
            GeminiMobileSDKError error
    );

    void onResult(LogoUploader res, boolean success);
}
