package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DemandAnalogResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemandAnalogTest {
    /**
     * Takes ints so values such as 255 can be written directly; 255 becomes the byte -1.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    private fun check(result: DemandAnalogResult?, target: Long) {
        assertEquals(3L, result!!.address)
        assertEquals(DemandAnalogResult.ResponseCode.SUCCESS, result.responseCode)
        assertEquals(target, result.targetAddress)
    }

    @Test
    fun demandAnalogReadSendDelete() {
        val device = SdkTestSetup.loggedIn()
        // Replies in session 7, subtype 5: address, response code (bits 0-2), target address.
        device.put(7, 5, bytes(3, 0, 9))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getDemandAnalogInfo(3))
        SdkTestSetup.waitFor("didSendCommand")
        // The read request carries only the address.
        assertArrayEquals(bytes(3), device.received.last().payload)
        check(GeminiMobileSDK.getDemandAnalogResultMonitor(), 9)

        // Writes: address, target address, mode (bit 0: 0 set, 1 delete).
        SdkTestSetup.events.clear()
        // The answer function replaces the stored reply, so the reply echoes the new target
        // address 12.
        device.answer = { bytes(3, 0, 12) }
        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendDemandAnalog(3, 12))
        SdkTestSetup.waitFor("didSendCommand")
        assertArrayEquals(bytes(3, 12, 0), device.memory[7 to 5])
        check(GeminiMobileSDK.getDemandAnalogResultSend(), 12)

        SdkTestSetup.events.clear()
        device.answer = { bytes(3, 0, 255) }
        assertEquals(Result.SUCCESS, GeminiMobileSDK.deleteDemandAnalog(3))
        SdkTestSetup.waitFor("didSendCommand")
        // The delete sends target 255 with mode bit 1. The reply byte 0xFF comes back as target
        // 255 rather than -1, so it is decoded unsigned.
        assertArrayEquals(bytes(3, 255, 1), device.memory[7 to 5])
        check(GeminiMobileSDK.getDemandAnalogResultDelete(), 255)
        device.answer = null
    }
}
