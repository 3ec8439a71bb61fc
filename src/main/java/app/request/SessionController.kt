/*
 * Runs DeviceConnection jobs one after another over BleSubLayer2. Jobs wait in a bounded queue,
 * and the running job goes through an opening session 0, its own data sessions and a closing
 * session 1. Session open and close events arrive through onStart and onStop, which read state to
 * choose the next connect, endSession or sendCommand call. onRequest checks each reply against the
 * header that was sent last, then either sends the next command or closes the session. After the
 * closing session, a timer starts the next queued job or returns to IDLE. The lock guards only
 * jobQueue.
 */
package app.request

import app.ble.DeviceConnection
import app.data.DeviceError
import app.l3.L3Header
import app.l3.L3Response
import app.listener.ConnectionListener
import app.listener.SessionListener2
import app.util.ByteStore
import app.util.TaskTimer
import java.text.ParseException
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

/**
 * Singleton that runs one queued job at a time through IDLE, JOB_START_SESSION, DATA_SESSION and
 * JOB_END_SESSION, then back to IDLE. It registers itself with BleSubLayer2 on first use, so
 * session events arrive here.
 */
object SessionController : ConnectionListener {
    private var state = SessionState.IDLE
    /**
     * This is the owner of the current job, and it keeps the previous owner if the new job has
     * none. Replies, failures and flags are forwarded to it.
     */
    private var listener: SessionListener2? = null
    private var currentJob: DeviceConnection? = null

    /**
     * This is the upper bound on queued jobs, and the running job does not count toward it.
     */
    private val MAX_JOB_SIZE = 10L
    private val MAX_RETRY = 10L

    /**
     * This holds the pending retry or idle-timeout task, and reset cancels it.
     */
    private var timer: TaskTimer? = null
    /**
     * These hold the channel and subtype of the last command sent and are 0xFF until sendCommand
     * first runs. Replies must match both values.
     */
    private var expectedId : Long = 0xFF
    private var expectedSubId : Long = 0xFF
    private val lock = ReentrantLock()
    private val jobQueue : MutableList<DeviceConnection> = mutableListOf()

    enum class SessionState {
        IDLE,
        JOB_START_SESSION,
        DATA_SESSION,
        JOB_END_SESSION
    }

    init {
        BleSubLayer2.setCallback(this)
    }

    /**
     * A job added while another one runs only waits in the queue, and SUCCESS is returned;
     * IdleTimeoutTask starts it later. Only from IDLE is a job dequeued and started at once, and
     * that may be an older queued job rather than jobData.
     */
    fun addJob(jobData: DeviceConnection): GeminiMobileSDK.Result {
        if ( !BleSubLayer.isAvailable ) {
            return GeminiMobileSDK.Result.UNACCEPTABLE_COMMAND
        }
        if ( !enqueueJob(jobData) ) {
            return GeminiMobileSDK.Result.QUEUE_IS_FULL
        }
        if ( state != SessionState.IDLE ) {
            return GeminiMobileSDK.Result.SUCCESS
        }
        return startNextJob()
    }

    /**
     * Setting the state it already has does nothing and logs nothing.
     */
    fun updateState(chgState: SessionState) {
        if ( state == chgState ){ return }
        Logger.verbose("BleSubLayer3: UpdateState[$state -> $chgState]")
        state = chgState
    }

    /**
     * This resets the state and the timer but keeps the queue. didFailToCommunicate clears the
     * queue as a second step.
     */
    fun handleError(e1 : GeminiMobileSDKError?){
        Logger.info("BleSubLayer3: Handle Error [${e1?.errorNo}(${e1?.getErrorString()})]")

        reset(false)
        listener?.didFailToCommunicate(e1)
    }

    /**
     * With no argument, the oldest queued job is taken. JobRetryTask passes its job explicitly, so
     * a retry does not go through the queue.
     */
    fun startNextJob(jobData: DeviceConnection? = null): GeminiMobileSDK.Result {
        var job = jobData
        if ( jobData == null ) {
            job = dequeueJob()
        }

        if ( job == null ) {
            return GeminiMobileSDK.Result.JOB_START_JOB_NOT_EXIST
        }

        val jobListener = job.owner
        if ( jobListener != null ) {
            listener = jobListener
        }

        currentJob = job
        updateState(SessionState.JOB_START_SESSION)
        // Session 0 is opened first. onStart closes it again, and that close opens the
        // job's own data session.
        val r = BleSubLayer2.connect(0)
        // If connect fails, currentJob stays set but the state returns to IDLE, so the next addJob
        // starts a job straight away.
        if ( r != GeminiMobileSDK.Result.SUCCESS ) {
            updateState(SessionState.IDLE)
        }
        return r
    }

    fun isQueueEmpty(): Boolean {
        lock.lock()
        try {
            return jobQueue.isEmpty()
        }
        finally {
            lock.unlock()
        }
    }

    fun dequeueJob(): DeviceConnection? {
        lock.lock()
        try {
            if ( jobQueue.isEmpty() ) {
                return null
            }
            return jobQueue.removeAt(0)
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * A job that is already queued moves to the back instead of appearing twice. It is removed
     * before the size check, so re-queuing it never fails. Example: a full queue of 10 that holds
     * X drops to 9 and then takes X again, while a new job on that full queue gets false.
     */
    fun enqueueJob(jobData: DeviceConnection): Boolean {
        lock.lock()
        try {
            val idx = jobQueue.indexOf(jobData)
            if (idx != -1) {
                jobQueue.removeAt(idx)
            }
            if (jobQueue.size >= MAX_JOB_SIZE) {
                return false
            }
            jobQueue.add(jobData)
        }
        finally {
            lock.unlock()
        }
        return true
    }

    @Throws(ParseException::class)
    fun handleResponse(sessionId: Long, l3Pdu: ByteStore): Boolean {
        // The active command counts as answered even when the checks below reject the reply.
        currentJob?.activeCommand?.complete = true

        val header = L3Header(l3Pdu)
        if ( !header.isValid(l3Pdu) ) {
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.INVALID_L3_HEADER))
            return false
        }

        // Get the length of the header portion.
        val headerLength = header.headerLength()
        // Only replies whose channel and subtype match the last command sent are accepted.
        if ( !isExpectedHeader(header) ) {
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.INVALID_L3_HEADER))
            return false
        }

        // The length of the header and the length of the return value should not be larger than the length of the input data.
        val dataLength = l3Pdu.size()
        // responseEnd is the header length plus 2. With a header length of 4 it is 6, and a PDU of
        // fewer than 6 bytes is rejected.
        val responseEnd = 2L + headerLength
        if ( dataLength < responseEnd ) {
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.INVALID_L3_RESPONSE))
            return false
        }

        // Reply
        val responseEndIndex = responseEnd.toInt()
        val responseRange = IntRange(headerLength.toInt(), responseEndIndex)
        val response = L3Response()
        if ( !response.isValid(l3Pdu.slice(responseRange)) ) {
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.INVALID_L3_RESPONSE))
            return false
        }

        // Reply codes other than "0:normal" are not accepted.
        val responseCode = response.responseCode()
        if ( responseCode != 0L ) {
            Logger.verbose("BleSubLayer3: l3Response.l3ResponseCode -> [$responseCode]")
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.INVALID_L3_RESPONSE, responseCode))
            return false
        }

        // Get the return data portion.
        val payload = l3Pdu.slice(IntRange(responseEndIndex, l3Pdu.size()))
        listener?.onRequest(sessionId, header.channel(), header.subtype(), payload)
        return true
    }

    fun isExpectedHeader(header: L3Header): Boolean {
        return header.channel() == expectedId
                && header.subtype() == expectedSubId
    }

    /**
     * Runs the same job again after onCancel, without putting it back in the queue.
     */
    class JobRetryTask(private val job: DeviceConnection) : TimerTask() {
        override fun run() {
            SessionController.startJob(job)
        }
    }

    /**
     * Runs after a job's closing session. The state stays JOB_END_SESSION until this runs, and
     * addJob only queues jobs in the meantime.
     */
    class IdleTimeoutTask : TimerTask() {
        override fun run() {
            if(SessionController.isQueueEmpty()) {
                SessionController.updateState(SessionState.IDLE)
            } else {
                SessionController.startJob(null)
            }
        }
    }

    fun startJob(job: DeviceConnection?) {
        // Only FAILURE is reported here, so JOB_START_JOB_NOT_EXIST and the other results pass
        // without an error.
        if ( startNextJob(job) == GeminiMobileSDK.Result.FAILURE){
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.FAILED_TO_EXECUTE_SESSION))
        }
    }

    /**
     * Passing true also calls onStop on the owner of every queued job. currentJob is left
     * unchanged.
     */
    fun reset(clearQueue : Boolean) {
        timer?.cancel()
        timer = null
        if ( clearQueue ) {
            clearJobQueue()
        }
        updateState(SessionState.IDLE)
    }

    fun clearJobQueue(){
        lock.lock()
        try {
            for (job in jobQueue) {
                val jobListener = job.owner
                jobListener?.onStop()
            }
            jobQueue.clear()
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * Queued jobs whose owner matches are dropped and told onStop, as in clearJobQueue. A running
     * job that matches sends no further command: its commands count as answered, so it closes its
     * sessions at the next reply.
     */
    fun cancelJobs(matches: (SessionListener2?) -> Boolean) {
        lock.lock()
        try {
            // Matching works on the owner, so a job without an owner is dropped only if matches
            // accepts null.
            val dropped = jobQueue.filter { matches(it.owner) }
            jobQueue.removeAll(dropped)
            for (job in dropped) {
                job.owner?.onStop()
            }
        }
        finally {
            lock.unlock()
        }
        val job = currentJob
        if (job != null && matches(job.owner)) {
            for (session in job.sessions) {
                for (command in session.commands) {
                    command.complete = true
                }
            }
        }
    }

    /**
     * Recording expectedId and expectedSubId here is what lets handleResponse reject replies to
     * any other command.
     */
    fun sendCommand(): GeminiMobileSDK.Result {
        val session = currentJob?.activeSession
        val command = currentJob?.activeCommand
        if ( session == null || command == null ) {
            return GeminiMobileSDK.Result.FAILURE
        }

        expectedId = command.channel
        expectedSubId = command.subtype

        // Append the command payload, if any.
        val pdu = L3Header(expectedId, expectedSubId).toBytes()
        if ( command.data.size() > 0 ) {
            pdu.appendBuffer(command.data)
        }

        return BleSubLayer2.sendDataSession(session.sessionId, pdu)
    }

    /************************************************************************************
     * ConnectionListener support
     ************************************************************************************/
    @Throws(ParseException::class)
    override fun onRequest(sessionId: Long, l3Pdu: ByteStore) {
        // handleResponse has already reported a rejected reply, so nothing more is sent.
        if ( !handleResponse(sessionId, l3Pdu) ) {
            return
        }

        // If the active session is no longer the one that replied, this session has no commands
        // left and is closed. The onStop that follows opens the next data session or the closing
        // one.
        if ( isSessionComplete(sessionId) ) {
            val r = BleSubLayer2.endSession(sessionId)
            if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                BleSubLayer.reportError(GeminiMobileSDKError(
                    DeviceError.FAILED_TO_EXECUTE_SESSION))
            }
            return
        }

        val r = sendCommand()
        if ( r != GeminiMobileSDK.Result.SUCCESS ) {
            BleSubLayer.reportError(GeminiMobileSDKError(
                DeviceError.FAILED_TO_EXECUTE_SESSION))
        }
    }

    override fun onStart() {
        val e : GeminiMobileSDKError
        // Each branch returns on success, and every failure falls through to the single
        // reportError at the end. An open event while IDLE is reported as an invalid state.
        when(state) {
            SessionState.IDLE -> {
                e = GeminiMobileSDKError(DeviceError.INVALID_L3_STATE)
            }
            SessionState.JOB_START_SESSION -> {
                // The start session is closed as soon as it opens; onStop then opens the
                // job's data session.
                val r = BleSubLayer2.endSession(0)
                if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                    e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                } else {
                    return
                }
            }
            SessionState.DATA_SESSION -> {
                // A newly opened data session begins with its first command, and onRequest sends
                // the later ones.
                val r = sendCommand()
                if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                    e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                } else {
                    return
                }
            }
            SessionState.JOB_END_SESSION -> {
                // Session 1 is closed right after it opens; that close finishes the job in
                // onStop.
                val r = BleSubLayer2.endSession(1)
                if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                    e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                } else {
                    return
                }
            }
        }

        BleSubLayer.reportError(e)
    }

    override fun onStop() {
        val e : GeminiMobileSDKError
        when(state) {
            SessionState.IDLE -> {
                e = GeminiMobileSDKError(DeviceError.INVALID_L3_STATE)
            }
            SessionState.JOB_START_SESSION -> {
                // A job with no active session skips straight to closing session 1.
                val session = currentJob?.activeSession
                if ( session == null ) {
                    updateState(SessionState.JOB_END_SESSION)
                    val r = BleSubLayer2.connect(1)
                    if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                        e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                    } else {
                        return
                    }
                } else {
                    // The state changes before connect so that the onStart that follows sends the
                    // first command.
                    updateState(SessionState.DATA_SESSION)
                    val r = BleSubLayer2.connect(session.sessionId)
                    if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                        e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                    } else {
                        return
                    }
                }
            }
            SessionState.DATA_SESSION -> {
                val session = currentJob?.activeSession
                if ( session == null ) {
                    updateState(SessionState.JOB_END_SESSION)
                    val r = BleSubLayer2.connect(1)
                    if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                        e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                    } else {
                        return
                    }
                } else {
                    // The state stays DATA_SESSION while the job's next data session is opened.
                    val r = BleSubLayer2.connect(session.sessionId)
                    if ( r != GeminiMobileSDK.Result.SUCCESS ) {
                        e = GeminiMobileSDKError(DeviceError.FAILED_TO_EXECUTE_SESSION)
                    } else {
                        return
                    }
                }
            }
            SessionState.JOB_END_SESSION -> {
                // The job has finished at this point, and the listener hears onStart.
                listener?.onStart()
                // Stand by for next job.
                timer = TaskTimer(1.5, IdleTimeoutTask(), false)
                return
            }
        }

        BleSubLayer.reportError(e)
    }

    /**
     * The listener is told in both cases, and on a disconnect only after the reset.
     */
    override fun onFlag(z: Boolean){
        if ( !z ) {
            // Disconnected: drop all queued jobs.
            reset(true)
        }

        listener?.onFlag(z)
    }

    /**
     * Schedules the current job to run again after a delay of 1.0 and counts the attempt in
     * sequence. canRetry turns false once sequence reaches 10.
     */
    override fun onCancel(){
        val job = currentJob
        if ( job != null ) {
            job.sequence = job.sequence + 1
            val task = JobRetryTask(job)
            timer = TaskTimer( 1.0, task, false )
        }
    }

    /**
     * Unlike handleError alone, this also empties the queue and calls onStop on each queued owner.
     */
    override fun didFailToCommunicate(e1: GeminiMobileSDKError?) {
        handleError(e1)
        clearJobQueue()
    }

    fun canRetry() : Boolean {
        val job = currentJob
        return ( job != null ) && job.sequence < MAX_RETRY
    }

    /************************************************************************************
     * IF
     ************************************************************************************/

    fun isSessionComplete(sessionId: Long): Boolean {
        // Returns true when the job's active session is gone or is a different session. With no
        // current job it returns false.
        val job = currentJob
        if ( job != null ) {
            val session = job.activeSession
            if ( session == null || session.sessionId != sessionId ) {
                return true
            }
        }
        return false
    }

    fun removeQueuedCommand(buffer: ByteStore) {
        lock.lock()
        try {
            // Only the last queued job is checked. It is dropped whole when hasMatchingCommand returns
            // true.
            if ( jobQueue.size > 0 ) {
                val idx = jobQueue.size - 1

                if ( jobQueue[idx].hasMatchingCommand(buffer) ) {
                    jobQueue.removeAt(idx)
                }
            }
        }
        finally {
            lock.unlock()
        }
    }

    /**
     * Only queued jobs are searched, and the running job is not checked.
     */
    fun hasJob(address: Long, target: Long, session: Long): Boolean {
        lock.lock()
        try {
            for(i in 0 until jobQueue.size) {
                if ( jobQueue[i].hasCommand(address, target, session) ) {
                    return true
                }
            }
        }
        finally {
            lock.unlock()
        }

        return false
    }
}
