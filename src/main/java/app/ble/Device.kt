package app.ble

import bluetooth.Peripheral

/**
 * handle may be null. name can change while uuid stays fixed.
 */
class Device(var name: String, val uuid: String, var handle: Peripheral?) {
    var timestamp: Long = 0
    var connected = false
}
