/*
 * Runs the Bluetooth LE central role: it scans for advertising devices, wraps each named one as a
 * Peripheral, connects through a GATT callback chosen by API level, and turns every scan and GATT
 * callback into an event object. Events go onto a DispatchQueue, and this class is also the
 * queue's listener, so handleEvent later delivers each event to the GattEventListener or to the
 * peripheral's callbacks. The shared state is connectedPeripheral, which connect sets; events for
 * any other peripheral are dropped. connect must run before per-peripheral events can reach
 * anyone.
 */
package bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothProfile.STATE_CONNECTED
import android.bluetooth.BluetoothProfile.STATE_DISCONNECTED
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import app.context.AppContextHolder
import app.request.BleSubLayer
import app.request.Logger
import app.util.DispatchListener
import app.util.DispatchQueue
import java.util.UUID

/**
 * If listener is null, handleEvent discards every event. If dispatchQueue is null, init creates a
 * queue that reports back to this instance.
 */
class CentralManager (private var listener: GattEventListener?, dispatchQueue:DispatchQueue?)
    : CentralStateHolder(), DispatchListener {

    private var connectedPeripheral: Peripheral? = null
    /**
     * Placeholder only; connect replaces it with a version-specific subclass before any connection
     * starts.
     */
    private var gattCallback: GattCallback = GattCallback()
    /**
     * onCharacteristicChanged compares each characteristic's UUID string with this value, so only
     * a matching characteristic produces value-update events.
     */
    private val serviceUuid = "ea1ea690-e795-11e6-bf01-fe55135034f3"

    private var dispatcher:DispatchQueue? = dispatchQueue

    private var adapter: BluetoothAdapter?=null

    private var bluetoothManager: BluetoothManager? = null

    init {
        var dp = dispatcher
        if(dp == null) {
            dp = DispatchQueue(this)
            dispatcher = dp
        }

        // The state starts as powered off, so it stays that way when no context or adapter can be
        // obtained.
        state = AdapterState.POWERED_OFF

        // With no context, adapter and bluetoothManager stay null, the state stays powered off and
        // requestScan never starts a scan.
        this.adapter = AppContextHolder.instance.context?.let { context: Context ->
            bluetoothManager =  context.getSystemService(Context.BLUETOOTH_SERVICE ) as? BluetoothManager
            bluetoothManager?.adapter
        }
        state = if(this.adapter?.isEnabled == true) {
            AdapterState.POWERED_ON
        } else {
            AdapterState.POWERED_OFF
        }

        // Reports the initial adapter state asynchronously; handleEvent forwards it to the
        // listener's onDeviceConnected.
        dp.enqueue(CentralStateEvent(this))


    }

    private fun requestScan() {
        Logger.verbose("CBCentralManager:startScan Call BluetoothAdapter[${adapter}] enable[${adapter?.isEnabled}]")
        // Scans only when the adapter is on and isLocationEnabled returns true; otherwise nothing
        // happens apart from the log line.
        if(adapter?.isEnabled == true && isLocationEnabled() == true) {
            startScan()
        }
    }

    private var scanner: BluetoothLeScanner? = null

    private var peripherals = arrayListOf<Peripheral>() as List<Peripheral>

    private fun startScan() {
        // The force unwraps hold because requestScan has already checked that the adapter is
        // enabled.
        scanner = adapter!!.bluetoothLeScanner
        val scanSettings = ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                            .build()
        // A null filter list reports every advertisement to scanCallback, not only the devices
        // stored by scanWithPeripherals.
        scanner!!.startScan(null, scanSettings, scanCallback)

    }

    fun stopScan() {
        Logger.verbose("CBCentralManager:stopScan Call BluetoothAdapter[${adapter}] enable[${adapter?.isEnabled}]")
        if(adapter?.isEnabled == true) {
            // scanner is null until a scan has started, so calling this before any scan does
            // nothing.
            scanner?.stopScan(scanCallback)
        }
    }

    /**
     * Runs on the dispatch queue for each enqueued event, and each event type goes to one fixed
     * listener or peripheral callback method.
     */
    override fun handleEvent(event: Any) {
        val lis = listener
        if(lis != null) {
            try {
                when (event) {
                    is ConnectEvent -> {
                        lis.onServicesDiscovered(event.central, event.peripheral)
                    }
                    is NotifyEvent -> {
                        // Per-peripheral events reach the peripheral's callbacks only while it
                        // matches connectedPeripheral, so events from an earlier connection are
                        // dropped.
                        if(isConnectedTo(event.peripheral)) {
                            event.peripheral.callbacks!!.onWriteComplete(event.peripheral, event.characteristic, event.error)
                        }
                    }
                    is DisconnectEvent -> {
                        lis.onGattError(event.central, event.peripheral, event.error)
                    }
                    is ErrorResult -> {
                        if(isConnectedTo(event.peripheral)) {
                            event.peripheral.callbacks!!.onReadFailed(event.peripheral, event.error)
                        }
                    }
                    is CharacteristicsDiscoverEvent -> {
                        if(isConnectedTo(event.peripheral)) {
                            // No value is passed as the third argument for characteristic
                            // discovery.
                            event.peripheral.callbacks!!.onDescriptorRead(event.peripheral, event.service, null)
                        }
                    }
                    is ConnectFailEvent -> {
                        lis.onWriteFailed(event.central, event.peripheral, event.error)
                    }
                    is DiscoverEvent -> {
                        lis.onValueChanged(event.central, event.peripheral, event.advertisementData, event.rssi)
                    }
                    is ValueUpdateEvent -> {
                        if(isConnectedTo(event.peripheral)) {
                            event.peripheral.callbacks!!.onReadComplete(event.peripheral, event.characteristic, event.error)
                        }
                    }
                    is CentralStateEvent -> {
                        lis.onDeviceConnected(event.central)
                    }
                }
            }catch(e: Throwable) {
                Logger.verbose("CBCentralmanager Queue Exception :${e.localizedMessage}  ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Used only by StartLeScanAction and StopLeScanAction; it builds the same id as scanCallback
     * and ignores devices that report no name.
     */
    private val legacyScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        val address = device.address
        // nameUUIDFromBytes is deterministic, so the same address always yields the same id
        // string, and a rescanned device matches connectedPeripheral in isConnectedTo.
        val uuid = UUID.nameUUIDFromBytes(address.toByteArray()).toString()
        val name = device.name ?: return@LeScanCallback
        notifyPeripheralDiscovered(device, uuid, name, rssi)
    }

    fun getDispatcher(): DispatchQueue? {
        return dispatcher
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {


        // Batched results are only logged; no peripherals are created from them.
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            Logger.verbose("_/_/_/ CBCentralManager:ScanCallback:onBatchScanResults[${results?.size}] ")

        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            // A scan failure is only logged, and no event tells the listener.
            Logger.verbose("_/_/_/ CBCentralManager:ScanCallback:onScanFailed [${errorCode}] ")

        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            if(result.device == null || result.scanRecord == null)
            {
                return
            }

            val address = result.device.address
            val uuid = UUID.nameUUIDFromBytes(address.toByteArray()).toString()
            val name = result.scanRecord?.deviceName ?: return
            notifyPeripheralDiscovered(result.device, uuid, name, result.rssi)
        }
    }

    fun isLocationEnabled(): Boolean {
        var gpsEnabled = false
        // Without coarse location permission this returns false even when GPS is on, and only the
        // GPS provider counts. A null context throws.
        if(AppContextHolder.instance.context!!.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            val lm = AppContextHolder.instance.context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return gpsEnabled
    }

    // 発見されたperipheralを通知する
    fun notifyPeripheralDiscovered(device: BluetoothDevice, uuid: String, localname: String, rssi: Int) {
        // A new Peripheral is built for every advertisement without any deduplication: name holds
        // the address-derived id, label holds the advertised name, and BleSubLayer receives its
        // per-peripheral events.
        val k = Peripheral().also{
            it.eventHandler = dispatcher
            it.device = device
            it.name = uuid
            it.label = localname
            it.callbacks = BleSubLayer
        }
        val adv = mutableMapOf("kCBAdvDataLocalName" to localname)
        // The listener receives the advertised name under a single map key, and the RSSI widened
        // to Long.
        dispatcher?.enqueue(DiscoverEvent(this, k, adv, rssi.toLong()))
    }

    fun isConnectedTo(peripheral: Peripheral): Boolean {
        // Compares ids rather than object identity, so a fresh Peripheral from a later scan of the
        // connected device still counts as connected.
        val connected = connectedPeripheral ?: return false
        return connected.name == peripheral.name
    }

    fun cancelConnection(peripheral: Peripheral) {
        // Disconnects only when the system lists at least one GATT-connected device, and that
        // device may not be this one. A missing adapter or manager throws.
        if(adapter!!.isEnabled && bluetoothManager!!.getConnectedDevices(BluetoothProfile.GATT).isNotEmpty()) {
            peripheral.disconnect()
        }
    }

    fun connect(peripheral:Peripheral, options:Map<Int, Any>?) {
        // Set before connecting so events raised during connection pass the isConnectedTo filter.
        connectedPeripheral = peripheral
        // Android 13 以降は値付きのコールバックを使う
        gattCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ModernGattCallback()
        }else{
            LegacyGattCallback()
        }
        // Both fields must be set before connect, because every callback force-unwraps peripheral.
        gattCallback.peripheral = peripheral
        gattCallback.manager = this
        peripheral.connect(gattCallback)
    }

    fun scanWithPeripherals(peripherals: List<Peripheral>?, options:Map<String, Any>?) {
        val p = peripherals ?: arrayListOf()
        this.peripherals = p
        requestScan()
    }

    /**
     * Holds the callbacks shared by both API variants; each one converts a GATT callback into a
     * queued event for manager's dispatcher.
     */
    open class GattCallback : BluetoothGattCallback() {
        var peripheral:Peripheral? = null
        var manager:CentralManager? = null

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {

            super.onCharacteristicWrite(gatt, characteristic, status)
            // Writes only set this flag; no event is enqueued for a completed write.
            peripheral!!.writeCompleted = true

        }


        // 成功時とエラー時の接続後の処理
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {

            Logger.verbose( "◎◎ CBCentralManager: onConnectionStateChange BluetoothGatt[${gatt}] status[${status}] newState[${newState}] ")
            // Status 22 is turned into a disconnect. Any other non-success status, such as 133
            // with newState 0, enqueues only ConnectFailEvent and returns without closing the GATT
            // or sending DisconnectEvent.
            var rstate = newState
            when (status) {
                GATT_SUCCESS -> {
                }
                22 -> {
                    Logger.verbose("◎◎ CBCentralManager: onConnectionStateChange BLE_HCI_REMOTE_USER_TERMINATED_CONNECTION call. ")
                    rstate = STATE_DISCONNECTED
                }
                else -> {
                    manager?.dispatcher?.enqueue(ConnectFailEvent(manager!!, peripheral!!, Error("onConnectionStateChange Fail status[${status}] newState[${newState}]")))
                    return
                }
            }
            when (rstate) {
                STATE_CONNECTED -> {
                    // 接続完了
                    manager?.dispatcher?.enqueue(ConnectEvent(manager!!, peripheral!!))
                }
                STATE_DISCONNECTED -> {
                    // Closes the client on every disconnect. The error text is the raw status, so
                    // a normal disconnect carries "0".
                    gatt.close()
                    manager?.dispatcher?.enqueue(DisconnectEvent(manager!!, peripheral!!, Error("$status")))
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // A descriptor with no characteristic enqueues nothing. Otherwise NotifyEvent carries
            // a null error whatever the status is.
            val chara = descriptor?.characteristic ?: return

            val gchara = GattCharacteristic(chara)
            manager?.dispatcher?.enqueue(NotifyEvent(peripheral!!, gchara, null))
        }

        // サービスを発見したときのレスポンス
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == GATT_SUCCESS) {
                peripheral!!.let {
                    val services = gatt.services
                    // Replaces the peripheral's service list rather than appending to it, so
                    // repeated discovery leaves no duplicates. The ErrorResult with a null error
                    // marks success.
                    it.observers.clear()
                    for (service in services) {
                        it.observers.add(GattService(service))
                    }
                    manager?.dispatcher?.enqueue(ErrorResult(it, null))
                }
            } else {
                manager?.dispatcher?.enqueue(ErrorResult(peripheral!!, Error("onServicesDiscoveredでエラー発生($status)")))
            }
        }
    }



    /**
     * Before API 33 the value has to be read from the characteristic object itself.
     */
    class LegacyGattCallback: GattCallback() {

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {

            // UUIDが一致するときのみ通知する
            if (manager?.serviceUuid == characteristic.uuid.toString()) {
                val chara = GattCharacteristic(characteristic)
                manager?.dispatcher?.enqueue(ValueUpdateEvent(peripheral!!, chara, null))

            };
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            // The flag is set before the status check, so a failed read also counts as complete.
            peripheral!!.readCompleted = true
            if (status == GATT_SUCCESS) {
                val chara = GattCharacteristic(characteristic)
                manager?.dispatcher?.enqueue(ValueUpdateEvent(peripheral!!, chara, null))
            } else {
                manager?.dispatcher?.enqueue(ValueUpdateEvent(peripheral!!, GattCharacteristic(characteristic), Error("onCharacteristicRead Error status ${status}")))
            }
        }

    }

    /**
     * Stores the value passed to each callback into the GattCharacteristic it builds.
     */
    class ModernGattCallback : GattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
        ) {
            if (manager?.serviceUuid == characteristic.uuid.toString()) {
                manager?.dispatcher?.enqueue(ValueUpdateEvent(peripheral!!, GattCharacteristic(characteristic, value), null))
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, value, status)
            peripheral!!.readCompleted = true
            // If manager is null, no event is sent, but readCompleted is still set.
            manager?.let {manager ->
                manager.dispatcher?.enqueue(
                    if (status == GATT_SUCCESS) {
                        ValueUpdateEvent(peripheral!!, GattCharacteristic(characteristic, value), null)
                    } else {
                        ValueUpdateEvent(peripheral!!, GattCharacteristic(characteristic, value), Error("onCharacteristicRead Error status ${status}"))
                    }
                )
            }
        }
    }

    companion object

    /**
     * Invoking this starts the deprecated LE scan with legacyScanCallback, and it throws when the
     * adapter is null.
     */
    class StartLeScanAction constructor(private val central: CentralManager): () -> Unit{
        @Suppress("DEPRECATION") operator override fun invoke() {
            central.adapter!!.startLeScan(central.legacyScanCallback)
        }
    }

    /**
     * Stopping needs the same callback instance that started the scan, which is why both actions
     * use the shared legacyScanCallback.
     */
    class StopLeScanAction constructor(private val central: CentralManager): () -> Unit{
        @Suppress("DEPRECATION") operator override fun invoke() {
            central.adapter!!.stopLeScan(central.legacyScanCallback)
        }
    }

}
