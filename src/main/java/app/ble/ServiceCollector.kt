/*
 * Gathers the characteristics discovered for one GATT service and reports once every required
 * characteristic UUID has been seen.
 */
package app.ble

import bluetooth.GattCharacteristic
import bluetooth.GattService

class ServiceCollector(service: GattService, charateristicUuids: List<String>) {
    val serviceUuid = service.identifier
    val service = service
    val requiredUuids = charateristicUuids
    val characteristics = mutableListOf<GattCharacteristic>()

    /**
     * Characteristics are deduplicated by UUID string; two characteristics whose identifier is
     * null compare equal, so only the first is kept.
     */
    fun addCharacteristic(characteristic: GattCharacteristic) {
        for (ch in characteristics) {
            if (characteristic.identifier?.uuidString == ch.identifier?.uuidString) {
                return
            }
        }
        characteristics.add(characteristic)
    }

    /**
     * An empty required list returns true immediately.
     */
    fun hasAllRequiredUuids(): Boolean {
        for (uuid in requiredUuids) {
            var flag = false
            for (characteristic in characteristics) {
                if (characteristic.identifier?.uuidString == uuid) {
                    flag = true
                    break
                }
            }
            if (!flag) {
                return false
            }
        }
        return true
    }
}
