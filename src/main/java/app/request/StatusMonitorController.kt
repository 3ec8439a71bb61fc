/*
 * Polls the device for status with a session 13 request and feeds each valid reply into
 * DeviceController's maintenance data. Requests go through SessionController.addJob, and a
 * one-shot timer is armed again from the job callbacks instead of repeating on its own. start
 * sends at once; on success the next poll is armed from onStart, onStop or didFailToCommunicate,
 * and on failure start arms the timer itself. Each timer run calls poll, which discards the timer
 * before sending, so at most one timer exists at a time. stop clears the active flag, so no later
 * callback can arm a new timer.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.listener.ResponseListener
import app.operation.OperationData2
import app.util.ByteStore
import app.util.TaskTimer
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import java.text.ParseException
import java.util.TimerTask

class StatusMonitorController : Job {
    /**
     * Null whenever no poll is scheduled; startTimer creates a timer only while this is null.
     */
    private var pollTimer: TaskTimer? = null
    private var listener: ResponseListener? = null
    /**
     * Delay between polls; start replaces the default of 5.0.
     */
    private var intervalSeconds = 5.0
    private var active = false
    /**
     * After each failed job this becomes whether SessionController's queue was empty at that
     * moment.
     */
    private var monitorEnabled = true

    inner class PollTask : TimerTask() {
        override fun run() {
            poll()
        }
    }

    private fun stopTimer() {
        if (pollTimer !== null) {
            pollTimer!!.stop()
        }
        pollTimer = null
    }

    /**
     * Does nothing while inactive or while a timer already exists, which stops repeated callbacks
     * from stacking timers.
     */
    private fun startTimer() {
        if (!active) {
            return
        }
        if (pollTimer === null) {
            pollTimer = TaskTimer(intervalSeconds, PollTask(), false)
        }
    }

    /**
     * One empty command 2, sub 0 in session 13, queued through SessionController rather than
     * JobRunner.
     */
    private fun sendMonitorRequest(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)
        val command = Command(2L, 0, ByteStore())
        val session = Session(13L)
        session.addCommand(command)
        connection.addSession(session)
        return SessionController.addJob(connection)
    }

    fun setListener(listener: ResponseListener?) {
        this.listener = listener
    }

    /**
     * When the first request is accepted the job callbacks arm the timer, so it is armed here only
     * when the request is refused.
     */
    fun start(intervalSeconds: Double) {
        this.active = true
        this.intervalSeconds = intervalSeconds
        val result = sendMonitorRequest()
        if (GeminiMobileSDK.Result.SUCCESS != result) {
            startTimer()
        }
    }

    fun stop() {
        active = false
        stopTimer()
    }

    override fun onStart() {
        listener?.onSuccess(this)
        startTimer()
    }

    /**
     * Arms the next poll after every job, whatever the outcome.
     */
    override fun onStop() {
        startTimer()
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        this.monitorEnabled = SessionController.isQueueEmpty()
        listener?.onFailure(this, error)
        startTimer()
    }

    @Throws(ParseException::class)
    override fun onRequest(responseCode: Long, responseSubCode: Long, responseMode: Long, l3Payload: ByteStore) {
        // Every reply is parsed, whatever its code, sub code or mode; only payloads that pass the
        // check update DeviceController.
        val packet = OperationData2(l3Payload)
        if (packet.isValid(l3Payload)) {
            DeviceController.controller.updateMaintenanceDataInfo(packet)
        }
    }

    override fun onFlag(id: Boolean) {
        listener?.onResult(this, id)
    }

    fun isMonitorEnabled(): Boolean {
        return monitorEnabled
    }

    /**
     * A refused request reports FAILED_TO_GET_STATUS_MONITOR and arms the timer again, so polling
     * goes on while the monitor is active.
     */
    fun poll() {
        stopTimer()
        val result = sendMonitorRequest()
        if (GeminiMobileSDK.Result.SUCCESS != result) {
            listener?.onFailure(this, GeminiMobileSDKError(DeviceError.FAILED_TO_GET_STATUS_MONITOR))
            startTimer()
        }
    }
}
