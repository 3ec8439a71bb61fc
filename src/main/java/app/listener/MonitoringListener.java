/*
 * Has no onSuccess: a MonitoringJob passes received DataMonitoring through onData, errors through
 * onFailure, and a boolean through onResult.
 */
package app.listener;

import app.request.MonitoringJob;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DataMonitoring;

public interface MonitoringListener {

    void onFailure(
            MonitoringJob res,
            GeminiMobileSDKError error
    );

    void onData(
            MonitoringJob res,
            DataMonitoring monitoring
    );

    void onResult(MonitoringJob res, boolean success);
}
