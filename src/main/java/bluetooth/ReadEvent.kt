/*
 * Read request queued by dispatchCharacteristicRead and run by PeripheralDispatcher through
 * readValue.
 */
package bluetooth

class ReadEvent(val peripheral: Peripheral, forCharacteristic: GattCharacteristic ) {
    val characteristic: GattCharacteristic = forCharacteristic
}
