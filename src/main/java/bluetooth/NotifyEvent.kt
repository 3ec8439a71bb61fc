/*
 * Queued by Peripheral's notification methods; error is null when the request succeeded.
 */
package bluetooth

class NotifyEvent (val peripheral: Peripheral, didNotifyValueFor: GattCharacteristic, val error: Error?) {
    val characteristic: GattCharacteristic = didNotifyValueFor
}
