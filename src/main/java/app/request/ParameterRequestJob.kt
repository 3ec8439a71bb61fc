/*
 * Asks the device for daily and monthly CO2 emission data in one session and forwards each valid
 * reply to DeviceController. sendRequest queues two commands without payloads, subtypes 12 and 13,
 * on channel 0 of session 5. onRequest chooses the parser by the reply's subtype. Replies from
 * other sessions or channels, unknown subtypes and frames that fail isValid are dropped without
 * any report.
 */
package app.request

import app.device.DailyCo2Emissions
import app.device.MonthlyCo2Emissions
import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.ConfigListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

class ParameterRequestJob : Job {

    private var listener: ConfigListener? = null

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
        if ( sessionId != 5L || channel != 0L ) {
            return
        }
        when(subType) {
            12L -> {
                val s = DailyCo2Emissions(payload)
                if ( s.isValid(payload) ) {
                    DeviceController.dispatchDailyEmissions(s)
                }
            }
            13L -> {
                val s = MonthlyCo2Emissions(payload)
                if ( s.isValid(payload) ) {
                    DeviceController.dispatchMonthlyEmissions(s)
                }
            }
        }
    }

    fun sendRequest(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)

        // Each ByteStore is empty, so SessionController.sendCommand sends only the L3 header for
        // these commands.
        val c1 = Command(0L, 12L, ByteStore())
        val c2 = Command(0L, 13L, ByteStore())
        val s = Session(5L)
        // Both commands share one session, and SessionController sends each following command only
        // after the previous reply has been handled.
        s.addCommands(mutableListOf(c1, c2))
        connection.addSession(s)

        return execute(connection)
    }

    fun setListener(listener: ConfigListener?) {
        this.listener = listener
    }
}
