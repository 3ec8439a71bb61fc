package app.ble

import bluetooth.Peripheral

/**
 * handle may be null. deviceName can change while uuid stays fixed.
 */
class Device(var deviceName: String, val uuid: String, var handle: Peripheral?) {
    var rssi: Long = 0
    var isConnected = false
}
