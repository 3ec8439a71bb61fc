/*
 * Reads and erases error-respite records on channel 5 with command 30. sendInitRequest writes 1 to
 * the secondary erase register in mode 1. sendFunctionDataRequest clears the stored respite data
 * and queues 32 reads with indexes 0..31. Each valid mode-0 reply is added to
 * DeviceController.controller, and all other replies are ignored. Listener callbacks only pass job
 * events on; there is no progress counting.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.device.ErrorHistoryRespiteSettings
import app.device.HistoryEraseRegisterSecondary
import app.device.HistoryNumberRegisterSecondary
import app.listener.LogoListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result

class FunctionDataFetch : Job {

    private var listener: LogoListener? = null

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

    override fun onRequest(channelNo: Long, mode: Long, command: Long, response: ByteStore) {
        if (channelNo == 5L && mode == 0L) {
            if (command == 30L) {
                val dataHistErase = ErrorHistoryRespiteSettings(response)
                // Replies that readFrom rejects are dropped without notifying the listener.
                if (dataHistErase.readFrom(response)) {
                    DeviceController.controller.addErrorRespite(dataHistErase)
                }
            }
        }
    }

    fun send(connection: DeviceConnection): Result {
        return JobRunner.send(this, connection)
    }

    fun sendInitRequest(): Result {
        val connection = DeviceConnection(this)

        //故障履歴消去2
        val dataHistErase2 = HistoryEraseRegisterSecondary()
        dataHistErase2.setHistErase(1)
        // The reply to this mode-1 write falls outside the mode-0 filter in onRequest, so nothing
        // is stored.
        val command = Command(1, 30, dataHistErase2.toPayload())
        val session = Session(5) //リモートコントローラチャネル
        session.addCommand(command)
        connection.addSession(session)

        return send(connection)
    }

    fun sendFunctionDataRequest(): Result {
        val connection = DeviceConnection(this)

        // Cleared before queuing, so the stored records come only from this run's replies.
        DeviceController.controller.resetErrorRespite()

        val commands = arrayListOf<Command>()

        //故障休止情報設定
        val dataHistNumber2 = HistoryNumberRegisterSecondary()
        // 32 reads, indexes 0..31, each taking the register payload after its index is set.
        for (index in 0L until 32) {
            dataHistNumber2.setHistNumber(index)
            val command = Command(0, 30, dataHistNumber2.toPayload())
            commands.add(command)
        }

        val session = Session(5) //リモートコントローラチャネル
        session.addCommands(commands)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun setListener(listener: LogoListener?) {
        this.listener = listener
    }
}
