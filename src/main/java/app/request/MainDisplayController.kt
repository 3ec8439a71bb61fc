/*
 * Drives the main display: it turns single setting changes into device setting sessions and routes
 * status, feature and time-setting replies back into DeviceController. Each setter passes exactly
 * one non-null argument to buildJobData, which writes it onto the current status object, encodes
 * the whole status into a ControlSettings packet whose flags mark the changed field, and appends a
 * status read in the same session 4. send then asks SessionController to drop a queued command
 * carrying the same data before JobRunner runs the job. During the job, onRequest handles feature
 * (code 3), status (code 4) and result (code 5, mode 14) replies, and onStart reports either plain
 * success or the recorded time-setting state to the ToggleListener.
 */
package app.request

import aircon.features.AirConFeatures
import app.aircon.settings.SignedTemperatureReading
import app.aircon.settings.ThermostatSetpoints
import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.control.ControlSettings
import app.control.MonitorStatus
import app.data.ProtocolUtils
import app.listener.ToggleListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Louver
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.MoveEye
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OperationMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RightLeft
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.VentMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirection
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirectionControl
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindPower

/**
 * Drives the main display. It builds setting sessions from the cached current status and routes
 * status, feature and result replies back into DeviceController.
 */
class MainDisplayController : Job {
    /**
     * Optional receiver of start, flag and failure events; without it these events are dropped.
     */
    private var listener: ToggleListener? = null
    /**
     * Stays null until a code 5, mode 14 reply converts to TIME_SETTING_IS_NOT_SET. This class
     * only ever sets it to true, so from then on every onStart reports onUpdate(true) instead of
     * onSuccess.
     */
    private var timeSettingNotSet: Boolean? = null

    /**
     * A null argument means leave that setting as it is. Non-null arguments are written onto the
     * status object from getCurrentStatus, and the packet is then built from that object, so
     * unchanged settings are sent with their current values.
     */
    private fun buildJobData(
        powerOn: Boolean? = null, 
        operationMode: OperationMode? = null, 
        coolingTemp: Double? = null, 
        heatingTemp: Double? = null, 
        autoTemp: Double? = null, 
        upperSetbackTemp: Double? = null, 
        lowerSetbackTemp: Double? = null, 
        windPower: WindPower? = null, 
        windDirection: WindDirection? = null, 
        vent: VentMode? = null, 
        louver: Louver? = null, 
        holdOn: Boolean? = null, 
        rightLeft: RightLeft? = null, 
        moveEye: MoveEye? = null, 
        innerCleanOn: Boolean? = null
    ): Session {
        val controller = DeviceController.controller
        val currentStatus = controller.getCurrentStatus()
        if (null != powerOn) {
            currentStatus.isPowerOn = powerOn
        }
        if (null != operationMode) {
            currentStatus.detailMode = DetailMode.of(operationMode)
        }
        if (null != coolingTemp) {
            currentStatus.coolingTemp = coolingTemp
        }
        if (null != heatingTemp) {
            currentStatus.heatingTemp = heatingTemp
        }
        if (null != autoTemp) {
            currentStatus.autoTemp = autoTemp
        }
        if (null != upperSetbackTemp) {
            currentStatus.upperSetbackTemp = upperSetbackTemp
        }
        if (null != lowerSetbackTemp) {
            currentStatus.lowerSetbackTemp = lowerSetbackTemp
        }
        if (null != windPower) {
            currentStatus.speed = windPower
        }
        if (null != windDirection) {
            currentStatus.direction = windDirection
        }
        if (null != vent) {
            currentStatus.vent = vent
        }
        if (null != louver) {
            currentStatus.louver = louver
        }
        if (null != holdOn) {
            currentStatus.isHoldOn = holdOn
        }
        if (null != rightLeft) {
            currentStatus.rightLeft = rightLeft
        }
        if (null != moveEye) {
            currentStatus.moveEye = moveEye
        }
        if (null != innerCleanOn) {
            currentStatus.isInnerCleanOn = !innerCleanOn
        }
        // The setpoints are read after the overrides above. For example, setTemperatures with only
        // coolingTemp 26.0 sends 26.0 for cool and the stored values for the other four.
        val temperatureSet = ThermostatSetpoints()
        temperatureSet.cool = SignedTemperatureReading(currentStatus.coolingTemp)
        temperatureSet.heat = SignedTemperatureReading(currentStatus.heatingTemp)
        temperatureSet.auto = SignedTemperatureReading(currentStatus.autoTemp)
        temperatureSet.setbackUpper = SignedTemperatureReading(currentStatus.upperSetbackTemp)
        temperatureSet.setbackLower = SignedTemperatureReading(currentStatus.lowerSetbackTemp)
        val protocol = ControlSettings()
        // The boolean settings go out as 1 or 0.
        protocol.setPower(if(currentStatus.isPowerOn) 1 else 0)
        protocol.setUnitMode(DetailMode.of(currentStatus.detailMode))
        protocol.setSetTemp(temperatureSet)
        // Enum settings go out as their request values, read from the status after the overrides.
        protocol.setFanSpeed(currentStatus.speed.toRequestValue())
        // push only changes what is sent; the status keeps the direction that was asked for.
        var push = currentStatus.direction
        val windDirectionControl = controller.getModelData().windDirectionControl
        // Four-step vane models take the requested direction one step higher.
        if (WindDirectionControl.FOUR_STEP_NO_SWING.equals(windDirectionControl) || WindDirectionControl.FOUR_STEP_WITH_SWING.equals(windDirectionControl) || WindDirectionControl.FOUR_STEP_AUTO_NO_SWING.equals(windDirectionControl) || WindDirectionControl.FOUR_STEP_AUTO_WITH_SWING.equals(windDirectionControl)) {
            // Only TWO, THREE and FOUR are shifted, so on a four-step model TWO is sent as THREE,
            // and every other value is sent unchanged. Other wind-direction control types skip
            // this block.
            when (currentStatus.direction) {
                WindDirection.TWO -> {
                    push = WindDirection.THREE
                }
                WindDirection.THREE -> {
                    push = WindDirection.FOUR
                }
                WindDirection.FOUR -> {
                    push = WindDirection.FIVE
                }
                else -> {
                }
            }
        }
        protocol.setVane(push.toRequestValue())
        protocol.setLouver(currentStatus.louver.toRequestValue())
        protocol.setVent(currentStatus.vent.toRequestValue())
        protocol.setHold(if(currentStatus.isHoldOn) 1 else 0)
        protocol.setRightLeft(currentStatus.rightLeft.toRequestValue())
        protocol.setMoveEye(currentStatus.moveEye.toRequestValue())
        // Unlike the other settings, inner clean goes into the packet only when it is passed; no
        // stored value is sent for it.
        if (null != innerCleanOn) {
            protocol.setInnerClean(if(innerCleanOn) 1 else 0)
        }
        // One flag per argument, true only for the fields passed in. In this call louver's flag
        // comes before vent's, the reverse of buildJobData's parameter order.
        protocol.setFlag(null != powerOn, null != operationMode, null != coolingTemp, null != heatingTemp, null != autoTemp, null != upperSetbackTemp, null != lowerSetbackTemp, null != windPower, null != windDirection, null != louver, null != vent, null != holdOn, null != rightLeft, null != moveEye, null != innerCleanOn)
        // Command 1, sub 1 carries the settings. The empty command 2, sub 0 that follows is the
        // same read that requestCurrentStatus sends, so the status is read back in the same
        // session.
        val command = Command(1, 1, protocol.toByteStore())
        val session = Session(4)
        session.addCommand(command)
        session.addCommand(Command(2, 0, ByteStore()))
        return session
    }

    override fun onFlag(id: Boolean) {
        listener?.onResult(this, id)
    }

    override fun onRequest(responseCode: Long, responseSubCode: Long, responseMode: Long, l3Payload: ByteStore) {
        // Feature replies are parsed with 1 and the firmware build, and reach DeviceController
        // only when the check against the payload passes.
        if (3L == responseCode && 0L == responseMode) {
            val responseMessage = AirConFeatures(l3Payload, 1L, BleSubLayer.firmwareBuild)
            if (responseMessage.hasValidResponse(l3Payload)) {
                DeviceController.controller.send(responseMessage)
            }
            return
        }
        if (4L == responseCode && 0L == responseMode) {
            // While a setting job with session 4, command 1, sub 1 is still queued, status replies
            // are dropped. This keeps a status read from before the setting from replacing the
            // values just written locally.
            if (!SessionController.hasJob(4L, 1L, 1L)) {
                val packet = MonitorStatus(l3Payload, 1L, BleSubLayer.firmwareBuild)
                if (packet.isValid(l3Payload)) {
                    DeviceController.controller.send(packet)
                }
            } else {
                Logger.verbose("MainDisplayController: didSendData -> Current Status is not Updated due to Setting Job Exists in the Queue.")
            }
            return
        }
        if (5L == responseCode && 14L == responseMode) {
            // The false argument is passed straight to convertResult. Results other than
            // TIME_SETTING_IS_NOT_SET are discarded.
            val result = ProtocolUtils.CONVERTERS.convertResult(l3Payload, false)
            if (GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET == result) {
                timeSettingNotSet = true;
            }
            return
        }
    }

    override fun onStart() {
        // A time-setting reply received during the job takes the place of the plain success
        // report.
        if(null != timeSettingNotSet) {
            listener?.onUpdate(this, timeSettingNotSet!!)
        } else {
            listener?.onSuccess(this)
        }
    }

    override fun onStop() {
        JobRunner.stop(this)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        listener?.onFailure(this, error)
    }

    /**
     * Only the first command of the first session is matched against the queue. Empty job data
     * skips this step and is still executed.
     */
    fun send(jobData: DeviceConnection): GeminiMobileSDK.Result {
        if (0 < jobData.sessions.size) {
            val session = jobData.sessions[0]
            if (0 < session.commands.size) {
                val command = session.commands[0]
                SessionController.removeQueuedCommand(command.data)
            }
        }
        return JobRunner.execute(this, jobData)
    }

    /**
     * Only reads the status: one empty command 2, sub 0 in session 4, with no setting change.
     */
    fun requestCurrentStatus(): GeminiMobileSDK.Result {
        val jobData = DeviceConnection(this)
        val command = Command(2L, 0, ByteStore())
        val session = Session(4)
        session.addCommand(command)
        jobData.addSession(session)
        return JobRunner.execute(this, jobData)
    }

    /**
     * Passes only innerCleanOn as true, so the packet carries inner clean 1 with only that flag
     * set.
     */
    fun stopInnerClean(): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, true))
        return send(jobData)
    }

    /**
     * Each setter builds new job data with exactly one non-null argument, so exactly one flag is
     * set in the packet.
     */
    fun setPowerOn(powerOn: Boolean): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(powerOn, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
        return send(jobData)
    }

    fun setHoldOn(holdOn: Boolean): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, null, null, holdOn, null, null, null))
        return send(jobData)
    }

    fun setOperationMode(mode: OperationMode): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, mode, null, null, null, null, null, null, null, null, null, null, null, null, null))
        return send(jobData)
    }

    fun setWindPower(speed: WindPower): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, speed, null, null, null, null, null, null, null))
        return send(jobData)
    }

    fun setWindDirection(direction: WindDirection): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, direction, null, null, null, null, null, null))
        return send(jobData)
    }

    fun setVent(vent: VentMode): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, vent, null, null, null, null, null))
        return send(jobData)
    }

    fun setLouver(louver: Louver): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, null, louver, null, null, null, null))
        return send(jobData)
    }

    fun setRightLeft(rightLeft: RightLeft): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, null, null, null, rightLeft, null, null))
        return send(jobData)
    }

    fun setMoveEye(moveEye: MoveEye): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, null, null, null, null, null, null, null, null, null, null, null, moveEye, null))
        return send(jobData)
    }

    /**
     * Any null temperature keeps its stored value and its flag stays clear, so one call can change
     * one to five setpoints.
     */
    fun setTemperatures(coolingTemp: Double?, heatingTemp: Double?, autoTemp: Double?, upperSetbackTemp: Double?, lowerSetbackTemp: Double?): GeminiMobileSDK.Result? {
        val jobData = DeviceConnection(this)
        jobData.addSession(buildJobData(null, null, coolingTemp, heatingTemp, autoTemp, upperSetbackTemp, lowerSetbackTemp, null, null, null, null, null, null, null, null))
        return send(jobData)
    }

    fun setListener(callback: ToggleListener?) {
        listener = callback
    }

}
