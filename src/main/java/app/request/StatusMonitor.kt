/*
 * Polls device status by queueing itself as a Job on SessionController. requestStatus builds a
 * connection holding session 12 with a single command (2, 1) and queues it. While monitoring is
 * on, a 60-second TaskTimer runs RefreshTask, which calls refreshStatus. ensureTimer creates that
 * timer after a job starts, stops, fails or cannot be queued. stopMonitoring turns monitoring off
 * and cancels the timer, so later callbacks cannot arm a new one.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.listener.ModeListener
import app.util.ByteStore
import app.util.TaskTimer
import java.util.TimerTask
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

/**
 * 機器の状態監視
 *
 */
class StatusMonitor : Job {

    /** タイマー起動間隔 */
    private val intervalSeconds = 60.0

    /** 有効・無効 */
    private var enabled = true

    /** 状態監視の有無 */
    private var monitoring = false

    /** ステータスのリクエスト */
    inner class RefreshTask : TimerTask() {
        override fun run() {
            refreshStatus()
        }
    }

    /** タイマー */
    private var timer: TaskTimer? = null

    /** リスナ */
    private var listener: ModeListener? = null

    /**
     * The listener hears of success before the timer is armed; the timer is only created if none
     * exists.
     */
    override fun onStart() {
        listener?.onSuccess(this)
        ensureTimer()
    }

    override fun onStop() {
        ensureTimer()
    }

    override fun onRequest(order: Long, node: Long, value: Long, l3Payload: ByteStore) {
        // nothing to do.
    }

    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        // Polling counts as enabled after a failure only if no other job is waiting in the queue.
        enabled = SessionController.isQueueEmpty()
        listener?.onFailure(this, error)

        ensureTimer()
    }

    /**
     * 機器の状態監視の有効・無効
     * @return 有効・無効
     */
    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * 機器のステータスを取得する
     *
     */
    fun refreshStatus() {
        // The timer is cancelled first, so the next ensureTimer call starts a fresh 60-second
        // interval instead of keeping the old one.
        cancelTimer()

        val result = requestStatus()
        if (result != GeminiMobileSDK.Result.SUCCESS) {
            listener?.onFailure(this, GeminiMobileSDKError(DeviceError.FAILED_TO_GET_STATUS_MONITOR))
            ensureTimer()
        }
    }

    /**
     * 機器状態監視を開始する
     *
     */
    fun startMonitoring() {
        monitoring = true
        // The first poll is requested immediately. The timer is armed here only if queueing fails;
        // otherwise the job's start, stop or failure callbacks arm it.
        val result = requestStatus()
        if (result != GeminiMobileSDK.Result.SUCCESS) {
            ensureTimer()
        }
    }

    /**
     * 機器状態監視を停止する
     *
     */
    fun stopMonitoring() {
        monitoring = false
        cancelTimer()
    }

    /**
     * リスナを設定する
     *
     * @param listener リスナ
     */
    fun setListener(listener: ModeListener?) {
        this.listener = listener
    }

    private fun cancelTimer() {
        timer?.stop()
        timer = null
    }

    private fun ensureTimer() {
        // Once monitoring is off, no callback can bring polling back.
        if (monitoring == false) {
            return
        }
        if (timer == null) {
            timer = TaskTimer(intervalSeconds, RefreshTask(), false)
        }
    }

    private fun requestStatus(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)
        val cmd = Command(2, 1, ByteStore())
        val session = Session(12)
        session.addCommand(cmd)
        connection.addSession(session)

        val executor = SessionController

        return executor.addJob(connection)
    }
}
