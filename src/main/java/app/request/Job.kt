package app.request

import app.util.ByteStore
import app.ble.DeviceConnection
import app.listener.SessionListener2
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

interface Job : SessionListener2 {
    override fun onStop() {}

    /**
     * Puts the job's connection into SessionController's queue and returns its result.
     */
    fun execute(connection: DeviceConnection): GeminiMobileSDK.Result = JobRunner.send(this, connection)

    /**
     * Shared default behaviour for implementers: stop and request do nothing, and send (also
     * named execute) passes the job to SessionController and returns its result.
     */
    object JobRunner {
        @JvmStatic
        fun stop(instance: Job) {}
        @JvmStatic
        fun request(instance: Job, directory: Long, mainCode: Long, subCode: Long, l3Payload: ByteStore) {}
        @JvmStatic
        fun send(instance: Job, jobData: DeviceConnection): GeminiMobileSDK.Result {
            return SessionController.addJob(jobData)
        }
        @JvmStatic
        fun execute(instance: Job, jobData: DeviceConnection) = send(instance, jobData)
    }
}

typealias JobRunner = Job.JobRunner
