/*
 * Reads and erases error history on channel 5 with command 23 and stores the entries in
 * DeviceController.controller. Both the request and the reply format depend on whether
 * ProtocolUtils.CONVERTERS reports ERROR_HISTORY_AND_HA_DEVICE as supported for
 * BleSubLayer.firmwareBuild. When it is supported, there is one read per entry index and each
 * reply is one item. Otherwise there is a single empty read whose reply is parsed as
 * ErrorHistoryInfoSettings. sendHistoryRequest writes the erase register instead.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.ProtocolUtils
import app.device.ErrorHistoryInfoSettings
import app.device.ErrorHistoryItemSettings
import app.device.HistoryEraseRegister
import app.device.HistoryNumberRegister
import app.listener.ProgressListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result

class ErrorHistoryFetch : Job {

    private var listener: ProgressListener? = null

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
            if (command == 23L) {
                // This is the same check that sendDeviceListRequest uses to build the request, so
                // the parser matches the request form as long as the firmware build does not
                // change in between.
                val version = ProtocolUtils.CONVERTERS.isSupported(1, BleSubLayer.firmwareBuild, ProtocolUtils.SettingType.ERROR_HISTORY_AND_HA_DEVICE)
                if (version) {
                    // Each reply holds one entry and is added only if readFrom accepts it.
                    val dataErrorHistory2 = ErrorHistoryItemSettings(response)
                    if (dataErrorHistory2.readFrom(response)) {
                        DeviceController.controller.addErrorHistoryItem(dataErrorHistory2)
                    }
                } else {
                    // The single-reply form is parsed using the firmware build passed in.
                    val dataErrorHistory1 = ErrorHistoryInfoSettings(response, 1, BleSubLayer.firmwareBuild)
                    if (dataErrorHistory1.readFrom(response)) {
                        DeviceController.controller.addErrorHistoryInfo(dataErrorHistory1)
                    }
                }
            }
        }
    }

    /**
     * Sends whatever sessions the caller has put in the connection. sendHistoryRequest uses it.
     */
    fun send(connection: DeviceConnection): Result {
        return JobRunner.send(this, connection)
    }

    fun sendHistoryRequest(): Result {
        val connection = DeviceConnection(this)

        //故障履歴消去
        val dataHistErase = HistoryEraseRegister()
        dataHistErase.setHistErase(1)
        // Sent with mode 1, so its reply is not stored: onRequest only parses mode 0.
        val command = Command(1, 23, dataHistErase.toPayload())
        val session = Session(5) //リモートコントローラチャネル
        session.addCommand(command)
        connection.addSession(session)

        return send(connection)
    }

    fun sendDeviceListRequest(): Result {
        val connection = DeviceConnection(this)

        val commands = arrayListOf<Command>()

        val version = ProtocolUtils.CONVERTERS.isSupported(1, BleSubLayer.firmwareBuild, ProtocolUtils.SettingType.ERROR_HISTORY_AND_HA_DEVICE)
        if (version) {
            // Cleared before the reads are queued, because onRequest adds one item per reply.
            DeviceController.controller.resetErrorHistory()

            //故障履歴情報設定
            val errorNumber = ErrorHistoryInfoSettings.countEntries(1, BleSubLayer.firmwareBuild)
            val dataHistNumber = HistoryNumberRegister()
            for (index in 0L until errorNumber) {
                // One register is reused. Each command takes the payload produced right after its
                // index is set.
                dataHistNumber.setHistNumber(index)
                val command = Command(0, 23, dataHistNumber.toPayload())
                commands.add(command)
            }
        } else {
            //故障履歴情報設定
            val command = Command(0, 23, ByteStore())
            commands.add(command)
        }

        val session = Session(5) //リモートコントローラチャネル
        session.addCommands(commands)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }
}
