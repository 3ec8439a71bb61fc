package app.request

import app.util.ByteStore
import app.ble.DeviceConnection
import app.listener.SessionListener2
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

interface SyncSession : SessionListener2 {
    /**
     * Shared default behaviour for implementers: onStop and onRequest do nothing, and sendJob
     * passes the job to SyncExecutor and returns its result.
     */
    object SessionDefaults {
        fun onStop(instance: SyncSession) {}
        fun onRequest(instance: SyncSession, directory: Long, mainCode: Long, subCode: Long, l3Payload: ByteStore) {}
        fun sendJob(instance: SyncSession, jobData: DeviceConnection): GeminiMobileSDK.Result {
            return SyncExecutor.sendJob(jobData)
        }
    }
}
