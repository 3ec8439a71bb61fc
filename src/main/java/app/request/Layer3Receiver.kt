/*
 * Asks the device for its BLE sensor and CO2 settings and stores the replies in DeviceController.
 * sendSensorRequest queues two commands in one session and runs them through the Job's execute.
 * Replies return through onRequest, which sends request 31 and request 32 to their parsers, while
 * start, flag and failure events go to the ScheduleListener given through setListener.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.device.SensorSettings
import app.device.TemperatureCo2Settings
import app.listener.ScheduleListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

class Layer3Receiver : Job {
  private var listener: ScheduleListener? = null

  override fun onStart() {
    listener?.onSuccess(this)
  }

  fun sendSensorRequest(): GeminiMobileSDK.Result {
    val deviceConn = DeviceConnection(this)

    // Request 31 returns the BLE sensor data, request 32 the CO2 data
    val commands = ArrayList<Command>()
    commands.add(Command(0L, 31L, ByteStore()))
    commands.add(Command(0L, 32L, ByteStore()))

    val session = Session(5L)
    session.addCommands(commands)

    deviceConn.addSession(session)

    return execute(deviceConn)
  }

  override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
    listener?.onFailure(this, error)
  }

  override fun onFlag(b: Boolean) {
    listener?.onResult(this, b)
  }

  /**
   * Only replies on channel 5 with type 0 are read; request types other than 31 and 32 are dropped
   * without notice.
   */
  override fun onRequest(channel: Long, type: Long, reqType: Long, l3Payload: ByteStore) {
    if (channel == 5L && type == 0L) {
      when (reqType) {
        31L -> handleBleSensorData(l3Payload)
        32L -> handleCo2Data(l3Payload)
      }
    }
  }

  fun setListener(aListener: ScheduleListener?) {
    listener = aListener
  }

  /**
   * Only the first sensor entry (index 0) is read, and nothing is updated when readFrom rejects
   * the data.
   */
  private fun handleBleSensorData(data: ByteStore) {
    val sensorSettings = SensorSettings(data)
    if (sensorSettings.readFrom(data)) {
      val settings = sensorSettings.readSensor(0)
      val model = GeminiMobileData.BleSensorModel.fromValue(settings.model)
      val temp = settings.isTemperature
      val co2 = settings.isCo2
      val macList = settings.addressList
      DeviceController.updateBleSensor(0, model, temp, co2, macList)
    }
  }

  /**
   * DeviceController is left unchanged when readFrom fails.
   */
  private fun handleCo2Data(data: ByteStore) {
    val settings = TemperatureCo2Settings(data)
    if (settings.readFrom(data)) {
      val observedTemp = settings.isTemperatureEnabled
      val observedCo2 = settings.isCo2Enabled
      val threshold = GeminiMobileData.CO2Concentration.fromValue(settings.co2Threshold)
      DeviceController.updateCo2Settings(observedTemp, observedCo2, threshold)
    }
  }
}
