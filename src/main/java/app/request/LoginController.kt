/*
 * Sends connection-check, login and info-fetch requests and reports their outcome to an
 * ActionListener. Each request method records its step, packs Commands into numbered Sessions on a
 * new DeviceConnection and passes it to execute. onStart and didFailToCommunicate pick a listener
 * callback by that step, so the step is set before execute runs. onRequest forwards validated
 * channel 3 and 4 payloads to DeviceController and watches channel 5 subtype 14 for a missing time
 * setting.
 */
package app.request

import aircon.features.AirConFeatures
import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.control.MonitorStatus
import app.data.ProtocolUtils
import app.listener.ActionListener
import app.util.ByteStore
import connection.ConnectCheckFrame
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class LoginController : Job {

    private var listener: ActionListener? = null
    /**
     * Overwritten by each request method; selects the callback in onStart and
     * didFailToCommunicate.
     */
    private var state: Step = Step.CONFIRM_CONNECTION
    /**
     * loginForInfo resets it to null and sets it false for DEVICE_INFO_WITH_TIME, and onRequest
     * sets it true on TIME_SETTING_IS_NOT_SET; onStatus gets it unchanged, so a STANDARD fetch
     * reports null unless such a reply arrives.
     */
    private var timeSettingNotSet: Boolean? = null

    private enum class Step(private val rawValue: Int) {
        CONFIRM_CONNECTION(0),
        LOGIN(1),
        LOGIN_ADMIN(2)
    }

    /**
     * Connection check maps to onCancel, login to onSuccess and info fetch to onStatus.
     */
    override fun onStart() {
        when (state) {
            Step.CONFIRM_CONNECTION -> {
                listener?.onCancel(this)
            }
            Step.LOGIN -> {
                listener?.onSuccess(this)
            }
            Step.LOGIN_ADMIN -> {
                listener?.onStatus(this, timeSettingNotSet)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Same step mapping as onStart, but to the failure callbacks; the error may be null.
     */
    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        when (state) {
            Step.CONFIRM_CONNECTION -> {
                listener?.onAbort(this, error)
            }
            Step.LOGIN -> {
                listener?.onCancelFailure(this, error)
            }
            Step.LOGIN_ADMIN -> {
                listener?.onFailure(this, error)
            }
        }
    }

    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }

    /**
     * Payloads failing hasValidResponse are dropped, and any other channel and subtype pair is
     * ignored.
     */
    override fun onRequest(channel: Long, sequence: Long, subtype: Long, l3Payload: ByteStore) {
        if (channel == 3L && subtype == 0L) {
            val features = AirConFeatures(l3Payload, 1, BleSubLayer.firmwareBuild)
            if (features.hasValidResponse(l3Payload)) {
                DeviceController.send(features)
            }
        } else if (channel == 4L && subtype == 0L) {
            val status = MonitorStatus(l3Payload, 1, BleSubLayer.firmwareBuild)
            if (status.hasValidResponse(l3Payload)) {
                DeviceController.send(status)
            }
        } else if (channel == 5L && subtype == 14L) {
            // Any other decoded result leaves timeSettingNotSet unchanged.
            when (ProtocolUtils.CONVERTERS.decode(l3Payload, false)) {
                GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET -> {
                    timeSettingNotSet = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds one session (2) with a single command carrying a connect-check frame set to 1.
     */
    fun confirmConnection(): GeminiMobileSDK.Result {
        state = Step.CONFIRM_CONNECTION
        // Get current object, create device connection
        val conn = DeviceConnection(this)
        // Create connection request frame
        val connection = ConnectCheckFrame()
        connection.setConnectCheck(1L)
        // Create command from the request frame
        val command = Command(1L, 0, connection.build())
        // Create session containing the command, add it to connection
        val session = Session(2L)
        session.addCommand(command)
        conn.addSession(session)
        // Send the connection, return result
        return execute(conn)
    }

    /**
     * Two sessions in order, 3 then 4, each with one empty-payload command.
     */
    fun login(): GeminiMobileSDK.Result {
        state = Step.LOGIN
        // Get current object, create connection request, create logins
        val conn = DeviceConnection(this)
        val login = Command(0L, 0, ByteStore())
        val loginSession = Session(3L)
        loginSession.addCommand(login)
        conn.addSession(loginSession)

        val login2 = Command(2L, 0, ByteStore())
        val loginSession2 = Session(4L)
        loginSession2.addCommand(login2)
        conn.addSession(loginSession2)
        // Send logins, return result
        return execute(conn)
    }

    /**
     * Session 3 always goes first; STANDARD adds session 4, DEVICE_INFO_WITH_TIME adds session 5
     * with a subtype-14 command, and any other type sends session 3 alone.
     */
    fun loginForInfo(type: GeminiMobileData.GetInfoType): GeminiMobileSDK.Result {
        state = Step.LOGIN_ADMIN
        // Cleared so a value from an earlier fetch cannot reach this fetch's onStatus.
        timeSettingNotSet = null
        // Get current object, create connection request, create login
        val conn = DeviceConnection(this)
        val login = Command(0L, 0, ByteStore())
        val loginSession = Session(3L)
        loginSession.addCommand(login)
        conn.addSession(loginSession)
        // For standard fetching, add device info request
        if (type == GeminiMobileData.GetInfoType.STANDARD) {
            val login2 = Command(2L, 0, ByteStore())
            val loginSession2 = Session(4L)
            loginSession2.addCommand(login2)
            conn.addSession(loginSession2)
        }
        // For timed device info fetching, add device info with time setting request
        if (type == GeminiMobileData.GetInfoType.DEVICE_INFO_WITH_TIME) {
            // False means no not-set reply yet; onRequest may switch it to true.
            timeSettingNotSet = false
            val login3 = Command(0L, 14L, ByteStore())
            val loginSession3 = Session(5L)
            loginSession3.addCommand(login3)
            conn.addSession(loginSession3)
        }
        // Send request, return result
        return execute(conn)
    }

    /**
     * With null, every callback is skipped by the safe calls.
     */
    fun setListener(actionListener: ActionListener?) {
        listener = actionListener
    }
}
