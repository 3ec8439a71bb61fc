// Stand-in for the BLE remote controller the SDK talks to, for tests only (Robolectric). It is no
// part of the product: it plays the device side of the link through Robolectric's Bluetooth
// shadows and parses and builds the bytes itself.
package stubs

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A remote controller that advertises [localName], offers the service with its four
 * characteristics and answers the app's frames:
 * - Frame: LEN (u16 LE, L1 PDU + 2), L1 PDU, SUM (u16 LE: both LEN bytes plus every PDU byte).
 *   A frame with a wrong length or sum, or a sequence number that is neither the last one (a
 *   resend) nor the next, gets no answer. The reply echoes the sequence number with version 1.
 * - L1 header: sequence number bits 0-2, version bits 3-7. L2 header: type bits 0-3 (0 start,
 *   1 end, 2 data), first-send flag bit 7.
 * - Session start/end: body session ID, user type, 16-byte password. A guest (user type 0) needs
 *   no password; any other user must give [password], else the result is 10.
 * - Data: L3 header channel (u16 BE), subtype (u16 BE), then the payload. Channel 1 writes: the
 *   payload is stored under (session, subtype). Any other channel reads the [records] entry for
 *   (session, subtype, request payload), else what is stored under (session, subtype), else
 *   [readLength] zero bytes (more than any reader's layout needs); a write answers with no
 *   payload. [answer], if set, can give another reply payload for a request. Writing the operate
 *   command (session 4, subtype 1) also updates the status (14 bytes, the MonitorStatus layout)
 *   that the status request (session 4, subtype 0) reads.
 * Replies go back as notifications in 20-byte pieces, 60 ms after the request.
 *
 * The SDK keeps the adapter it first got for the whole Robolectric sandbox, and that adapter's
 * scanner keeps the advertisements it was given, so the tests of one sandbox share one stand-in,
 * made after the SDK's context is set and before the SDK first scans.
 */
class RemoteControllerStandIn(
    @Volatile var password: String,
    address: String = "00:11:22:33:44:55",
    val localName: String = "M/R_TEST",
    ifVersion: String = "1.30",
    productVersion: String = "45MA_1.20",
) {
    class Request(val session: Int, val channel: Int, val subtype: Int, val payload: ByteArray)

    /** Every L3 request answered, in order. */
    val received: MutableList<Request> = Collections.synchronizedList(mutableListOf())
    /** Every complete frame that arrived, answered or not. */
    val frames: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    /** Stored payloads by (session, subtype). */
    val memory: MutableMap<Pair<Int, Int>, ByteArray> = ConcurrentHashMap()
    /** The reply payload for a request, or null for the answer above. */
    @Volatile var answer: ((Request) -> ByteArray?)? = null
    /** Answers to numbered reads (history slots, indexes) by (session, subtype, request payload). */
    val records: MutableMap<Triple<Int, Int, List<Byte>>, ByteArray> = ConcurrentHashMap()
    @Volatile var answering = true
    @Volatile var badChecksum = false
    @Volatile var readLength = 256
    /** L3 response code of every data reply (0 normal). */
    @Volatile var responseCode = 0

    val device: BluetoothDevice
    private val service = BluetoothGattService(uuid("0277df18-e796-11e6-bf01-fe55135034f3"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val rx = BluetoothGattCharacteristic(uuid("ea1ea690-e795-11e6-bf01-fe55135034f3"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
    private val replies = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    @Volatile private var gatt: BluetoothGatt? = null
    @Volatile private var app: BluetoothGattCallback? = null
    private var buffer = ByteArray(0)
    private var lastSequence = -1
    private var session = 0

    init {
        val manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!
        device = manager.adapter.getRemoteDevice(address)
        val name = localName.toByteArray(Charsets.US_ASCII)
        val advert = byteArrayOf((name.size + 1).toByte(), 0x09) + name
        shadowOf(manager.adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advert), -50, 0))

        readable("799e3b22-e797-11e6-bf01-fe55135034f3", ifVersion.toByteArray(Charsets.US_ASCII))
        readable("def9382a-e795-11e6-bf01-fe55135034f3", productVersion.padEnd(17).toByteArray(Charsets.US_ASCII) + 'A'.code.toByte())
        service.addCharacteristic(BluetoothGattCharacteristic(uuid("e48c1528-e795-11e6-bf01-fe55135034f3"),
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        rx.addDescriptor(BluetoothGattDescriptor(uuid("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(rx)
        memory[4 to 0] = ByteArray(14)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
    }

    fun put(session: Int, subtype: Int, bytes: ByteArray) {
        memory[session to subtype] = bytes
    }

    /** Sends [bytes] to the app as they are, in 20-byte notifications. */
    fun notify(bytes: ByteArray) {
        val gatt = gatt ?: return
        for (start in bytes.indices step 20) {
            app?.onCharacteristicChanged(gatt, rx, bytes.copyOfRange(start, minOf(start + 20, bytes.size)))
        }
    }

    private fun uuid(s: String) = UUID.fromString(s)

    @Suppress("DEPRECATION")
    private fun readable(uuid: String, value: ByteArray) {
        val c = BluetoothGattCharacteristic(uuid(uuid), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
        c.setValue(value)
        service.addCharacteristic(c)
    }

    // Each connectGatt gives a new gatt. Its callback is wrapped so that the writes reach this
    // device, and it connects once connectGatt has returned. The manager's list of connected
    // devices is emptied for each test, so the device joins it on every connection.
    private fun attach(newGatt: BluetoothGatt) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        val shadow = shadowOf(newGatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(rx)
        val code = shadow.gattCallback
        shadow.setGattCallback(Forwarder(code))
        synchronized(this) { buffer = ByteArray(0) }
        gatt = newGatt
        app = code
        replies.schedule({ newGatt.connect() }, 50, TimeUnit.MILLISECONDS)
    }

    private inner class Forwarder(private val code: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = code.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = code.onServicesDiscovered(gatt, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) = code.onCharacteristicRead(gatt, c, value, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = code.onDescriptorWrite(gatt, d, status)
        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            receive(c.value.copyOf())
            code.onCharacteristicWrite(gatt, c, status)
        }
    }

    @Synchronized
    private fun receive(piece: ByteArray) {
        buffer += piece
        if (buffer.size < 2) return
        val length = u16le(buffer, 0)
        if (buffer.size < length + 2) return
        val frame = buffer.copyOf(length + 2)
        buffer = ByteArray(0)
        frames.add(frame)
        if (!answering || length <= 3) return
        val pdu = frame.copyOfRange(2, length)
        if (u16le(frame, length) != checksum(length, pdu)) return
        val sequence = pdu[0].toInt() and 0x07
        if (lastSequence >= 0 && sequence != lastSequence && sequence != (lastSequence + 1) % 8) return
        lastSequence = sequence
        val reply = byteArrayOf((0x08 or sequence).toByte()) + answerL2(pdu.copyOfRange(1, pdu.size))
        val replyLength = reply.size + 2
        val sum = checksum(replyLength, reply) + if (badChecksum) 1 else 0
        val out = le(replyLength) + reply + le(sum)
        replies.schedule({ notify(out) }, 60, TimeUnit.MILLISECONDS)
    }

    private fun answerL2(l2: ByteArray): ByteArray {
        val type = l2[0].toInt() and 0x0F
        if (type == 2) {
            return if (l2.size > 1) byteArrayOf(l2[0], 0) + answerL3(l2.copyOfRange(1, l2.size)) else byteArrayOf(l2[0], 0)
        }
        var result = 0
        if (l2.size >= 19) {
            val userType = l2[2].toInt() and 0xFF
            val given = String(l2.copyOfRange(3, 19), Charsets.US_ASCII).trimEnd('\u0000')
            if (userType != 0 && given != password) {
                result = 10
            } else if (type == 0) {
                session = l2[1].toInt() and 0xFF
            }
        }
        return byteArrayOf(l2[0], result.toByte(), 0, 0)
    }

    private fun answerL3(l3: ByteArray): ByteArray {
        val channel = u16be(l3, 0)
        val subtype = u16be(l3, 2)
        val payload = l3.copyOfRange(4, l3.size)
        val request = Request(session, channel, subtype, payload)
        received.add(request)
        val header = l3.copyOf(4) + byteArrayOf((responseCode shr 8).toByte(), responseCode.toByte())
        val given = answer?.invoke(request)
        if (channel != 1) {
            return header + (given ?: records[Triple(session, subtype, payload.toList())] ?: memory[session to subtype] ?: ByteArray(readLength))
        }
        memory[session to subtype] = payload
        if (session == 4 && subtype == 1) operate(payload)
        return header + (given ?: ByteArray(0))
    }

    // The operate frame is three flag bytes followed by the status layout. Each set flag copies
    // its field: (flag bit, status byte, mask of the field's bits in that byte).
    private fun operate(payload: ByteArray) {
        val status = memory[4 to 0]!!.copyOf()
        for ((flag, index, mask) in OPERATE_FIELDS) {
            if (payload.size > 3 + index && (payload[flag / 8].toInt() shr (flag % 8)) and 1 == 1) {
                status[index] = ((status[index].toInt() and mask.inv()) or (payload[3 + index].toInt() and mask)).toByte()
            }
        }
        memory[4 to 0] = status
    }

    private fun checksum(length: Int, pdu: ByteArray) = ((length and 0xFF) + (length shr 8) + pdu.sumOf { it.toInt() and 0xFF }) and 0xFFFF
    private fun le(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
    private fun u16le(b: ByteArray, i: Int) = (b[i].toInt() and 0xFF) or ((b[i + 1].toInt() and 0xFF) shl 8)
    private fun u16be(b: ByteArray, i: Int) = ((b[i].toInt() and 0xFF) shl 8) or (b[i + 1].toInt() and 0xFF)

    private companion object {
        // power, unit mode; cool, heat, auto, setback upper, setback lower (2 bytes each); fan
        // speed, vane, louver, vent, hold, right-left, move-eye, inner clean
        val OPERATE_FIELDS = listOf(
            Triple(0, 0, 0x07), Triple(1, 0, 0xF8),
            Triple(8, 1, 0xFF), Triple(8, 2, 0xFF), Triple(9, 3, 0xFF), Triple(9, 4, 0xFF), Triple(10, 5, 0xFF),
            Triple(10, 6, 0xFF), Triple(11, 7, 0xFF), Triple(11, 8, 0xFF), Triple(12, 9, 0xFF), Triple(12, 10, 0xFF),
            Triple(16, 11, 0x0F), Triple(17, 11, 0xF0), Triple(18, 12, 0x0F), Triple(19, 12, 0xF0),
            Triple(20, 13, 0x01), Triple(21, 13, 0x0E), Triple(22, 13, 0x70), Triple(23, 13, 0x80),
        )
    }
}
