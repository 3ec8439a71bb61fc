/*
 * Polls device status on session 4 at a fixed interval while monitoring is on, and forwards
 * accepted status replies to DeviceController. In each cycle the timer task calls pollStatus,
 * which cancels the timer and enqueues one request. The job callbacks then call scheduleTimer to
 * arm a new timer. start begins the cycle, and stop ends it by clearing monitoring so that the
 * callbacks no longer reschedule.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.control.MonitorStatus
import app.data.DeviceError
import app.listener.SensorListener
import app.util.ByteStore
import app.util.TaskTimer
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import java.util.TimerTask

class StatusMonitorController2 : Job {
    private var monitoring = false
    private var listener: SensorListener? = null
    private var timer: TaskTimer? = null
    private var intervalSeconds = 5.0
    /**
     * Changed only on communication failure, and set to whether the SessionController queue was
     * empty at that moment.
     */
    private var connected = true
    override fun didFailToCommunicate(exception: GeminiMobileSDKError?) {
        connected = SessionController.isQueueEmpty()
        listener?.onFailure(this, exception)
        scheduleTimer()
    }

    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }
    override fun onStart() {
        listener?.onSuccess(this)
        scheduleTimer()
    }

    override fun onStop() {
        scheduleTimer()
    }

    override fun onRequest(sessIdRcved: Long, chRcved: Long, statusRcved: Long, data: ByteStore) {
        // Session 4 is the status monitor session
        if (sessIdRcved == 4L && statusRcved == 0L) {
            val monitor = MonitorStatus(data, 1L, BleSubLayer.firmwareBuild)
            if (monitor.accepts(data)) {
                if (SessionController.hasJob(4L, 1L, 1L) == false) {
                    DeviceController.controller.send(monitor)
                } else {
                    Logger.verbose("StatusMonitorController: didSendData -> Current Status is not Updated due to Setting Job Exists in the Queue.")
                }
            }
        }
    }

    fun setListener(listener: SensorListener?) {
        this.listener = listener
    }

    fun isConnected(): Boolean {
        return this.connected
    }

    fun start(interval: Double) {
        this.monitoring = true
        this.intervalSeconds = interval

        // If the first request is not enqueued, no job callback will arm the timer, so it is armed
        // here.
        if (this.requestStatus() != GeminiMobileSDK.Result.SUCCESS) {
            scheduleTimer()
        }
    }

    fun pollStatus() {
        // The timer must be cleared first because scheduleTimer creates a new one only when none
        // is held.
        this.cancelTimer()

        if (this.requestStatus() != GeminiMobileSDK.Result.SUCCESS) {
            this.listener?.onFailure(this, GeminiMobileSDKError(DeviceError.FAILED_TO_GET_STATUS_MONITOR))
            scheduleTimer()
        }
    }

    fun stop() {
        this.monitoring = false
        this.cancelTimer()
    }

    private fun requestStatus(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)
        // One command with arguments 2 and 0 and an empty payload makes up the whole status
        // request.
        val commands = Command(
            2L,
            0L,
            ByteStore()
        )
        val session = Session(4L)
        session.addCommand(commands)
        connection.addSession(session)

        return SessionController.addJob(connection)
    }

    private fun cancelTimer() {
        this.timer?.stop()
        this.timer = null
    }

    private fun scheduleTimer() {
        // Creates at most one timer; a call while one is already held does nothing.
        if (this.monitoring == false) {
            return
        }

        if (this.timer == null) {
            this.timer = TaskTimer(this.intervalSeconds, StatusPollTask(), false)
        }
    }

    inner class StatusPollTask: TimerTask() {
        override fun run() {
            pollStatus()
        }
    }
}
