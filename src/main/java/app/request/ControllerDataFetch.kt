/*
 * Reads remote-controller data over channel 5 and reports progress as a percentage to the
 * listener. sendInitialRequest queues one read with command 14. sendFullRequest queues 32 reads
 * with command 28 and 14 with command 29, but only when the stored electricity-consumption data
 * already has a remote-controller date. onRequest stores each valid reply in
 * DeviceController.controller and advances a counter that the send methods reset, which is turned
 * into the percentage. onStart checks the same date to choose between success and failure.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.device.DailyElectricity
import app.device.ElectricityConsumptionSettings
import app.device.SetTimeSettings
import app.listener.CountListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result

class ControllerDataFetch : Job {

    private var listener: CountListener? = null
    /**
     * Number of replies expected in the current run. It is set by the send methods and onRequest
     * divides by it, so one of them must run before replies arrive.
     */
    private var total: Int = 0
    /**
     * Replies received in the current run, reset to 0 by each send method.
     */
    private var count: Int = 0

    override fun onStart() {
        // Success depends only on whether the remote-controller date has been stored, not on how
        // many replies came back.
        if (DeviceController.controller.getElectricityConsumption().remoteControllerDate != null) {
            listener?.onSuccess(this)
        } else {
            listener?.onFailure(this, GeminiMobileSDKError(DeviceError.FAILED_DATE_FROM_REMOTE_CONTROLLER))
        }
    }

    override fun onStop() {
        JobRunner.stop(this)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        listener?.onFailure(this, error)
    }

    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }

    override fun onRequest(channelNo: Long, mode: Long, command: Long, response: ByteStore) {
        // Only read replies (mode 0) on channel 5 are parsed, but any other reply still advances
        // the counter below.
        if (channelNo == 5L && mode == 0L) {
            when (command) {
                14L -> { //設定時間2
                    // the check is made on a separate instance; a fresh one is read and stored
                    if (SetTimeSettings(response).readFrom(response)) {
                        val dataSetTime2 = SetTimeSettings(response)
                        dataSetTime2.readFrom(response)
                        DeviceController.controller.updateSetTime(dataSetTime2)
                    }
                }
                28L -> { //電力消費情報設定
                    val settings = ElectricityConsumptionSettings(response)
                    if (settings.readFrom(response)) {
                        DeviceController.controller.updateElectricityConsumption(settings)
                    }
                }
                29L -> { //日別電力消費量情報設定1
                    val data = DailyElectricity(response)
                    if (data.isValid(response)) {
                        DeviceController.controller.updateDailyElectricity(data)
                    }
                }
            }
        }
        // Counts every reply, including ones that failed validation or were not parsed. After
        // `total` replies the percent is therefore 100.
        count++
        listener?.let {
            // Integer division truncates. For example, in a full request with total 46, 1 reply
            // gives 2 and 23 replies give 50.
            val percent: Int = count * 100 / total
            it.onCount(this, percent)
        }
    }

    fun sendInitialRequest(): Result {
        val connection = DeviceConnection(this)

        // Exactly one reply is expected: the single command 14 read below.
        total = 1
        count = 0

        //設定時間2
        val command = Command(0, 14, ByteStore())
        val session = Session(5) //リモートコントローラチャネル
        session.addCommand(command)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun sendFullRequest(): Result {
        val connection = DeviceConnection(this)

        // Returns before the counters are reset or anything is queued.
        if (DeviceController.controller.getElectricityConsumption().remoteControllerDate == null) {
            return Result.TIME_SETTING_IS_NOT_SET
        }

        // 14 daily reads plus 32 consumption reads make 46 expected replies.
        total = 14 + 32 * 1
        count = 0

        val commands = arrayListOf<Command>()

        //電力消費情報設定
        for (index in 0..31) {
            // Indexes 0..31 fit in a byte and are sent as a one-byte payload.
            val address = index.toByte()
            val command = Command(0, 28, ByteStore(byteArrayOf(address)))
            commands.add(command)
        }

        //日別電力消費量情報設定1
        for (index in 0..13) {
            // 14 daily reads, addressed 0..13.
            val address = index.toByte()
            val command = Command(0, 29, ByteStore(byteArrayOf(address)))
            commands.add(command)
        }

        val session = Session(5) //リモートコントローラチャネル
        session.addCommands(commands)
        connection.addSession(session)

        return JobRunner.send(this, connection)
    }

    fun setListener(listener: CountListener?) {
        this.listener = listener
    }
}
