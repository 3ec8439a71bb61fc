/*
 * Reads or writes one function setting at a given address over channel 7 with command 4.
 * requestMulti sends a read (mode 0) with the address and function number. requestMultiWithOption
 * sends a write (mode 1) that also carries a value. Both store their arguments in fields so
 * onRequest can tag the reply. Read results go to updateFunctionSelectReadResult with a null
 * value, and write results go to updateFunctionSelectWriteResult with the stored value. The fields
 * hold only the latest request's arguments.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.ValueListener
import app.protocol.fields.FunctionPacket
import app.protocol.fields.FunctionResponse
import app.protocol.fields.FunctionValuePacket
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectForMultiResult

class FunctionSelectMultiSession : Job {

    private var listener: ValueListener? = null

    /**
     * Set by both request methods and read in onRequest to tag the result.
     */
    private var address: Long = 0
    private var functionNo: Long = 0
    /**
     * Only the write path sets this, so after a read it still holds the value of an earlier write.
     * The read branch ignores it.
     */
    private var functionValue: Long = 0

    override fun onStart() {
        if (listener != null) {
            listener!!.onSuccess(this)
        }
    }

    override fun onStop() {
        JobRunner.stop(this)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        if (listener != null) {
            listener!!.onFailure(this, error)
        }
    }

    override fun onFlag(flag: Boolean) {
        if (listener != null) {
            listener!!.onResult(this, flag)
        }
    }

    fun requestMultiWithOption(address: Long, functionNo: Long, functionValue: Long): Result {
        val connection = DeviceConnection(this)

        this.address = address
        this.functionNo = functionNo
        this.functionValue = functionValue

        val command = Command(1, 4, buildPayloadWithOption(address, functionNo, functionValue))
        val session = Session(7) //機能選択チャネル
        session.addCommand(command)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun requestMulti(address: Long, functionNo: Long): Result {
        val connection = DeviceConnection(this)

        this.address = address
        // functionValue is left unchanged here, because read replies are tagged with null instead.
        this.functionNo = functionNo

        val command = Command(0, 4, buildPayload(address, functionNo))
        val session = Session(7) //機能選択チャネル
        session.addCommand(command)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    override fun onRequest(channelNo: Long, mode: Long, command: Long, response: ByteStore) {
        // Both channel and command must match. The mode then selects the read or the write branch.
        if (channelNo == 7L && command == 4L) {
            if (mode == 0L) {
                val result = FunctionResponse(response)
                if (result.isValid(response)) {
                    val functionResponse = FunctionSelectForMultiResult()
                    functionResponse.updateData(result)
                    // A null value marks this as a read result.
                    functionResponse.updateResponseCode(address, functionNo, null)

                    DeviceController.controller.updateFunctionSelectReadResult(functionResponse)
                }
            } else if (mode == 1L) {
                val result = FunctionResponse(response)
                if (result.isValid(response)) {
                    val functionResponse = FunctionSelectForMultiResult()
                    functionResponse.updateData(result)
                    // A write result is tagged with the value sent by requestMultiWithOption.
                    functionResponse.updateResponseCode(address, functionNo, functionValue)

                    DeviceController.controller.updateFunctionSelectWriteResult(functionResponse)
                }
            }
        }
    }

    fun setListener(listener: ValueListener?) {
        this.listener = listener
    }

    /**
     * The read payload has only the address and function number.
     */
    private fun buildPayload(address: Long, functionNo: Long): ByteStore {
        val data = FunctionPacket()
        data.setAddress(address)
        data.setFunctionNo(functionNo)
        return data.toPayload()
    }

    /**
     * The write payload adds the value to the read fields.
     */
    private fun buildPayloadWithOption(address: Long, functionNo: Long, functionValue: Long): ByteStore {
        val data = FunctionValuePacket()
        data.setAddress(address)
        data.setFunctionNo(functionNo)
        data.setFunctionValue(functionValue)
        return data.toPayload()
    }
}
