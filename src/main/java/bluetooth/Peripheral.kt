/*
 * Wraps one BluetoothDevice and its BluetoothGatt connection, and issues reads, writes,
 * notification changes, service discovery and characteristic checks. Results and failures are
 * reported as event objects enqueued on eventHandler, so while it is null they are dropped. Reads
 * and writes requested through dispatchCharacteristicRead and writeValue2 pass through
 * PeripheralDispatcher, which calls readValue or writeValueLocal; those block while polling
 * readCompleted or writeCompleted. Operations that need the connection check gatt first and report
 * an error, or do nothing, when connect has not yet run.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import app.context.AppContextHolder
import app.request.Logger
import app.util.ByteStore
import app.util.DispatchQueue

class Peripheral : NamedItem() {

    var label: String? = null
    var callbacks : CharacteristicCallback? = null

    var device: BluetoothDevice? = null

    /**
     * Set only by connect; null until then, and each GATT operation checks it before use.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Receives every result and error event this class creates; while null those events are lost.
     */
    var eventHandler: DispatchQueue? = null

    /**
     * Polled by readValue, which blocks the thread running it, so another thread must set this
     * true for the wait to end before its limit.
     */
    var readCompleted: Boolean = false
    /**
     * Polled by writeValueLocal in the same way as readCompleted.
     */
    var writeCompleted: Boolean = false

    val observers = mutableListOf<GattService>()

    /**
     * Filled by discoverServices from the caller's list; a null list keeps the previous contents.
     */
    private val servicesToDiscover = mutableListOf<BleUuid>()
    /**
     * UUID of the descriptor written to switch notifications on or off for a characteristic.
     */
    private val cccdUuid = "00002902-0000-1000-8000-00805F9b34fb"

    /**
     * Detaches the handler so later results are no longer queued anywhere.
     */
    fun clearEventHandler() {
        eventHandler?.let { _ ->
            eventHandler = null
        }
    }


    /**
     * Any earlier connection is disconnected and closed before a new one is opened, so only one
     * BluetoothGatt stays held. The new link uses autoConnect false and the LE transport; device
     * must be set, or the !! throws. Connection progress goes to the given callback; nothing is
     * queued here.
     */
    fun connect(gattCallback: BluetoothGattCallback) {
        if (gatt != null) {
            disconnect()
            gatt!!.close()
        }
        gatt = device!!.connectGatt(AppContextHolder.instance.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Only asks the stack to drop the link; gatt is kept, so a later connect can close it.
     */
    fun disconnect() {
        gatt?.disconnect()
    }

    /**
     * Starts a read and then blocks, checking readCompleted every 2 ms. At most 150 checks are
     * made, so the wait ends after roughly 300 ms even if readCompleted never becomes true, and no
     * event is queued for that case here. A false return from readCharacteristic queues a
     * ValueUpdateEvent with an error.
     */
    fun readValue(forCharacteristic: GattCharacteristic) {
        if (gatt == null) {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic,
                    Error("CBPeripheral:localReadValue()：bluetoothGatt is null. forCharacteristic[${forCharacteristic}] ")))
            return
        }
        var logios = 0
        // Reset before the request so a flag left over from an earlier read cannot end this wait.
        readCompleted = false
        val b = gatt!!.readCharacteristic(forCharacteristic.characteristic)
        if (b) {
            while (true) {
                if (readCompleted) break
                Thread.sleep(2)
                // Example: 150 rounds of a 2 ms sleep give roughly 300 ms at most.
                if (++logios >= 150)
                    break
            }
        } else {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic,
                    Error("CBPeripheral:localReadValue()：読み出しできませんでした。forCharacteristic[${forCharacteristic}] ")))
           return
        }
    }

    /**
     * Always writes without response. From API level TIRAMISU on, the bytes go to
     * writeCharacteristic directly and success means a SUCCESS status code; below it, the value
     * and write type are set on the characteristic and the boolean return is used. Once the write
     * has started, it polls writeCompleted like readValue, for up to about 300 ms.
     */
    fun writeValueLocal(data: ByteStore, forCharacteristic: GattCharacteristic) {
        if (gatt == null) {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic,
                    Error("CBPeripheral:localWriteValue()：bluetoothGatt is null. forCharacteristic[${forCharacteristic}] ")))
            return
        }
        val gattChara = forCharacteristic.characteristic
        var logios = 0
        // Reset before the request so a flag left over from an earlier write cannot end this wait.
        writeCompleted = false

        val announce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt!!.writeCharacteristic(gattChara, data.bytes, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) == BluetoothStatusCodes.SUCCESS
        } else {
            @Suppress("DEPRECATION")
            gattChara.setValue(data.bytes)
            @Suppress("DEPRECATION")
            gattChara.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            @Suppress("DEPRECATION")
            gatt!!.writeCharacteristic(gattChara)
        }
        if (announce) {
            while (true) {
                if (writeCompleted) break
                Thread.sleep(2)
                ++logios
                if (logios >= 150) break
            }
        } else {
            Logger.verbose("■■CBPeripheral:localWriteValue 書き込み実施 writeCharacteristic 失敗 falseが返ってきた ")
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic, Error("writeValue()：writeCharacteristic error.")))
            return
        }
    }

    /**
     * Chooses enableNotify or disableNotify; withoutResponse matters only when enabling.
     */
    fun setNotifyState(enabled: Boolean, forCharacteristic: GattCharacteristic, withoutResponse: Boolean) {
        if (enabled) {
            enableNotify(forCharacteristic, withoutResponse)
        } else {
            disableNotify(forCharacteristic)
        }
    }

    /**
     * The requested UUIDs are only stored; gatt.discoverServices runs with no filter, and nothing
     * happens when gatt is null. Discovery results arrive through the BluetoothGattCallback given
     * to connect.
     */
    fun discoverServices(list: List<BleUuid>?) {
        if (list != null) {
            servicesToDiscover.clear()
            for (i in 0 until list.size) {
                servicesToDiscover.add(list[i])
            }
        }
        gatt?.discoverServices()
    }

    //Read 読み込み実行
    fun dispatchCharacteristicRead(forCharacteristic: GattCharacteristic) {
        // The read runs later on PeripheralDispatcher's queue, so this returns before the value is
        // read.
        PeripheralDispatcher.dispatch( ReadEvent(this, forCharacteristic) )
    }

    /**
     * Queues one CharacteristicsDiscoverEvent: an error when the service has no characteristics or
     * a requested UUID is missing, and a null error when every UUID matches or no list is given.
     * Matching is exact string equality, so the same UUID in different letter case does not match,
     * and a null identifier makes the !! throw. Duplicates each count: list [A, A] against
     * characteristic A gives 2 matches for size 2 and passes.
     */
    fun verifyCharacteristics(list: List<BleUuid>?, forService: GattService) {
        if (forService.characteristics.isNotEmpty()) {
            if (list != null && list.isNotEmpty()) {
                val rets = mutableListOf<BleUuid>()
                val d = forService.characteristics
                for (id in list) {
                    val s = d.asSequence().filter { id.uuidString == it.identifier!!.uuidString }
                    // Each id with at least one matching characteristic is added once; list [A, B]
                    // with characteristics A and B gives 2 matches, equal to list.size, so no error
                    // is queued.
                    if (s.any()) rets.add(id)
                }
                if (rets.size == list.size)
                    eventHandler?.enqueue(CharacteristicsDiscoverEvent(this, forService, null))
                else
                    eventHandler?.enqueue(CharacteristicsDiscoverEvent(this, forService, Error("The number of Characteristics of CBService is insufficient.")))
            } else {
                eventHandler?.enqueue(CharacteristicsDiscoverEvent(this, forService, null))
            }
        } else {
            eventHandler?.enqueue(CharacteristicsDiscoverEvent(this, forService, Error("The characteristics of CBService are empty.")))
        }
    }

    /**
     * Only a writeType whose code is 1 is accepted, and any other queues an error
     * ValueUpdateEvent. Accepted writes go onto PeripheralDispatcher's queue and are run later by
     * writeValueLocal.
     */
    fun writeValue2(data: ByteStore, forCharacteristic: GattCharacteristic, writeType: WriteType) {
        if (writeType.code != 1) {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic, Error("writeValue()：writeType.writetype error.")))
            return
        }
        PeripheralDispatcher.dispatch( WriteEvent(this, forCharacteristic, data) )
    }

    /**
     * Turns on local notification first. With withoutResponse true it then writes
     * ENABLE_NOTIFICATION_VALUE to the configuration descriptor and queues an event only if that
     * write fails to start; a characteristic without that descriptor returns with nothing queued.
     * With withoutResponse false no descriptor is written and a NotifyEvent with no error is
     * queued at once.
     */
    private fun enableNotify(forCharacteristic: GattCharacteristic, withoutResponse: Boolean) {
        // A missing connection is reported as a ValueUpdateEvent here, not as a NotifyEvent.
        if (gatt == null) {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic,
                    Error("CBPeripheral:notifyEnable()：bluetoothGatt is null. forCharacteristic[${forCharacteristic}] ")))
            return
        }
        val isnotify0 = gatt!!.setCharacteristicNotification(forCharacteristic.characteristic, true)
        if (!isnotify0) {
            eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, Error("notifyEnable()：setCharacteristicNotification error.")))
            return
        }
        if (withoutResponse) {

            val descriptor = forCharacteristic.getDescriptor(cccdUuid) ?: return

            val announce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BluetoothStatusCodes.SUCCESS == gatt!!.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            } else {
                @Suppress("DEPRECATION")
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                @Suppress("DEPRECATION")
                gatt!!.writeDescriptor(descriptor)
            }

            if (!announce) {
                eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, Error("notifyEnable()：writeDescriptor error.")))
                return
            }
        } else {
            eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, null))
        }
    }

    /**
     * Works in the reverse order from enableNotify: the descriptor gets DISABLE_NOTIFICATION_VALUE
     * first, then local notification is turned off. Each failure queues a NotifyEvent with an
     * error, and success queues nothing here.
     */
    private fun disableNotify(forCharacteristic: GattCharacteristic) {
        if (gatt == null) {
            eventHandler?.enqueue(ValueUpdateEvent(this, forCharacteristic,
                    Error("CBPeripheral:notifyDisable()：bluetoothGatt is null. forCharacteristic[${forCharacteristic}] ")))
            return
        }

        val descriptor: BluetoothGattDescriptor? = forCharacteristic.getDescriptor(cccdUuid)
        if (descriptor == null) {
            eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, Error("notifyDisable()：descriptor is null.")))
            return
        }

        val announce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BluetoothStatusCodes.SUCCESS == gatt!!.writeDescriptor(descriptor, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
        } else {
            @Suppress("DEPRECATION")
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
            @Suppress("DEPRECATION")
            gatt!!.writeDescriptor(descriptor)
        }

        if (!announce) {
            eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, Error("notifyDisable()：writeDescriptor error.")))
            return
        }

        val isnotify0 = gatt!!.setCharacteristicNotification(forCharacteristic.characteristic, false)
        if (!isnotify0) {
            eventHandler?.enqueue(NotifyEvent(this, forCharacteristic, Error("notifyDisable()：setCharacteristicNotification error.")))
            return
        }
    }
}
