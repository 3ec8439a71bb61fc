/*
 * Sends session 13 data requests to the device and feeds replies with code 13, sub code 0 and mode
 * 0 into DeviceController's maintenance data. Each public request method wraps one Session in a
 * DeviceConnection tied to this job and hands it to JobRunner.execute, returning that result to
 * the caller. JobRunner then drives the Job callbacks: onStart, onFlag and didFailToCommunicate
 * pass the event to the optional ItemListener, onRequest parses replies, and onStop hands the job
 * back to JobRunner.stop.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.ItemListener
import app.operation.ModePacket
import app.operation.OperationData2
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import java.text.ParseException

/**
 * Sends session 13 data requests and passes valid (13, 0, 0) replies to DeviceController.
 */
class DataRequestController : Job {
    /**
     * Optional; every callback uses a safe call, so with no listener the start, flag and failure
     * events are simply dropped.
     */
    private var listener: ItemListener? = null
    /**
     * Fixed at 1 and used only as the mode value that requestMode1Data writes into its payload.
     */
    private val sessionId: Long = 1
    /**
     * Passed as the mode value by requestData; nothing in this class assigns it, so it stays 0.
     */
    private var requestValue: Long = 0

    override fun onFlag(id: Boolean) {
        listener?.onResult(this, id)
    }

    @Throws(ParseException::class)
    override fun onRequest(responseCode: Long, responseSubCode: Long, responseMode: Long, l3Payload: ByteStore) {
        // Any other code combination is ignored without notice.
        if (responseCode == 13L && 0L == responseSubCode && 0L == responseMode) {
            val packet = OperationData2(l3Payload)
            // The packet is checked against the same payload it was built from, and
            // DeviceController is only updated when that check passes.
            if (packet.isValid(l3Payload)) {
                DeviceController.controller.updateMaintenanceDataInfo(packet)
            }
        }
    }

    override fun onStart() {
        listener?.onSuccess(this)
    }

    override fun onStop() {
        JobRunner.stop(this)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        listener?.onFailure(this, error)
    }

    /**
     * Fills a ModePacket with the address, the request type's request value and the mode value,
     * then serialises it to the payload bytes that a command carries.
     */
    private fun buildRequestPayload(address: Long, dataType: GeminiMobileData.RequestDataType, value: Long): ByteStore {
        val request = ModePacket()
        request.setAddress(address)
        request.setRequestData(dataType.toRequestValue())
        request.setMode(value)
        return request.toByteStore()
    }

    /**
     * Sends one command with command and sub values 0 and an empty payload, with no address or
     * request type involved.
     */
    fun sendInitialQuery(): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        val command = Command(0L, 0L, ByteStore())
        val session = Session(13)
        session.addCommand(command)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    /**
     * Only MODE1 produces a command; any other type leaves the list empty and returns
     * NO_SESSION_COMMANDS without starting a job.
     */
    fun requestData(address: Long, requestDataType: GeminiMobileData.RequestDataType): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        val commands = ArrayList<Command>()
        if (GeminiMobileData.RequestDataType.MODE1.equals(requestDataType)) {
            commands.add(Command(1L, 1L, buildRequestPayload(address, requestDataType, requestValue)))
        }
        if (commands.isEmpty()) {
            return GeminiMobileSDK.Result.NO_SESSION_COMMANDS
        }
        val session = Session(13L)
        session.addCommands(commands)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    /**
     * Uses address 0, the default request type and sessionId as the mode, so the payload carries
     * mode 1.
     */
    fun requestMode1Data(): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        val command = Command(1L, 1L, buildRequestPayload(0L, GeminiMobileData.RequestDataType.defaultValue, sessionId))
        val session = Session(13L)
        session.addCommand(command)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    fun setListener(listener: ItemListener?) {
        this.listener = listener
    }

}
