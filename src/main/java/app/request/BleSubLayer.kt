/*
 * Runs a single Bluetooth LE link to one remote unit: scanning, connecting, discovering one
 * service and its characteristics, checking version characteristics, then framed request/reply
 * exchanges. A request from sendL2Pdu gets a sequenced L1 header and a length and checksum frame,
 * is cut into 20-byte packets and written a few at a time on a repeating pacing timer. A one-shot
 * reply timer then waits for the reply, and up to three resends happen before the send is reported
 * as failed. Replies arrive as notification fragments that are joined by length, verified and
 * passed on. All steps share the `state` field, which gates which calls are accepted, and the
 * counters and timers of a single object.
 */
package app.request

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ble.ServiceCollector
import app.context.AppContextHolder
import app.data.DeviceError
import app.data.ProtocolUtils
import app.listener.SessionListener
import app.protocol.L1Header
import app.util.ByteStore
import app.util.TaskTimer
import bluetooth.AdapterState
import bluetooth.BleUuid
import bluetooth.CentralManager
import bluetooth.CharacteristicCallback
import bluetooth.GattCharacteristic
import bluetooth.GattService
import bluetooth.Peripheral
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import java.util.TimerTask

/**
 * Singleton that is at once the adapter-state broadcast receiver, the GATT event listener and the
 * per-characteristic callback, so every connection-related field below belongs to one link at a
 * time.
 */
internal object BleSubLayer : BroadcastReceiver(), bluetooth.GattEventListener, CharacteristicCallback {
    private var scanCallback: SessionListener? = null
    private var dataCallback: SessionListener? = null
    private var notifyCallback: SessionListener? = null
    /**
     * Stays null until the first adapter report reaches onDeviceConnected, which sets it to true
     * or false before the listeners are told.
     */
    var poweredOn: Boolean? = null
        private set
    private var remoteName: String = ""
    /**
     * This field and the next two are cleared and then refilled by parseProductVersion;
     * getModelInfo reads them.
     */
    private var remoteControllerType = GeminiMobileData.RemoteControllerType.UNDEFINED
    private var region = GeminiMobileData.Region.UNDEFINED
    private var detailModelCode = GeminiMobileData.DetailModelCode.NOT_DEFINE
    /**
     * Filled only when the product-version characteristic carries "A" at byte 17;
     * isSupportedVersion reads it once the last characteristic read finishes.
     */
    var productVersion = ""
        private set
    var firmwareBuild: Long = 0L
        private set

    /**
     * Drives every accept/reject decision: connect needs IDLE, sendL1Pdu needs CONNECTED, and the
     * scan calls branch on it.
     */
    private var state = State.POWER_OFF
    private var peripheral: bluetooth.Peripheral? = null
    private var connectTimer: TaskTimer? = null
    /**
     * Counts reconnects in onWriteFailed (at most 3); onServicesDiscovered and the final failure
     * path set it back to zero.
     */
    private var peripheralConnectRetryCount: Int = 0
    private var peripheralRoleSwitchCount: Int = 0
    /**
     * Set by startCommunication only after a successful disconnect request, passed to the listener
     * on the next GATT error, then cleared.
     */
    private var sdkConnected: Boolean = false

    /**
     * Resends left for the current request: 3 after splitIntoPackets and lowered by onSendTimeout.
     * While it is above zero, receive and parse errors are ignored so that the resend can run.
     */
    private var remainRetryCount: Long = 0
    /**
     * Next packet to write and the packet count of the current request; sendPendingPackets stops
     * when packetIndex reaches packetTotal.
     */
    private var packetIndex: Long = 0
    private var packetTotal: Long = 0
    /**
     * Services whose characteristic discovery is still running, then characteristic reads still
     * expected; both gate the step to notifications.
     */
    private var pendingServiceCount: Long = 0
    private var pendingCharacteristicCount: Long = 0
    /**
     * sendTimer is the repeating pacing timer that runs ResendTimeoutTask. resendTimer is the
     * one-shot reply wait that runs SendTimeoutTask.
     */
    private var sendTimer: TaskTimer? = null
    private var resendTimer: TaskTimer? = null
    /**
     * Stamped into each outgoing L1 header and required unchanged in the reply. It advances 0..7
     * and wraps only after a reply passes every check.
     */
    private var sequenceNumber: Long = 0
    private var packets: MutableList<ByteStore> = mutableListOf()
    private var receiveBuffer = ByteStore()
    private var services: MutableList<ServiceCollector> = mutableListOf()
    /**
     * Byte count announced by the first two bytes of a reply; it counts the L1 payload plus the 2
     * checksum bytes.
     */
    private var expectedLength: Int = 0

    /**
     * Chosen by UUID in onDescriptorRead: tx is written by sendPendingPackets, and rx gets
     * notifications enabled after the version reads.
     */
    private var txCharacteristic: GattCharacteristic? = null
    private var rxCharacteristic: GattCharacteristic? = null

    private var central: CentralManager? = CentralManager(this, null)

    /**
     * Link lifecycle: SCAN_AFTER_POWER_ON records a scan requested while the adapter is off, and
     * SEND_RETRY marks a request whose reply wait has expired at least once.
     */
    enum class State(private val value: Int) {
        POWER_OFF(0),
        SCAN_AFTER_POWER_ON(1),
        IDLE(2),
        SCANNING(3),
        CONNECTING(4),
        READING_VALUES(5),
        CONNECTED(6),
        SEND_RETRY(7)
    }

    /**
     * Result of checking one version characteristic in getCharacteristicStatus; onReadComplete
     * turns the non-OK values into errors.
     */
    enum class CharacteristicStatus(private val value: Int) {
        OK(0),
        INVALID_IF_VERSION(1),
        BOOT_STATUS(2),
        LOADER_STATUS(3),
        INVALID_PRODUCT_VERSION(4)
    }

    /**
     * Registers for adapter on/off broadcasts when the object is first used; with no context
     * available, no broadcasts arrive and the state changes only through direct calls.
     */
    init {
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        AppContextHolder.instance.getContext()?.registerReceiver(this, intentFilter)
    }

    /**
     * Stops all three timers before asking for a disconnect, so no pending timeout can fire into
     * the torn-down link. The state falls back to IDLE only while the adapter is on; with power
     * off it is left for onDeviceConnected to set.
     */
    fun reset() {
        clearTimers()
        // disconnect answers DISCONNECT_NOT_CONNECTING when already idle, and that result is not
        // logged here.
        if (this.disconnect() == GeminiMobileSDK.Result.FAILURE) {
            Logger.info("BleSubLayer1: Failed to disconnect when reset.")
        }
        if (poweredOn == true) { this.updateState(State.IDLE) }
    }

    /**
     * Same-state calls return early, so repeated transitions neither log nor change anything.
     */
    internal fun updateState(chgState: State): Unit {
        if (this.state == chgState) return // 状態が変わっていない場合は更新処理を行わない
        Logger.verbose("BleSubLayer1: UpdateState[" + this.state + " -> " + chgState + "]")
        this.state = chgState
    }

    private var connectAttempts: Int = 0

    /**
     * Accepted only from IDLE with a peripheral already chosen through setPeripheral. On success
     * the link is in CONNECTING and the 10-second connect timer runs until onWriteComplete or
     * onWriteFailed stops it.
     */
    internal fun connect(): GeminiMobileSDK.Result {
        this.connectAttempts += 1

        // 未接続時以外に接続を行おうとしている場合はエラー
        if (this.state != State.IDLE) {return GeminiMobileSDK.Result.FAILURE}

        val central = this.central
        val peripheral = this.peripheral
        if (central != null && peripheral != null) {
            // Clears the previous connection's service list and counters so that discovery
            // callbacks of this attempt start from zero.
            this.services = mutableListOf()
            this.pendingServiceCount = 0L
            this.pendingCharacteristicCount = 0L
            central.connect(peripheral, null)
            this.updateState(State.CONNECTING)
            connectTimer = TaskTimer(10.0, ConnectTimeoutTask(), false)
            return GeminiMobileSDK.Result.SUCCESS
        } else {
            return GeminiMobileSDK.Result.FAILURE
        }
    }

    /**
     * Only asks the central to cancel the connection; the state change to IDLE comes later in
     * onGattError.
     */
    internal fun disconnect(): GeminiMobileSDK.Result {
        when (this.state) {
            State.POWER_OFF,
            State.SCAN_AFTER_POWER_ON,
            State.SCANNING,
            State.IDLE -> return GeminiMobileSDK.Result.DISCONNECT_NOT_CONNECTING
            else -> {
                val central = this.central
                val peripheral = this.peripheral
                if (central != null && peripheral != null) {
                    central.cancelConnection(peripheral)
                    return GeminiMobileSDK.Result.SUCCESS
                } else {
                    return GeminiMobileSDK.Result.FAILURE
                }
            }
        }
    }

    // 電源ONかつスキャン中でない状態か
    internal val isAvailable: Boolean
        get() {
            // IDLE counts as available, as do all the connecting and connected states; only
            // power-off and the scanning states do not.
            when (this.state) {
                State.POWER_OFF,
                State.SCAN_AFTER_POWER_ON,
                State.SCANNING -> return false
                else -> return true
            }
        }

    internal val isConnectingOrConnected: Boolean
        get() {
            when (this.state) {
                State.CONNECTING,
                State.READING_VALUES,
                State.CONNECTED,
                State.SEND_RETRY ->  return true
                else -> return false
            }
        }

    /**
     * While powered off, the request is remembered as SCAN_AFTER_POWER_ON and started by
     * onDeviceConnected once the adapter turns on. It is refused while connecting or connected.
     */
    internal fun startScan(): GeminiMobileSDK.Result {
        when (this.state) {
            State.POWER_OFF -> {
                this.updateState(State.SCAN_AFTER_POWER_ON)
                return GeminiMobileSDK.Result.START_SCAN_RESERVE_SCAN
            }
            State.SCAN_AFTER_POWER_ON,
            State.SCANNING ->  return GeminiMobileSDK.Result.START_SCAN_ALREADY_SCANNING
            State.IDLE -> {
                val central = this.central
                if (central != null) {
                    central.scanWithPeripherals(null, mapOf("CBCentralManagerScanOptionAllowDuplicatesKey" to true))
                    this.updateState(State.SCANNING)
                    this.scanCallback?.onReady()
                    return GeminiMobileSDK.Result.SUCCESS
                }
                return GeminiMobileSDK.Result.FAILURE
            }
            else -> return GeminiMobileSDK.Result.FAILURE
        }
    }

    /**
     * Only a scan actually in progress can be stopped; a reserved scan (SCAN_AFTER_POWER_ON) gets
     * STOP_SCAN_NOT_SCANNING and stays reserved.
     */
    internal fun stopScan(): GeminiMobileSDK.Result {
        val central = this.central ?: return GeminiMobileSDK.Result.FAILURE
        if (this.state == State.SCANNING) {
            central.stopScan()
            this.updateState(State.IDLE)
            return GeminiMobileSDK.Result.SUCCESS
        } else {
            return GeminiMobileSDK.Result.STOP_SCAN_NOT_SCANNING
        }
    }

    /**
     * Drops the current link. sdkConnected is raised only when a cancel request was really sent,
     * so the following onGattError can tell the listener this disconnect was asked for.
     */
    internal fun startCommunication(): GeminiMobileSDK.Result {
        val disconnectResult = this.disconnect()
        if (disconnectResult == GeminiMobileSDK.Result.SUCCESS) {
            this.sdkConnected = true
        }
        return disconnectResult
    }

    internal fun setScanCallback(w: SessionListener?) {
        this.scanCallback = w
    }

    internal fun setDataCallback(x: SessionListener?) {
        this.dataCallback = x
    }

    /**
     * Also makes this object the peripheral's callback target, so the characteristic events of
     * that peripheral come back here.
     */
    internal fun setPeripheral(s: bluetooth.Peripheral?) {
        this.peripheral = s
        s?.callbacks = this
    }

    /**
     * Prefixes the payload with an L1 header carrying the current sequence number; analyzeData
     * later requires the reply to echo that number.
     */
    internal fun sendL2Pdu(l2Pdu: ByteStore): GeminiMobileSDK.Result {
        val l1Payload = L1Header(this.sequenceNumber, 0).toByteStore()
        l1Payload.appendBuffer(l2Pdu)
        return this.sendL1Pdu(l1Payload)
    }

    /**
     * With no resends left (0) the wait is 2 seconds; for 3, 2 and 1 remaining the formula gives
     * (3-2)*2=2, (3-1)*2=4 and (3-0)*2=6.
     */
    internal val retryInterval: Double
        get() {
            // 残りリトライ回数 3, 2, 1 に対し、待ち時間は 2, 4, 6
            return if (this.remainRetryCount > 0) (3L - (this.remainRetryCount - 1)) * 2.0 else 2.0
        }

    /**
     * notifyCallback takes priority over dataCallback whenever both are set.
     */
    internal val activeCallback: SessionListener?
        get() = when {
            this.notifyCallback != null -> this.notifyCallback
            this.dataCallback != null -> this.dataCallback
            else -> null
        }

    /**
     * Monitors Bluetooth adapter state changes.
     *
     * When the adapter is turned on or off, updates the central manager's state
     * and calls [onDeviceConnected] to update the SDK's state.
     *
     * @param context The context in which the receiver is running.
     * @param intent The intent being received.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only STATE_ON and STATE_OFF change the central's state and trigger onDeviceConnected;
        // turning-on/turning-off broadcasts return early without telling anyone.
        if (intent == null) return
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
            val valueObj: Any? = intent.extras?.getInt(BluetoothAdapter.EXTRA_STATE)
            val central = this.central
            if (central != null) {
                when (valueObj) {
                    BluetoothAdapter.STATE_ON -> central.state = AdapterState.POWERED_ON
                    BluetoothAdapter.STATE_OFF -> central.state = AdapterState.POWERED_OFF
                    else -> return
                }
                onDeviceConnected(central)
            }
        }
    }


    /**
     * Reports CONNECT_TIMEOUT through notifyError, which resets the link before the listener hears
     * of it.
     */
    internal fun onConnectTimeout() {
        this.notifyError(GeminiMobileSDKError(DeviceError.CONNECT_TIMEOUT))
    }

    /**
     * Pacing tick: writes the next batch of packets and stops the pacing timer once the whole
     * request has been written.
     */
    internal fun onResendTimeout() {
        if (this.sendPendingPackets()) {
            sendTimer?.stop()
        }
    }

    /**
     * Reply wait expired. With retries left, it rewinds to packet 0, drops any partial reply and
     * sends the whole request again. With none left, it reports SEND_TIMEOUT.
     */
    internal fun onSendTimeout() {
        resendTimer?.stop()
        this.resendTimer = null;
        this.updateState(State.SEND_RETRY)
        if (this.remainRetryCount > 0) {
            this.remainRetryCount -= 1
            this.packetIndex = 0
            this.receiveBuffer.clear()

            this.restartResendTimer()
            if (this.sendPendingPackets()) {
                sendTimer?.stop()
            }
        } else { this.notifyError(GeminiMobileSDKError(DeviceError.SEND_TIMEOUT)) }
    }

    /**
     * The three TimerTask classes only forward to the singleton; each runs on its timer's thread,
     * not the caller's.
     */
    class ResendTimeoutTask: TimerTask() {
        override fun run() { BleSubLayer.onResendTimeout() }
    }

    class SendTimeoutTask: TimerTask() {
        override fun run() { BleSubLayer.onSendTimeout() }
    }

    class ConnectTimeoutTask: TimerTask() {
        override fun run() { BleSubLayer.onConnectTimeout() }
    }

    /**
     * Writes up to three packets per call, without waiting for responses. It returns true, and
     * starts the reply wait, only when a loop pass finds every packet written. For 7 packets: the
     * first call writes 0–2, one tick writes 3–5, and the next writes 6 and then finds 7 ≥ 7. For
     * 6 packets the second tick writes 3–5 without noticing the end, and a third tick returns true
     * without writing.
     */
    internal fun sendPendingPackets(): Boolean {
        var management = false
        for (i in 0..2) {
            if (this.packetIndex >= this.packetTotal) {
                management = true
                break
            } else {
                val dataToWrite = this.packets[this.packetIndex.toInt()]
                val peripheral = this.peripheral
                val txCharacteristic = this.txCharacteristic
                if (peripheral != null && txCharacteristic != null) {
                    peripheral.writeValue2(dataToWrite, txCharacteristic, bluetooth.WriteType.WITHOUT_RESPONSE)
                }
                this.packetIndex += 1
            }
        }

        // 応答待ち処理
        if (management) {
            // A late pacing tick can also find every packet written: the wait it replaces stops.
            resendTimer?.stop()
            resendTimer = TaskTimer(this.retryInterval, SendTimeoutTask(), false)
        }
        return management
    }

    /**
     * Stops and forgets every timer. It is used by reset and on disconnect so that no stale
     * timeout runs against a new link.
     */
    private fun clearTimers() {
        connectTimer?.stop(); connectTimer = null
        sendTimer?.stop();    sendTimer = null
        resendTimer?.stop();  resendTimer = null
    }

    /**
     * Replaces the pacing timer with a fresh 30 ms repeating one; the old timer is stopped first
     * so that two pacers never write in parallel.
     */
    internal fun restartResendTimer() {
        sendTimer?.stop()
        sendTimer = null
        sendTimer = TaskTimer(0.03, ResendTimeoutTask(), true)
    }

    /**
     * Also arms a fresh request: resend budget 3, an empty reply buffer and no expected length.
     * Any partial reply from an earlier request is discarded here.
     */
    internal fun splitIntoPackets(data: ByteStore) {
        this.packetIndex = 0L
        this.remainRetryCount = 3L
        this.packets = mutableListOf()
        this.receiveBuffer.clear()
        this.expectedLength = 0
        // Ceiling division into 20-byte packets: a 45-byte frame gives 45/20=2 plus 1 for the
        // 5-byte remainder, so 3 packets start at offsets 0, 20 and 40, and the last ends at 45.
        this.packetTotal = (data.size() / 20L)
        if (data.size() % 20 != 0) {packetTotal++}

        var index = 0L
        while (index < this.packetTotal) {
            val offset = index * 20L
            val endOffset = minOf((index + 1) * 20L, data.size().toLong())
            val section = data.slice(IntRange(offset.toInt(), endOffset.toInt()))
            this.packets.add(section)
            index++
        }
    }

    /**
     * Frames a payload as length, payload, checksum. The length counts the payload plus 2 checksum
     * bytes, so a 10-byte payload is announced as 12, the same meaning analyzeData gives
     * expectedLength.
     */
    internal fun buildL1Pdu(payload: ByteStore): ByteStore {
        val totalBytes = payload.size() + 2
        val checksum = ProtocolUtils.CONVERTERS.computeChecksum(totalBytes, payload)
        val pdu = ProtocolUtils.CONVERTERS.toPayload(totalBytes.toLong())
        pdu.appendBuffer(payload)
        pdu.appendBuffer(ProtocolUtils.CONVERTERS.toPayload(checksum.toLong()))
        return pdu
    }

    /**
     * Joins notification fragments into one reply. Only a fragment arriving on an empty buffer is
     * read as the start, with a 2-byte length in front. Later fragments are appended whole until
     * the announced length is reached.
     */
    internal fun receiveCharacteristic(characteristic: GattCharacteristic) {
        val incoming = characteristic.value ?: return
        var startIndex = 0L

        if (this.receiveBuffer.size() == 0) {
            // A start fragment too short to hold the length is dropped. It becomes
            // INVALID_RECEIVE_DATA only after the resend budget is used up.
            if (incoming.size() < 2) {
                if (this.remainRetryCount <= 0) {
                    Logger.verbose("BleSubLayer1:[receive] data.count[" + incoming.size() + "] dataLengthByteCount[2] ")
                    this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_RECEIVE_DATA))
                }
                return
            }
            this.expectedLength = ProtocolUtils.CONVERTERS.readUInt16(incoming)!!
            startIndex = 2L
        }

        val payload = incoming.slice(IntRange(startIndex.toInt(), incoming.size()))
        this.receiveBuffer.appendBuffer(payload)

        // For expectedLength 12, fragments of 18 and then 4 payload bytes reach 22 ≥ 12 on the
        // second, so the joined buffer is handled; bytes beyond the announced length are handled
        // with the rest.
        if (this.receiveBuffer.size() >= this.expectedLength) {
            val notifyCallback = this.notifyCallback
            if (notifyCallback != null) {
                // With a notifyCallback the reply goes out unchecked, and the reply wait ends here
                // instead of in analyzeData.
                resendTimer?.stop()
                this.resendTimer = null;
                if (this.state == State.SEND_RETRY) {
                    this.updateState(State.CONNECTED)
                }
                notifyCallback.onData(this.receiveBuffer)
            } else {
                this.analyzeData(this.receiveBuffer)
            }
        }
    }

    /**
     * Only a fully connected link can send. It frames and splits the request, starts the pacing
     * timer, and writes the first batch at once rather than waiting 30 ms.
     */
    internal fun sendL1Pdu(l1Pdu: ByteStore): GeminiMobileSDK.Result {
        if (this.state != State.CONNECTED) { return GeminiMobileSDK.Result.FAILURE }
        this.splitIntoPackets(this.buildL1Pdu(l1Pdu))
        restartResendTimer()

        if (this.sendPendingPackets()) {
            sendTimer?.stop()
        }
        return GeminiMobileSDK.Result.SUCCESS
    }

    /**
     * Resets first (timers stopped, disconnect requested, back to IDLE), so the listener sees an
     * already-idle link when it is told of the failure.
     */
    internal fun notifyError(e1: GeminiMobileSDKError?) {
        this.reset()
        this.activeCallback?.didFailToCommunicate(e1)
    }

    internal fun reportError(e1: GeminiMobileSDKError?) = notifyError(e1)

    /**
     * Checks a completed reply in order: size, checksum, L1 header version and sequence, then
     * payload size. The first failing check sets errorCode, and a reply that passes ends the wait
     * and advances the sequence.
     */
    internal fun analyzeData(data: ByteStore): Unit {
        var errorCode: DeviceError? = null

        // チェックサム除く長さが符号部より大きいか
        if (data.size() <= 2 || this.expectedLength <= 2) {
            errorCode = DeviceError.INVALID_RECEIVE_DATA
            if (remainRetryCount <= 0) {Logger.verbose("BleSubLayer1:[analyzeData] -> data.count[" + data.size() + "] dataLengthCheckSum[2] ")}
        } else {
            // 符号が一致するか
            val checksumOffset = this.expectedLength - 2
            val checksum = ProtocolUtils.CONVERTERS.readUInt16(data.slice(IntRange(checksumOffset, checksumOffset + 2)))!!

            val calcPayload = data.slice(IntRange(0, this.expectedLength - 2))
            // The local checksum is built from the same length value used when sending, and both
            // values go through readUInt16, so the comparison is made in one form.
            val calcChecksum = ProtocolUtils.CONVERTERS.readUInt16(
                ProtocolUtils.CONVERTERS.toPayload(
                    ProtocolUtils.CONVERTERS.computeChecksum(
                        this.expectedLength,
                        calcPayload
                    ).toLong()
                )
            )!! // DataLength部 + L1PDU部

            if (checksum != calcChecksum) {
                errorCode = DeviceError.INVALID_CHECK_SUM
                if (remainRetryCount <= 0) {Logger.verbose("BleSubLayer1:[analyzeData] L1Header checkSumValue[" + checksum + "] calcurateCheckSum[" + calcChecksum + "]")}
            } else {
                val l1Header = L1Header(calcPayload)
                val initResult = l1Header.isInitialized()
                if (!initResult) {
                    errorCode = DeviceError.INVALID_L1_HEADER
                    if (remainRetryCount <= 0) {Logger.verbose("BleSubLayer1:[analyzeData] L1Header initResult[" + initResult + "] remainRetryCount[" + remainRetryCount + "]")}
                } else {
                    if (!this.isValidL1Header(l1Header)) {
                        errorCode = DeviceError.INVALID_L1_HEADER
                        if (remainRetryCount <= 0) {Logger.verbose("BleSubLayer1:[analyzeData] L1Header isValidL1Header false remainRetryCount[" + remainRetryCount + "]")}
                    } else {
                        if (calcPayload.size() <= 1) {
                            errorCode = DeviceError.INVALID_L1_PAYLOAD
                            if (remainRetryCount <= 0) {Logger.verbose("BleSubLayer1:[analyzeData] L1Header l1Payload.count[" + calcPayload.size() + "] remainRetryCount[" + remainRetryCount + "]")}
                        } else {
                            // A good reply ends the reply wait and leaves SEND_RETRY, so the
                            // resend path stops here.
                            resendTimer?.stop()
                            this.resendTimer = null;
                            if (this.state == State.SEND_RETRY) {
                                this.updateState(State.CONNECTED)
                            }
                            // Sequence numbers run 0..7: after 7 the next request uses 0.
                            this.sequenceNumber += 1
                            if (this.sequenceNumber > 7) { this.sequenceNumber = 0 }

                            // Everything after the first byte of the verified L1 part is passed on
                            // to dataCallback.
                            this.dataCallback?.onDataError(calcPayload.slice(IntRange(1, calcPayload.size())), null)
                        }
                    }
                }
            }
        }

        // While resends remain, a bad reply is ignored and the reply timer triggers another
        // resend. Only when the budget reaches 0 is the error reported and the link reset.
        if (errorCode != null) {
            if (remainRetryCount <= 0) {     // リトライ時は無視
                this.notifyError(GeminiMobileSDKError(errorCode))
            }
        }

    }

    /**
     * Starts discovery of the single target service. A callback arriving here also ends the
     * reconnect retry series started by onWriteFailed.
     */
    override fun onServicesDiscovered(central: CentralManager, didConnect: bluetooth.Peripheral) {
        Logger.verbose("BleSubLayer1: centralManagerConnect [" + central + "][" + didConnect +"]")
        val targetUUIDs = listOf("0277df18-e796-11e6-bf01-fe55135034f3")
        this.discoverServices(targetUUIDs)     // ServiceDiscoveryを開始
        peripheralConnectRetryCount = 0
    }

    /**
     * Handles adapter power changes. On power on, a fresh start goes to IDLE and a reserved scan
     * moves to IDLE first because startScan only scans from IDLE. Other states are left alone.
     */
    override fun onDeviceConnected(central: CentralManager) {
        if (central.state == AdapterState.POWERED_ON) {
            Logger.verbose("BleSubLayer1: centralManagerDidUpdateState : central.state[" + central.state +"] didUpdateState -> Powered On")
            this.poweredOn = true
            // Powered On
            if (this.state != State.POWER_OFF) {
                if (this.state == State.SCAN_AFTER_POWER_ON) {
                    this.updateState(State.IDLE)
                    this.startScan()
                }
            } else {
                this.updateState(State.IDLE)
            }
        } else {
            val userMsg = when (central.state) {
                AdapterState.POWERED_OFF -> "Powered Off"
                AdapterState.RESETTING -> "Resetting"
                AdapterState.UNAUTHORIZED -> "UnAuthorized"
                AdapterState.UNSUPPORTED -> "Unsupported"
                else -> "Unknown"
            }

            Logger.verbose("BleSubLayer1: centralManagerDidUpdateState:  central.state[" + central.state +"]  -> " + userMsg)
            this.poweredOn = false
            // A reserved scan survives power off so that it can start at the next power on. Every
            // other state is reset and marked POWER_OFF.
            if (this.state != State.SCAN_AFTER_POWER_ON) {
                this.reset()
                this.updateState(State.POWER_OFF)
                // BLE電源OFF時の処理
            }
        }

        // BLE状態通知
        this.scanCallback?.onAuthResult(this.poweredOn!!)
        this.dataCallback?.onAuthResult(this.poweredOn!!)
    }

    /**
     * Link lost or cancelled: timers stop so that no send or connect timeout fires afterwards. The
     * state goes to IDLE unless a scan is running, and sdkConnected is reported once and then
     * cleared.
     */
    override fun onGattError(
        central: CentralManager,
        didDisconnectPeripheral: bluetooth.Peripheral,
        e: Error?
    ) {
        if (e != null) {
            Logger.verbose("BleSubLayer1: centralManagerDisconnect central, didDisconnectPeripheral, Error=" + e.message + "]")
        } else {
            Logger.verbose("BleSubLayer1: centralManagerDisconnect central, didDisconnectPeripheral")
        }

        this.clearTimers()
        if (this.state != State.SCANNING) {this.updateState(State.IDLE)}
        this.activeCallback?.onError(e, this.sdkConnected)
        this.sdkConnected = false
    }

    /**
     * Accepts names of 5 to 24 characters that start with "M/R_" and returns the rest: "M/R_ABC"
     * gives "ABC", while "M/R_" alone or any other prefix gives null.
     */
    internal fun extractDeviceName(name: String): String? {
        return if (name.startsWith("M/R_") && 4 < name.length && name.length <= 24) {
            name.substring(4)
        } else {
            null
        }
    }

    /**
     * Scan result: only advertisements whose local name passes extractDeviceName are reported. The
     * peripheral's own name is sent as the identifier.
     */
    override fun onValueChanged(central: CentralManager, didDiscover: Peripheral, advertisementData: Map<String, Any?>, rssi: Long) {
        //ローカル名
        val shortLocalName = advertisementData["kCBAdvDataLocalName"] as? String
        val identifier = didDiscover.name!!
        if (shortLocalName != null) {
            val modelName = this.extractDeviceName(shortLocalName) ?: return
            this.scanCallback?.onPeripheralFound(modelName, identifier, rssi, didDiscover)
        }
    }

    /**
     * Runs per discovered service. The matching collector records each characteristic and picks
     * tx/rx by UUID, and a service missing a required characteristic ends the connection attempt.
     */
    override fun onDescriptorRead(peripheral: Peripheral, cbService: GattService, e: Error?) {
        if (e == null) {
            for(s in this.services) {
                if (cbService.uuid!!.uuidString == s.serviceUuid!!.uuidString) {
                    val createdCharacteristicList = cbService.characteristics
                    if (createdCharacteristicList.isNotEmpty()) {
                        for (c in createdCharacteristicList) {
                            s.addCharacteristic(c)
                            if (c.uuid?.uuidString == "e48c1528-e795-11e6-bf01-fe55135034f3") {
                                this.txCharacteristic = c
                            } else if (c.uuid?.uuidString == "ea1ea690-e795-11e6-bf01-fe55135034f3") {
                                this.rxCharacteristic = c
                            }
                        }
                    }
                    // 全てのCharacteristicが見つかっているか
                    if (!s.hasAllRequiredUuids()) {
                        this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_SERVICE_OR_CHARACTERISTIC))
                        return
                    }
                }
            }

            // After the last pending service, the state becomes READING_VALUES, and every
            // characteristic whose properties have the response flag is read;
            // pendingCharacteristicCount counts those reads for onReadComplete.
            if (this.pendingServiceCount > 0) {
                this.pendingServiceCount -= 1
                if (this.pendingServiceCount == 0L) {
                    this.updateState(State.READING_VALUES)
                    for (s in this.services) {
                        for (c in s.characteristics) {
                            if (c.properties!!.hasResponseFlag()) {
                                peripheral.dispatchCharacteristicRead(c)
                                this.pendingCharacteristicCount += 1
                            }
                        }
                    }
                }
            }
        } else {
            this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_SERVICE_OR_CHARACTERISTIC, null, e))
        }
    }

    /**
     * Uses up one expected read. Only the two version characteristics are checked; any other UUID,
     * or a call with no reads pending, counts as OK.
     */
    internal fun getCharacteristicStatus(characteristic: GattCharacteristic): CharacteristicStatus {
        if (this.pendingCharacteristicCount > 0) {
            this.pendingCharacteristicCount -= 1
            if (characteristic.uuid?.uuidString!! == "799e3b22-e797-11e6-bf01-fe55135034f3") {
                if (!this.parseBuildVersion(characteristic.value)) {
                    return CharacteristicStatus.INVALID_IF_VERSION
                }
            }
            if (characteristic.uuid?.uuidString!! == "def9382a-e795-11e6-bf01-fe55135034f3") {
                // The product-version letter decides the status: "A" is OK, "B" and "L" map to
                // their statuses, and anything else (including a too-short value) is
                // INVALID_PRODUCT_VERSION.
                when (this.parseProductVersion(characteristic.value)) {
                    "B" -> return CharacteristicStatus.BOOT_STATUS
                    "A" -> return CharacteristicStatus.OK
                    "L" -> return CharacteristicStatus.LOADER_STATUS
                    else -> return CharacteristicStatus.INVALID_PRODUCT_VERSION
                }
            }
        }
        return CharacteristicStatus.OK
    }

    /**
     * A reply is accepted only with version 1 and the sequence number of the request just sent.
     */
    internal fun isValidL1Header(header: L1Header?): Boolean {
        if (header == null) { return false }
        if (header.version() != 1L) { return false }
        return header.sequenceNumber() == this.sequenceNumber
    }

    /**
     * Without an error, this walks the peripheral's discovered services. For each target service
     * it registers the collector, starts characteristic discovery for the four required UUIDs and
     * counts it as pending.
     */
    override fun onReadFailed(peripheral: Peripheral, e: Error?) {
        if (e != null) {
            this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_SERVICE_OR_CHARACTERISTIC, null, e))
        } else {
            val discoveredServices = peripheral.observers
            if (discoveredServices.isNotEmpty()) {
                for (n in discoveredServices) {
                    if (n.uuid?.uuidString == "0277df18-e796-11e6-bf01-fe55135034f3") {
                        var targetCharacteristics = mutableListOf<String>(
                            "799e3b22-e797-11e6-bf01-fe55135034f3",
                            "def9382a-e795-11e6-bf01-fe55135034f3",
                            "e48c1528-e795-11e6-bf01-fe55135034f3",
                            "ea1ea690-e795-11e6-bf01-fe55135034f3"
                        )
                        this.collectService(n, targetCharacteristics)
                        this.discoverCharacteristics(n, targetCharacteristics)
                        this.pendingServiceCount += 1
                    }
                }
            }
            // No target service found means no further discovery callback is expected, so the
            // attempt is failed here.
            if (this.pendingServiceCount == 0L) { this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_SERVICE_OR_CHARACTERISTIC)) }
        }
    }

    /**
     * During READING_VALUES each read is a version check. After that, value updates are reply
     * fragments for receiveCharacteristic.
     */
    override fun onReadComplete(peripheral: Peripheral, didUpdateValueFor: GattCharacteristic, e: Error?) {
        if (this.state == State.READING_VALUES) {
            val characteristicStatus = this.getCharacteristicStatus(didUpdateValueFor)
            // With a notifyCallback, only a bad interface version stops the connection. Otherwise
            // the boot and loader statuses stop it as well, and INVALID_PRODUCT_VERSION is let
            // through in both cases.
            if (this.notifyCallback != null) {
                if (characteristicStatus == CharacteristicStatus.INVALID_IF_VERSION) {
                    this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_IF_VERSION))
                    return
                }
            } else {
                if (characteristicStatus == CharacteristicStatus.INVALID_IF_VERSION) {
                    this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_IF_VERSION))
                    return
                } else if (characteristicStatus == CharacteristicStatus.BOOT_STATUS) {
                    this.notifyError(GeminiMobileSDKError(DeviceError.BOOT_STATUS))
                    return
                } else if (characteristicStatus == CharacteristicStatus.LOADER_STATUS) {
                    this.notifyError(GeminiMobileSDKError(DeviceError.LOADER_STATUS))
                    return
                }
            }

            // After the last expected read, notifications are turned on for rx, together with the
            // supported-version flag taken from productVersion.
            if (this.pendingCharacteristicCount == 0L) {
                val isSupported = this.isSupportedVersion(this.productVersion)
                this.peripheral?.setNotifyState(true, this.rxCharacteristic!!, isSupported)
            }
        } else {
            if (e == null) {
                this.receiveCharacteristic(didUpdateValueFor)
            } else {
                Logger.verbose("BleSubLayer1:peripheralUpdateValueForChar -> INVALID_RECEIVE_DATA this.state[" + this.state +"] [" + e.message+ "] ")
                this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_RECEIVE_DATA, null, e))
            }
        }
    }

    /**
     * Success of this step completes the connection: the state becomes CONNECTED, so sendL1Pdu is
     * accepted, and the connect timer is stopped.
     */
    override fun onWriteComplete(peripheral: Peripheral, didUpdateNotificationStateFor: GattCharacteristic, e: Error?) {
        if (e != null) {
            this.notifyError(GeminiMobileSDKError(DeviceError.INVALID_SERVICE_OR_CHARACTERISTIC, null, e))
            return
        }
        this.updateState(State.CONNECTED)
        this.connectTimer?.stop()
        this.connectTimer = null
        this.activeCallback?.onDisconnected()
    }

    /**
     * Reconnects up to three times for connection-state failures, moving to IDLE first because
     * connect rejects any other state. The fourth failure, or any other error, is reported as
     * CONNECT_TIMEOUT.
     */
    override fun onWriteFailed(central: CentralManager, didFailToConnect: Peripheral, e: Error?) {
        this.connectTimer?.stop()
        this.connectTimer = null

        if (GeminiMobileSDKError.isConnectionStateFail(e) && this.peripheralConnectRetryCount < 3) {
            this.peripheralConnectRetryCount += 1
            this.updateState(State.IDLE)
            connect()
        } else {
            this.peripheralConnectRetryCount = 0
            this.notifyError(GeminiMobileSDKError(DeviceError.CONNECT_TIMEOUT, null, e))
        }

    }

    /**
     * An empty list asks for all services; otherwise the strings become BleUuid values. Nothing
     * happens when no peripheral is set.
     */
    fun discoverServices(targetUuidStrings: List<String>) {
        this.peripheral?.let { peripheral ->
            if (targetUuidStrings.isEmpty()) {
                peripheral.discoverServices(null)
            } else {
                val targetUuids = targetUuidStrings.map {
                    BleUuid(it)
                }
                peripheral.discoverServices(targetUuids)
            }
        }
    }

    /**
     * Skips a service whose UUID already has a collector, so a repeated discovery report does not
     * add a second one.
     */
    fun collectService(service: GattService, charateristicUuids: List<String>) {
        // 既に登録済みのサービスは追加しない
        for (s in this.services) {
            if (service.uuid!!.uuidString == s.service?.identifier!!.uuidString) {return}
        }

        this.services.add(ServiceCollector(service, charateristicUuids))
    }

    /**
     * Same empty-list rule as discoverServices, applied to the characteristics of one service.
     */
    fun discoverCharacteristics(service: GattService, targetUuidStrings: List<String>) {
        this.peripheral?.let { peripheral ->
            if (targetUuidStrings.isEmpty()) {
                peripheral.verifyCharacteristics(null, service)
            } else {
                val targetUuids = targetUuidStrings.map {
                    BleUuid(it)
                }
                peripheral.verifyCharacteristics(targetUuids, service)
            }
        }
    }

    /**
     * Clears the model fields first, so a missing or short value leaves them undefined. Byte 17
     * selects the format: "A" means the first 17 characters are text split on "_", and "B"/"L"
     * values may carry a 2-byte product code at the end.
     */
    fun parseProductVersion(a: ByteStore?): String {
        this.remoteControllerType = GeminiMobileData.RemoteControllerType.UNDEFINED
        this.region = GeminiMobileData.Region.UNDEFINED
        this.detailModelCode = GeminiMobileData.DetailModelCode.NOT_DEFINE

        if (a == null) {return ""}

        val productVersion = ProtocolUtils.CONVERTERS.toAsciiString(a, true)
        if (a.size() < 18) {
            Logger.verbose(String.format("BleSubLayer1: Invalid ProductVersion: DataCount=%d StringCount=%d [%s]", a.size(), productVersion.length, productVersion))
            return ""
        } else {
            val versionChar = a.bytes[17]
            val returnButton: String
            if (versionChar.toInt() == ProtocolUtils.HexDigit.CHARACTER_A.getCode()) {
                returnButton = "A"

                // For text such as "XYZ_1.20" padded to 17 characters, the part before "_" is
                // decoded into region, type and detail code, and "1.20" becomes productVersion.
                val buff = productVersion.take(17)
                val details = buff.split("_")
                if (2 <= details.size) {
                    val productCode = details[0]
                    val parsed = GeminiMobileData.DetailModelCode.parseCodeParts(productCode)
                    this.remoteControllerType = parsed.second
                    this.region = parsed.first
                    this.detailModelCode = parsed.third
                    this.productVersion = details[1].trim(' ')
                }
            } else {
                // Only values of 20 bytes or more carry the trailing code; 0 and 1 pick a
                // controller type, and any other code leaves it undefined.
                if (a.size() >= 20) {
                    val productCode = ProtocolUtils.CONVERTERS.readUInt16(a.slice(IntRange(a.size() - 2, a.size())))
                    if (productCode == 0) {
                        this.remoteControllerType = GeminiMobileData.RemoteControllerType.TYPE_01CR
                    } else if (productCode == 1) {
                        this.remoteControllerType = GeminiMobileData.RemoteControllerType.TYPE_40MA
                    }
                }

                if (versionChar.toInt() == ProtocolUtils.HexDigit.CHARACTER_B.getCode()) {
                    returnButton = "B"
                } else if (versionChar.toInt() == ProtocolUtils.HexDigit.CHARACTER_L.getCode()) {
                    returnButton = "L"
                } else {
                    returnButton = ""
                }
            }
            return returnButton
        }
    }

    /**
     * Accepts ASCII text whose first dot-separated part is 1: "1.42" sets firmwareBuild to 42, "1"
     * is accepted without changing it, and "1.x", "2.0" or empty text give false.
     */
    fun parseBuildVersion(a: ByteStore?): Boolean {
        if (a != null) {
            val rawValue = String(a.bytes, Charsets.US_ASCII)
            if (rawValue != "") {
                val rawValues = rawValue.split(".")
                if (rawValues[0].toLongOrNull() == 1L) {
                    if (2 <= rawValues.size) {
                        val build = rawValues[1].toLongOrNull() ?: return false
                        this.firmwareBuild = build
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The detail model code, when known, wins over the separately parsed region and type unless
     * isDetail is false.
     */
    fun getModelInfo(isDetail: Boolean = true): Pair<GeminiMobileData.Region, GeminiMobileData.RemoteControllerType> {
        // ProductVersion 詳細型名解析
        if (isDetail && this.detailModelCode != GeminiMobileData.DetailModelCode.NOT_DEFINE) {
            return Pair(this.detailModelCode.region, this.detailModelCode.remoteControllerType)
        } else {
            return Pair(this.region, this.remoteControllerType)
        }
    }

    /**
     * Needs at least "major.minor": "1.10", "1.15", "1.50", "1.51" and "0.9" are rejected, "1.11"
     * and "2.0" pass. A bare "3" or an empty productVersion fails for lacking a second part, and
     * with major 2 or above the minor part isn't checked.
     */
    fun isSupportedVersion(productVersion: String): Boolean {
        val components = productVersion.split(".")

        if (2 <= components.size) {
            val majorVersion = components[0].toIntOrNull()
            if (majorVersion != null) {
                if (majorVersion < 2) {
                    if (majorVersion == 1) {
                        val minorVersion = components[1].toIntOrNull()
                        if (minorVersion == null || minorVersion < 11 || minorVersion == 15 || minorVersion == 50 || minorVersion == 51) {
                            return false
                        }
                    } else {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }
}
