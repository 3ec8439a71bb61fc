/*
 * Sends demand commands in session 7 and turns the device's replies into DemandAnalogResult
 * objects for DeviceController. startDemandValue and startDemand send a ModeCommand on channel 1,
 * and stopDemand sends an AddressPacket on channel 0, each as the only command of its session with
 * subtype 5. Each call records its arguments in fields before handing the DeviceConnection to
 * execute, and onRequest reads those fields back when the reply arrives. Channel 0 replies become
 * a demand status, and channel 1 replies become a demand value or a demand result, depending on
 * sendMode.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.DeviceListener
import app.protocol.fields.TargetAddressResponse
import app.protocol.fields.AddressPacket
import app.protocol.fields.ModeCommand
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DemandAnalogResult

class DemandAnalogJob : Job {

    private var listener: DeviceListener? = null

    /**
     * These three fields hold the values of the latest start or stop call, and onRequest reads
     * them when it builds results. A later call therefore changes what a reply to an earlier
     * command is reported with.
     */
    private var sessionId: Long = 0
    private var demandValue: Long = 0
    /**
     * This is 0 after startDemandValue and 1 after startDemand, and stopDemand leaves it
     * unchanged. It selects the dispatch target for channel 1 replies.
     */
    private var sendMode: Long = 0

    /**
     * When SessionController runs this job, it calls onStart on its listener only after the
     * closing session 1 has ended, so this success marks the end of the job.
     */
    override fun onStart(){
        listener?.onSuccess(this)
    }

    override fun didFailToCommunicate(e1: GeminiMobileSDKError?) {
        listener?.onFailure(this, e1)
    }

    override fun onFlag(running: Boolean) {
        listener?.onResult(this, running)
    }

    override fun onRequest(sessionId: Long, channel: Long, subType: Long, payload: ByteStore) {
        // Replies from any other session or subtype are ignored. Channels 0 and 1 match the
        // channels that the stop and start commands are sent on.
        if ( sessionId != 7L || subType != 5L ) {
            return
        }
        when(channel) {
            0L -> {
                val s = TargetAddressResponse(payload)
                if ( s.isValid(payload) ) {
                    val result = DemandAnalogResult()
                    result.updateData(s)
                    // Status replies carry no demand value, so null is passed.
                    result.updateResponseCode(this.sessionId, null)
                    DeviceController.dispatchDemandStatus(result)
                }
            }
            1L -> {
                val s = TargetAddressResponse(payload)
                if ( s.isValid(payload) ) {
                    val result = DemandAnalogResult()
                    result.updateData(s)
                    result.updateResponseCode(this.sessionId,
                        demandValue)
                    // Example: a reply to startDemandValue arrives with sendMode 0 and goes to
                    // dispatchDemandValue, while a reply to startDemand has sendMode 1 and goes to
                    // dispatchDemand.
                    if ( sendMode == 0L ) {
                        DeviceController.dispatchDemandValue(result)
                    } else {
                        DeviceController.dispatchDemand(result)
                    }
                }
            }
        }
    }

    /**
     * The caller's sessionId is what arrives here as address.
     */
    private fun buildDemandSetting(address: Long, targetAddress: Long, mode: Long): ByteStore {
        val command = ModeCommand()
        command.setAddress( address )
        command.setTargetAddress( targetAddress )
        command.setMode( mode )
        return command.build()
    }

    private fun buildDemandQuery(address: Long): ByteStore {
        val packet = AddressPacket()
        packet.setAddress( address )
        return packet.build()
    }

    fun setListener(listener: DeviceListener?) {
        this.listener = listener
    }

    /**
     * Example: startDemandValue(3, 40) records sessionId 3 and demandValue 40, builds a
     * ModeCommand with address 3, target 40 and mode 0, and queues it as the only command of
     * session 7 on channel 1, subtype 5.
     */
    fun startDemandValue(sessionId: Long, demandValue: Long): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)

        this.sessionId = sessionId
        this.demandValue = demandValue
        this.sendMode = 0
        val r = this.buildDemandSetting(
            sessionId, demandValue, 0
        )
        val c3 = Command(
            1L,
            5L, r
        )
        val s3 = Session( 7L )
        s3.addCommand(c3)
        connection.addSession(s3)
        return execute(connection)
    }

    fun startDemand(sessionId: Long): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)

        this.sessionId = sessionId
        // startDemand always sends 255 as the target and 1 as the mode, and the reply later
        // reports 255 as the demand value.
        this.demandValue = 255L
        sendMode = 1L
        val r = this.buildDemandSetting(
            sessionId, this.demandValue, sendMode
        )
        val c3 = Command(
            1L,
            5L, r
        )
        val s3 = Session( 7L )
        s3.addCommand(c3)
        connection.addSession(s3)
        return execute(connection)
    }

    fun stopDemand(sessionId: Long): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)

        // Only sessionId is updated here, because the channel 0 reply does not read demandValue or
        // sendMode.
        this.sessionId = sessionId
        val r = this.buildDemandQuery(
            sessionId
        )
        val c3 = Command(
            0L,
            5L, r
        )
        val s3 = Session( 7L )
        s3.addCommand(c3)
        connection.addSession(s3)
        return execute(connection)
    }
}
