/*
 * Same lifecycle signatures the job classes override; unlike ConnectionListener, onRequest adds
 * unitNo and statusNo, and there is no onCancel.
 */
package app.listener;

import java.text.ParseException;

import app.util.ByteStore;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface SessionListener2 {

    void onStart();

    void onFlag(boolean success);

    void onRequest(long unitNo, long statusNo, long selectNo, ByteStore statusData) throws ParseException;

    void onStop();

    void didFailToCommunicate(GeminiMobileSDKError error);
}
