/*
 * Write request with its bytes, queued by writeValue2 and run through writeValueLocal.
 */
package bluetooth

import app.util.ByteStore

class WriteEvent(val peripheral: Peripheral, forCharacteristic: GattCharacteristic, val data: ByteStore) {
    val characteristic: GattCharacteristic = forCharacteristic
}
