/*
 * Low-level session events: start, a boolean flag, a request with selectNo and raw ByteStore data,
 * stop, cancel and communication failure; onRequest may throw the checked ParseException.
 */
package app.listener;

import java.text.ParseException;

import app.util.ByteStore;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ConnectionListener {

    void onStart();

    void onFlag(boolean success);

    void onRequest(long selectNo, ByteStore statusData) throws ParseException;

    void onStop();

    void onCancel();

    void didFailToCommunicate(GeminiMobileSDKError error);
}
