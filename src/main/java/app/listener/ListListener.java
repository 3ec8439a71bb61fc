/*
 * FunctionSelectSession outcome callbacks; onSuccess delivers items as a raw List, so element
 * types are unchecked and need casting.
 */
package app.listener;

import java.util.List;

import app.request.FunctionSelectSession;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;

public interface ListListener {

    void onFailure(FunctionSelectSession res, GeminiMobileSDKError error);

    void onSuccess(FunctionSelectSession res, List items);

    void onResult(FunctionSelectSession res, boolean success);
}
