/*
 * Reads a unit's function-select table on channel 12 and stores it straight into
 * DeviceController.controller, with no comparison and no writes. sendUnitNoSelect records
 * unitIndex and unitNo, rejects UNDEFINE, and sends one mode-0 read. Every reply is parsed and
 * followed by onFunctionSelectUpdated. onStart then asks the controller for the response code of
 * the stored unitIndex and unitNo to choose between success and failure.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.device.AddressUnitRegister
import app.device.FunctionSelectSettings2
import app.listener.StatusListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.ResponseCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo

class UnitNoSelect : Job {

    private var listener: StatusListener? = null
    /**
     * Set by sendUnitNoSelect and read back in onStart.
     */
    private var unitIndex: Int = 0
    private var unitNo: UnitNo = UnitNo.COMMON

    override fun onStart() {
        // A non-SUCCESS code is reported as a failure with a null error.
        if (DeviceController.controller.functionSelectResponseCode(unitIndex, unitNo) != ResponseCode.SUCCESS) {
            if (listener != null) {
                listener!!.onFailure(this, null)
            }
        } else {
            if (listener != null) {
                listener!!.onSuccess(this)
            }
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

    override fun onRequest(channelNo: Long, mode: Long, command: Long, response: ByteStore) {

        // Unlike the other jobs, replies are not filtered by channel, mode or command.
        parseResponse(response)

        // The controller is notified even when readFrom rejected the reply and nothing was stored.
        DeviceController.controller.onFunctionSelectUpdated()
    }

    fun sendUnitNoSelect(unitIndex: Int, unitNo: UnitNo): Result {
        val connection = DeviceConnection(this)

        this.unitIndex = unitIndex
        this.unitNo = unitNo

        // The fields are overwritten before this check, but nothing is sent for UNDEFINE.
        if (unitNo == UnitNo.UNDEFINE) {
            return Result.FAILURE
        }

        val modeValueData = AddressUnitRegister()
        modeValueData.setAddress(this.unitIndex.toLong())
        modeValueData.setUnitNo(this.unitNo.toRequestValue())

        val command = Command(0L, 0L, modeValueData.toPayload())
        val session = Session(12)
        session.addCommand(command)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun setListener(listener: StatusListener?) {
        this.listener = listener
    }

    fun parseResponse(response: ByteStore) {
        val dataSelect2 = FunctionSelectSettings2(response)
        if (dataSelect2.readFrom(response)) {
            //テーブルヘッダ情報設定
            val head = dataSelect2.selectHead
            // The header is passed in the same order as in FunctionSelectSession.parseSettings,
            // but to the controller rather than a local table.
            val functionNo = head.address
            val kind = head.unitNo
            val unitNo = head.responseCode

            //テーブル情報設定
            val items = dataSelect2.selectValues
            DeviceController.controller.updateFunctionSelect(functionNo, kind, unitNo, items)
        }
    }
}
