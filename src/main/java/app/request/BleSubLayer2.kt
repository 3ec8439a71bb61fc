/*
 * Drives one BLE session through its start, data and end phases as a singleton state machine on
 * top of BleSubLayer. Outgoing requests go through connect, sendControl, sendDataSession and
 * endSession, and each builds an L2Header and hands it to BleSubLayer.sendL2Pdu. Replies come back
 * through the SessionListener callbacks, chiefly onDataError, which checks the header type against
 * the current state and acts on the result code. The shared state field decides which requests are
 * allowed and how replies are read, so each send sets the waiting state before the reply arrives.
 * Result code 8 schedules a one-second retry through retryCurrentStep, and errors reset to IDLE
 * before the ConnectionListener is told.
 */
package app.request

import app.data.DeviceError
import app.layer2.ControlPayload
import app.layer2.L2Header
import app.layer2.L2Response
import app.layer2.PasswordInfo
import app.listener.ConnectionListener
import app.listener.SessionListener
import app.util.ByteStore
import app.util.TaskTimer
import java.text.ParseException
import java.util.TimerTask
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

object BleSubLayer2 : SessionListener {


    /**
     * Current phase, read by isValidHeader, onDataError and retryCurrentStep; it is assigned only
     * inside updateState, which resetToIdle also goes through.
     */
    private var state: SessionState = SessionState.IDLE

    /**
     * Each request state (START_SESSION, DATA_SESSION, END_SESSION) is set before sending, and its
     * COMPLETE_ state is set once the device answers with result code 0.
     */
    enum class SessionState(private val code: Int) {
        IDLE(0),
        CONNECTING(1),
        START_SESSION(2),
        COMPLETE_START_SESSION(3),
        DATA_SESSION(4),
        COMPLETE_DATA_SESSION(5),
        END_SESSION(6),
        COMPLETE_END_SESSION(7),
        DISCONNECTING(8),
        WAIT_RESTART_JOB(9)
    }

    private var callback: ConnectionListener? = null
    private var pduBuffer = listOf<Any>()
    private var password: PasswordInfo? = null
    // Session ID of the last Control-A message
    private var sessionId = 255L

    init {
        // Passes this object to BleSubLayer.setDataCallback the first time the singleton is
        // accessed, before any of its methods run.
        BleSubLayer.setDataCallback(this)
    }

    fun setCallback(callback: ConnectionListener?) {
        this.callback = callback
    }

    fun setPassword(password: PasswordInfo?) {
        this.password = password
    }

    /**
     * Does nothing when the state is unchanged, so repeated transitions log nothing; the log line
     * reads, for example, "IDLE -> CONNECTING".
     */
    fun updateState(chgState: SessionState) {
        if (state == chgState) {
            return
        }

        Logger.verbose(
            "BleSubLayer2: UpdateState[${SessionState.values()[state.ordinal]} -> ${
                SessionState.values()[chgState.ordinal]
            }]"
        )
        state = chgState
    }

    /**
     * The state is captured before resetToIdle because the reaction depends on what was in
     * progress. An error while DISCONNECTING counts as the requested stop, an error in
     * WAIT_RESTART_JOB reports a cancel, and an error in IDLE stays silent.
     */
    override fun onError(err: Error?, app_req: Boolean) {
        val errState = state

        resetToIdle()

        when (errState) {
            SessionState.IDLE -> {
            }

            SessionState.DISCONNECTING -> {
                callback?.onStop()
            }

            SessionState.WAIT_RESTART_JOB -> {
                callback?.onCancel()
            }

            else -> {
                // Any other phase is a failed exchange; app_req picks USER_CANCELED over
                // DISCONNECTED_BY_DEVICE as the reason, and err is passed along with it.
                val reason: DeviceError =
                    if (app_req) DeviceError.USER_CANCELED else DeviceError.DISCONNECTED_BY_DEVICE
                callback?.didFailToCommunicate(GeminiMobileSDKError(reason, null, err))
            }
        }
    }

    /**
     * A missing password is reported through BleSubLayer.reportError in any state. Otherwise only
     * two states accept a connect: IDLE starts the link and moves to CONNECTING only on SUCCESS,
     * and COMPLETE_END_SESSION reuses the link by sending a start-session Control-A with permID.
     * Every other state returns FAILURE and changes nothing.
     */
    fun connect(permID: Long): GeminiMobileSDK.Result {
        val result: GeminiMobileSDK.Result
        if (password == null) {
            BleSubLayer.reportError(GeminiMobileSDKError(DeviceError.INVALID_PASSWORD))
            result = GeminiMobileSDK.Result.FAILURE
        } else if (state == SessionState.IDLE) {
            // Not connected yet: start the connection procedure
            result = BleSubLayer.connect()
            if (result == GeminiMobileSDK.Result.SUCCESS) {
                updateState(SessionState.CONNECTING)
            }
        } else if (state == SessionState.COMPLETE_END_SESSION) {
            // Already connected: send the start session
            updateState(SessionState.START_SESSION)
            result = sendControl(0L, permID)
        } else {
            result = GeminiMobileSDK.Result.FAILURE
        }

        return result
    }

    /**
     * Moves to START_SESSION and sends phase 0 with permID 0, so sessionId becomes 0 and the reply
     * is read by the START_SESSION branch of onDataError.
     */
    override fun onDisconnected() {
        updateState(SessionState.START_SESSION)
        sendControl(0L, 0L)
    }

    /**
     * A failed result resets to IDLE before the listener hears about it, so a listener that
     * reconnects from onFlag sees IDLE.
     */
    override fun onAuthResult(success: Boolean) {
        if (!success) {
            resetToIdle()
        }

        callback?.onFlag(success)
    }

    /**
     * permID decides the message form. A non-null value builds a Control-A, with first-send flag 1
     * and a ControlPayload holding the password, and records permID as sessionId. Null builds a
     * bare Control-C header with flag 0, as retryCurrentStep uses. sessionPhase is 0 to start and
     * 1 to end a session. Returns FAILURE without sending when no password is set, even for
     * Control-C.
     */
    fun sendControl(sessionPhase: Long, permID: Long?): GeminiMobileSDK.Result {

        val password = this.password ?: return GeminiMobileSDK.Result.FAILURE

        val isFirstSendFlag = permID != null

        val l2Header = L2Header(if (isFirstSendFlag) 1L else 0L, sessionPhase).build()

        if (permID != null) {
            val controlPayload = ControlPayload(permID, password).build()
            l2Header.appendBuffer(controlPayload)

            Logger.verbose(
                "BleSubLayer2: -> Send Control-A: SessionID=${permID} " +
                        "PhaseType=${sessionPhase} firstSndFlg=${if (isFirstSendFlag) 1 else 0}"
            )

            // Kept so that END_SESSION replies can check it and DATA_SESSION replies are delivered
            // under it.
            sessionId = permID
        } else {
            Logger.verbose("BleSubLayer2: -> Send Control-C")
        }

        return BleSubLayer.sendL2Pdu(l2Header)
    }


    /**
     * Allowed only after a start or data exchange has completed, so one data request is in flight
     * at a time. The state moves to DATA_SESSION before sending, so the reply is matched against
     * header type 2.
     */
    fun sendDataSession(sessionId: Long, l3Pdu: ByteStore): GeminiMobileSDK.Result {
        if (state != SessionState.COMPLETE_START_SESSION && state != SessionState.COMPLETE_DATA_SESSION) {
            return GeminiMobileSDK.Result.FAILURE
        }

        updateState(SessionState.DATA_SESSION)

        return sendData(l3Pdu)
    }

    /**
     * Uses the same state gate as sendDataSession; it sends a phase-1 Control-A, which also
     * replaces the stored sessionId with the given one.
     */
    fun endSession(sessionId: Long): GeminiMobileSDK.Result {
        if (state != SessionState.COMPLETE_START_SESSION && state != SessionState.COMPLETE_DATA_SESSION) {
            return GeminiMobileSDK.Result.FAILURE
        }

        updateState(SessionState.END_SESSION)

        return sendControl(1L, sessionId)
    }

    /**
     * Header type 2 marks a data PDU. A null commandData resends a bare header with first-send
     * flag 0, as retryCurrentStep does; a payload sets flag 1 and is appended after the header.
     */
    fun sendData(commandData: ByteStore?): GeminiMobileSDK.Result {
        val firstSendFlag = if (commandData === null) 0L else 1L
        val l2Header = L2Header(firstSendFlag, 2L).build()

        if (commandData != null) {
            l2Header.appendBuffer(commandData)
        }
        return BleSubLayer.sendL2Pdu(l2Header)
    }

    /**
     * Receives each reply PDU. A malformed header, or a header type that does not fit the current
     * state, is reported as INVALID_L2_HEADER; otherwise the state decides how the reply is read.
     * START_SESSION and END_SESSION parse the body with parseResponse, while DATA_SESSION takes
     * the raw byte at index 1 as the result code. Code 0 completes the step, 8 schedules a retry,
     * and other codes are reported through BleSubLayer.reportError.
     */
    @Throws(ParseException::class)
    override fun onDataError(l2Pdu: ByteStore, error: Error?) {
        val l2Header = L2Header(l2Pdu)

        if (!l2Header.isValid(l2Pdu)) {
            val error = GeminiMobileSDKError(DeviceError.INVALID_L2_HEADER)
            BleSubLayer.reportError(error)
        } else {
            if (isValidHeader(l2Header)) {
                when (state) {
                    SessionState.START_SESSION -> {
                        val l2Response = parseResponse(l2Pdu)
                        if (l2Response != null) {
                            when (l2Response.resultCode()) {
                                0L -> {
                                    updateState(SessionState.COMPLETE_START_SESSION)

                                    callback?.onStart()
                                }

                                // Retry after one second
                                8L -> {
                                    // After 1.0 second RetryTask calls retryCurrentStep; assigning
                                    // the field replaces any earlier timer reference.
                                    timer = TaskTimer(
                                        1.0,
                                        RetryTask(), false
                                    )
                                }

                                9L -> {
                                    val error = GeminiMobileSDKError(
                                        DeviceError.ERROR_FROM_DEVICE,
                                        l2Response.detail().code(),
                                        null
                                    )
                                    BleSubLayer.reportError(error)
                                }

                                10L -> {
                                    val error = GeminiMobileSDKError(DeviceError.INVALID_PASSWORD)
                                    BleSubLayer.reportError(error)
                                }

                                // Code 2 drops the link and waits in WAIT_RESTART_JOB when
                                // SessionController allows a retry. If disconnect does not
                                // succeed, the state stays START_SESSION and nothing is reported.
                                2L -> {
                                    if (SessionController.canRetry()) {
                                        if (BleSubLayer.disconnect() === GeminiMobileSDK.Result.SUCCESS) {
                                            updateState(SessionState.WAIT_RESTART_JOB)
                                        }
                                    } else {
                                        val error =
                                            GeminiMobileSDKError(DeviceError.INVALID_L2_RESPONSE)
                                        BleSubLayer.reportError(error)
                                    }
                                }

                                else -> {
                                    val error =
                                        GeminiMobileSDKError(DeviceError.INVALID_L2_RESPONSE)
                                    BleSubLayer.reportError(error)
                                }
                            }
                        } else {
                            val error = GeminiMobileSDKError(DeviceError.INVALID_L2_PAYLOAD)
                            BleSubLayer.reportError(error)
                        }
                    }

                    SessionState.DATA_SESSION -> {
                        // Data Session PDU: L2 header + result code + L3 payload,
                        // so a valid one has more than 1 byte

                        if (l2Pdu.size() <= 1) {
                            val error = GeminiMobileSDKError(DeviceError.INVALID_L2_PAYLOAD)
                            BleSubLayer.reportError(error)
                        } else {
                            // toUByte keeps codes 128 to 255 positive; for example, byte 0xFF
                            // reads as 255 rather than -1.
                            val resultCode: Long = l2Pdu.bytes[1].toUByte().toLong()

                            when (resultCode) {
                                0L -> {
                                    updateState(SessionState.COMPLETE_DATA_SESSION)

                                    callback?.let { listener ->
                                        // Skip 1 byte for the result code field
                                        val start = l2Header.length() + 1
                                        // With a 1-byte header, as parseResponse assumes, start is
                                        // 2, so the listener gets only the bytes after the header
                                        // and the result code.
                                        val response = l2Pdu.slice(IntRange(start, l2Pdu.size()))

                                        listener.onRequest(sessionId, response)
                                    }
                                }

                                8L -> {
                                    timer = TaskTimer(
                                        1.0,
                                        RetryTask(), false
                                    )
                                }

                                else -> {
                                    val error =
                                        GeminiMobileSDKError(DeviceError.INVALID_L2_RESPONSE)
                                    BleSubLayer.reportError(error)
                                }
                            }
                        }
                    }

                    SessionState.END_SESSION -> {
                        val l2Response = parseResponse(l2Pdu)
                        if (l2Response != null) {
                            when (l2Response.resultCode()) {
                                0L -> {
                                    // Session ID 1 asks for a disconnect once the session has ended
                                    if (sessionId == 1L && BleSubLayer.disconnect() === GeminiMobileSDK.Result.SUCCESS) {
                                        // In DISCONNECTING, onStop is held back until onError
                                        // reports the dropped link.
                                        updateState(SessionState.DISCONNECTING)
                                    } else {
                                        // The link stays up in COMPLETE_END_SESSION, where connect
                                        // can start a new session without reconnecting.
                                        updateState(SessionState.COMPLETE_END_SESSION)

                                        callback?.onStop()
                                    }
                                }

                                8L -> {
                                    timer =
                                        TaskTimer( 1.0, RetryTask(), false )
                                }

                                9L -> {
                                    val error = GeminiMobileSDKError(
                                        DeviceError.ERROR_FROM_DEVICE,
                                        l2Response.detail().code(),
                                        null
                                    )
                                    BleSubLayer.reportError(error)
                                }

                                10L -> {
                                    val error = GeminiMobileSDKError(DeviceError.INVALID_PASSWORD)
                                    BleSubLayer.reportError(error)
                                }

                                else -> {
                                    val error =
                                        GeminiMobileSDKError(DeviceError.INVALID_L2_RESPONSE)
                                    BleSubLayer.reportError(error)
                                }
                            }
                        } else {
                            val error = GeminiMobileSDKError(DeviceError.INVALID_L2_PAYLOAD)
                            BleSubLayer.reportError(error)
                        }
                    }

                    else -> {
                        // Covers replies that arrive in IDLE, CONNECTING, WAIT_RESTART_JOB or any
                        // COMPLETE_ state, none of which is waiting on the device.
                        val error = GeminiMobileSDKError(DeviceError.INVALID_L2_STATE)
                        BleSubLayer.reportError(error)
                    }
                }
            } else {
                val error = GeminiMobileSDKError(DeviceError.INVALID_L2_HEADER)
                BleSubLayer.reportError(error)
            }
        }
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        handleError(error)
    }

    /**
     * Holds the pending retry; only one is kept, and resetToIdle stops and clears it.
     */
    private var timer: TaskTimer? = null

    /**
     * The step to retry is taken from the state at the moment the timer fires, not when it was
     * scheduled.
     */
    class RetryTask : TimerTask() {
        override fun run() {
            retryCurrentStep()
        }
    }

    /**
     * Drops the first byte as the L2 header and returns null when L2Response rejects the rest,
     * which onDataError reports as INVALID_L2_PAYLOAD.
     */
    fun parseResponse(l2Pdu: ByteStore): L2Response? {
        // Skip 1 byte for the L2 header
        val slice = l2Pdu.slice(IntRange(1, l2Pdu.size()))
        val l2Response = L2Response(slice)

        return if (l2Response.isValid(slice)) {
            l2Response
        } else {
            null
        }
    }

    /**
     * Each waiting state expects its own header type: 0 for start, 2 for data, 1 for end. Other
     * states accept any type, and onDataError's state check rejects those replies instead.
     */
    fun isValidHeader(l2Header: L2Header?): Boolean {
        if (l2Header == null) {
            return false
        }

        if (state == SessionState.START_SESSION) {
            return (l2Header.type() == 0L)
        }

        if (state == SessionState.DATA_SESSION) {
            return (l2Header.type() == 2L)
        }

        if (state == SessionState.END_SESSION) {
            return (l2Header.type() == 1L)
        }

        return true
    }

    /**
     * Unlike onError, this passes the given error to the listener whatever the state was, after
     * resetting to IDLE.
     */
    fun handleError(pError: GeminiMobileSDKError?) {
        Logger.info(
            "BleSubLayer2: Handle Error [${pError?.errorNo ?: "null"}" +
                    "(${pError?.getErrorString() ?: "null"})]"
        )

        resetToIdle()
        callback?.didFailToCommunicate(pError)
    }

    /**
     * Resends a bare header for the current request state: a Control-C with phase 0 or 1, or a
     * data PDU without payload. Only a failed send is reported, with a FAIL_TO_ error for that
     * state; a state with no request in flight reports INVALID_L2_STATE.
     */
    fun retryCurrentStep() {
        var error: GeminiMobileSDKError

        when (state) {
            SessionState.START_SESSION -> {
                val result = sendControl(0L, null)
                if (result == GeminiMobileSDK.Result.SUCCESS) {
                    return
                }
                error = GeminiMobileSDKError(DeviceError.FAIL_TO_START_SESSION)
            }

            SessionState.DATA_SESSION -> {
                val result = sendData(null)
                if (result == GeminiMobileSDK.Result.SUCCESS) {
                    return
                }
                error = GeminiMobileSDKError(DeviceError.FAIL_TO_DATA_SESSION)
            }

            SessionState.END_SESSION -> {
                val result = sendControl(1L, null)
                if (result == GeminiMobileSDK.Result.SUCCESS) {
                    return
                }
                error = GeminiMobileSDKError(DeviceError.FAIL_TO_END_SESSION)
            }

            else -> {
                error = GeminiMobileSDKError(DeviceError.INVALID_L2_STATE)
            }
        }

        BleSubLayer.reportError(error)
    }

    /**
     * The pending retry is stopped first, so it cannot resend after the session has been dropped.
     */
    fun resetToIdle() {
        timer?.stop()
        timer = null
        updateState(SessionState.IDLE)
    }
}
