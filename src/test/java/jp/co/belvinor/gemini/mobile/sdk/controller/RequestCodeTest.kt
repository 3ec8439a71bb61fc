package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeHoldResult
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestCodeTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun requestCodeWithAndWithoutHold() {
        val device = SdkTestSetup.loggedIn()
        // Replies in session 7: address 5, request code 472 as digits (low byte 0x72, high 0x04),
        // then mode 1: data type COMPLETE, order 1/10, data 0x12 0x34, response SUCCESS;
        // mode 6: data type COMPLETE, hold available, function 3 minutes before, response SUCCESS.
        device.put(7, 1, bytes(5, 0x72, 0x04, 0x0F, 0x12, 0x34, 0))
        device.put(7, 6, bytes(5, 0x72, 0x04, 0x0F, 3, 0))

        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendRequestCode(5, 472, true))
        SdkTestSetup.waitFor("didSendCommand")
        // The device got address 5, code 472 as digits and the hold flag.
        assertArrayEquals(bytes(5, 0x72, 0x04, 1), device.received.last { it.session == 7 }.payload)
        val result = GeminiMobileSDK.getRequestCodeResult()!!
        assertEquals(472L, result.requestCode)
        assertEquals(RequestCodeResult.DataOrder.ONE_OVER_10, result.dataOrder)
        assertEquals(0x1234L, result.responseData1 * 256 + result.responseData2)
        assertEquals(RequestCodeResult.ResponseCode.SUCCESS, result.responseCode)

        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendRequestCodeHold(5, 472, RequestCodeHoldResult.RequestFunction.THREE_MINUTES_BEFORE))
        SdkTestSetup.waitFor("didSendCommand")
        assertArrayEquals(bytes(5, 0x72, 0x04, 3), device.received.last { it.session == 7 }.payload)
        val hold = GeminiMobileSDK.getRequestCodeHoldResult()!!
        assertTrue(hold.isAvailableHold)
        assertEquals(RequestCodeHoldResult.RequestFunction.THREE_MINUTES_BEFORE, hold.requestFunction)
        assertEquals(RequestCodeHoldResult.ResponseCode.SUCCESS, hold.responseCode)
    }
}
