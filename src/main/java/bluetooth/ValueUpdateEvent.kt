/*
 * Queued by Peripheral with an error when a read, write or notification request cannot start.
 */
package bluetooth

//Read Writeリクエストの結果
class ValueUpdateEvent(val peripheral: Peripheral, didUpdateValueFor: GattCharacteristic, val error: Error?) {
    val characteristic: GattCharacteristic = didUpdateValueFor
}
