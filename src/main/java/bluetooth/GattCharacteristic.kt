/*
 * Wraps an Android BluetoothGattCharacteristic with a ByteStore copy of its value, its permissions
 * and its property flags, while UuidHolder holds the UUID.
 */
package bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import app.util.ByteStore
import java.util.UUID

class GattCharacteristic : UuidHolder {
    lateinit var characteristic: BluetoothGattCharacteristic
        private set
    var value = ByteStore()
        private set

    private val permissions: Int
    val properties: PropertyFlags

    /**
     * Takes the characteristic's cached value when it is non-null; otherwise value stays an empty
     * ByteStore.
     */
    constructor(chardata: BluetoothGattCharacteristic) : super(chardata.uuid) {
        characteristic = chardata
        chardata.value?.let { v -> value = ByteStore(v) }
        this.permissions = chardata.permissions
        this.properties = PropertyFlags(chardata.properties)
    }

    /**
     * Uses readValue instead of the cached value; an empty array leaves value as an empty
     * ByteStore.
     */
    constructor(charData: BluetoothGattCharacteristic, readValue: ByteArray) : super(charData.uuid) {
        characteristic = charData
        if (readValue.isNotEmpty())
            value = ByteStore(readValue)
        this.permissions = charData.permissions
        this.properties = PropertyFlags(charData.properties)
    }

    /**
     * UUID.fromString throws IllegalArgumentException for a malformed string; a null result means
     * the characteristic has no such descriptor.
     */
    fun getDescriptor(uuidStr: String): BluetoothGattDescriptor?  {
        return characteristic?.getDescriptor(UUID.fromString(uuidStr))
    }

    override fun toString(): String {
        return "uuid[${identifier?.uuidString}] properties[${properties.flags}] permission[${permissions}]"
    }
}
