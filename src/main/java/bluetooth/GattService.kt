/*
 * Wraps an Android BluetoothGattService and, at construction, builds a GattCharacteristic for each
 * of its characteristics and a GattService for each included service, recursing through nested
 * includes.
 */
package bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

class GattService(bleService: BluetoothGattService) : UuidHolder(bleService.uuid) {
    var service: BluetoothGattService
        private set

    var characteristics = mutableListOf<GattCharacteristic>()
        private set
    var includedServices = mutableListOf<GattService>()
        private set

    //BLE側のServiceタイプ
    val primary = (bleService?.type == BluetoothGattService.SERVICE_TYPE_PRIMARY)

    /**
     * The lists are filled only here, so they show the service as it was when this object was
     * made.
     */
    init {
        service = bleService
        //Query the Serviceの特性を得る
        for ( characteristicsList in bleService.characteristics ) {
            characteristics.add(GattCharacteristic(characteristicsList))
        }
        for ( includedServicesList in bleService!!.includedServices) {
            includedServices.add(GattService(includedServicesList))
        }
    }
}
