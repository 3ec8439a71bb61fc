package app.listener;

import java.util.List;

import app.request.SettingsSyncController;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

/**
 * Has no failure callback. onSuccessWithData delivers an untyped list with a string, onSuccess
 * the list of errors.
 */
public interface TransferListener {

    void onSuccessWithData(
            SettingsSyncController sender,
            String data,
            List items
    );

    void onSuccess(SettingsSyncController sender, List<GeminiMobileSDKError> items);

    void onResult(SettingsSyncController sender, boolean success);
}
