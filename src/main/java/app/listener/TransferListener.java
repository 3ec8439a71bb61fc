package app.listener;

import java.util.List;

import app.request.SettingsSyncController;

/**
 * Has no failure callback. The success callbacks deliver an untyped list, optionally with a
 * string.
 */
public interface TransferListener {

    void onSuccessWithData(
            SettingsSyncController sender,
            String data,
            List items
    );

    void onSuccess(SettingsSyncController sender, List items);

    void onResult(SettingsSyncController sender, boolean success);
}
