/*
 * DeviceSettingsSync callbacks; onSuccess hands over items as a raw List, so implementers must
 * cast each element themselves.
 */
package app.listener;

import java.util.List;

import app.request.DeviceSettingsSync;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface RequestListener {

    void onSuccess(DeviceSettingsSync sender, List items);

    void onFailure(DeviceSettingsSync sender, GeminiMobileSDKError error);

    void onResult(DeviceSettingsSync sender, boolean success);
}
