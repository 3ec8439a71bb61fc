/*
 * Sends session 7 request-code queries and turns their replies into results that it stores on
 * DeviceController. requestCode and requestHoldCode first record the address, the sub code and,
 * for holds, the function in fields, and then run a single-command job through JobRunner. The
 * reply mode selects the parser: mode 1 matches requestCode's command and gives a
 * RequestCodeResult, and mode 6 matches requestHoldCode's and gives a RequestCodeHoldResult. Both
 * are tagged from those fields, so a reply always carries the values of the most recent call. The
 * other callbacks pass events to the optional MessageListener or hand the job back to
 * JobRunner.stop.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.MessageListener
import app.protocol.fields.HoldStatusFrame
import app.protocol.fields.RequestFrame
import app.protocol.fields.RequestHoldFrame
import app.protocol.fields.ResponseDataFrame
import app.aircon.settings.DataLevelSettings
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult.RequestFunction
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult

/**
 * One instance can serve plain and hold requests, but only the last request's values are kept.
 */
class RequestCodeController : Job {
    private var listener: MessageListener? = null
    /**
     * Holds the address passed to the most recent request, not a code from a reply.
     */
    private var requestCode: Long = 0L
    private var requestSubCode: Long = 0L
    /**
     * Changed only by requestHoldCode; requestCode leaves the previous function in place.
     */
    private var requestFunction = RequestFunction.default

    override fun onFlag(id: Boolean) {
        listener?.onResult(this, id)
    }

    override fun onRequest(responseCode: Long, responseSubCode: Long, responseMode: Long, l3Payload: ByteStore) {
        // Only code 7 with sub code 0 is handled. Modes other than 1 and 6 fall through and are
        // ignored.
        if (7L == responseCode && 0L == responseSubCode) {
            if (1L == responseMode) {
                val packet = ResponseDataFrame(l3Payload)
                // Invalid frames are dropped silently and DeviceController keeps its previous
                // result.
                if (packet.isValid(l3Payload)) {
                    val result = RequestCodeResult()
                    result.updateData(packet)
                    result.updateResponseCode(requestCode, requestSubCode)
                    DeviceController.controller.setRequestCodeResult(result)
                }
                return
            }
            if (6L == responseMode) {
                val holdFrame = HoldStatusFrame(l3Payload)
                if (holdFrame.isValid(l3Payload)) {
                    val result = RequestCodeHoldResult()
                    result.updateData(holdFrame)
                    result.updateResponseCode(requestCode, requestSubCode, requestFunction)
                    DeviceController.controller.setRequestCodeHoldResult(result)
                }
                return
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
     * Hold payload: a RequestFrame with the address, the sub code wrapped in DataLevelSettings and
     * the function's request value.
     */
    private fun buildHoldPayload(address: Long, subCode: Long, function: RequestFunction): ByteStore {
        val request = RequestFrame()
        request.setAddress(address)
        request.setRequestCode(DataLevelSettings(subCode))
        request.setRequestFunction(function.toRequestValue())
        return request.toByteStore()
    }

    /**
     * Plain payload: a RequestHoldFrame built with 1 and the firmware build, whose hold field is 1
     * when addRequestHold is set and 0 otherwise.
     */
    private fun buildRequestPayload(address: Long, subCode: Long, addRequestHold: Boolean): ByteStore {
        val request = RequestHoldFrame(1, BleSubLayer.firmwareBuild)
        request.setAddress(address)
        request.setRequestCode(DataLevelSettings(subCode))
        request.setRequestHold(if (addRequestHold) 1L else 0L)
        return request.toByteStore()
    }

    /**
     * The fields are set before the job runs so that the mode 1 reply can be tagged with them.
     * Command sub value 1 matches that reply mode.
     */
    fun requestCode(address: Long, subCode: Long, addRequestHold: Boolean): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        requestCode = address
        requestSubCode = subCode
        val command = Command(0L, 1L, buildRequestPayload(address, subCode, addRequestHold))
        val session = Session(7L)
        session.addCommand(command)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    /**
     * Command sub value 6 matches the mode 6 reply, which is tagged with the function stored here.
     */
    fun requestHoldCode(address: Long, subCode: Long, requestFunction: RequestFunction): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        requestCode = address
        requestSubCode = subCode
        this.requestFunction = requestFunction
        val command = Command(0L, 6L, buildHoldPayload(address, subCode, requestFunction))
        val session = Session(7L)
        session.addCommand(command)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    fun setListener(listener: MessageListener?) {
        this.listener = listener
    }
}
