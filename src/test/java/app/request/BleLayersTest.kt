package app.request

import android.os.Looper
import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.util.ByteStore
import java.util.Collections
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BleLayersTest {
    /** A job of one read command (channel 0) on session 5, subtype 0x7F, that records what comes back. */
    private class ReadJob : Job {
        /**
         * Volatile because the callbacks write these fields while the polling loop in run reads
         * them.
         */
        @Volatile var reply: ByteArray? = null
        @Volatile var done = false
        /**
         * A synchronized list, for the same reason as the volatile fields above.
         */
        val errors: MutableList<DeviceError?> = Collections.synchronizedList(mutableListOf())
        override fun onStart() { done = true }
        override fun onFlag(success: Boolean) {}
        override fun onRequest(unitNo: Long, statusNo: Long, selectNo: Long, statusData: ByteStore) { reply = statusData.bytes }
        override fun didFailToCommunicate(error: GeminiMobileSDKError?) { errors.add(error?.errorNo) }

        /** Sends the job through SessionController and waits (at most 40 s) until [ended] holds. */
        fun run(ended: (ReadJob) -> Boolean): ReadJob {
            val connection = DeviceConnection(this)
            connection.addSession(Session(5).apply { addCommand(Command(0, 0x7F, ByteStore())) })
            assertEquals(GeminiMobileSDK.Result.SUCCESS, execute(connection))
            val end = System.currentTimeMillis() + 40_000
            // Each pass idles the main looper so posted callbacks can run. After the 40 000 ms
            // deadline the loop returns whatever was recorded and leaves the judgment to the
            // assertions.
            while (!ended(this) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return this
        }
    }

    @Test
    fun aJobReachesTheDeviceAndItsReplyComesBack() {
        val device = SdkTestSetup.loggedIn()
        // The stored reply is keyed by session 5 and subtype 0x7F, the same pair ReadJob's command
        // uses.
        device.put(5, 0x7F, byteArrayOf(1, 2, 3))
        val job = ReadJob().run { it.done || it.errors.isNotEmpty() }
        assertEquals(emptyList<DeviceError>(), job.errors)
        assertArrayEquals(byteArrayOf(1, 2, 3), job.reply)
        val request = device.received.last()
        // Session 5, channel 0 and subtype 0x7F are exactly what ReadJob put into its Session and
        // Command.
        assertEquals(listOf(5, 0, 0x7F), listOf(request.session, request.channel, request.subtype))
    }

    @Test
    fun aReplyWithABadChecksumIsNotAccepted() {
        val device = SdkTestSetup.loggedIn()
        val received = device.received.size
        device.badChecksum = true
        try {
            val job = ReadJob().run { it.errors.isNotEmpty() }
            assertEquals(DeviceError.INVALID_CHECK_SUM, job.errors[0])
            // The device's received list must not grow across the failed run.
            assertEquals(received, device.received.size)
        } finally {
            // Reset in finally so a failing assertion does not leave the device replying with bad
            // checksums.
            device.badChecksum = false
        }
    }

    @Test
    fun aSilentDeviceEndsInTheSendTimeoutAfterTheResends() {
        val device = SdkTestSetup.loggedIn()
        val frames = device.frames.size
        device.answering = false
        try {
            // The link drop that follows can reach the job too, before or after the timeout.
            val job = ReadJob().run { DeviceError.SEND_TIMEOUT in it.errors }
            assertTrue(DeviceError.SEND_TIMEOUT in job.errors)
            // Four frames reach the device after it goes silent: the first send plus its resends,
            // before SEND_TIMEOUT is reported.
            assertEquals(4, device.frames.size - frames)
        } finally {
            device.answering = true
        }
    }
}
