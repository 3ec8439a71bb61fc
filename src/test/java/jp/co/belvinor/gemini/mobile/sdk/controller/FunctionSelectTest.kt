/*
 * Covers function select in two tests. functionSelectSlim works in session 12: start and stop
 * write a status byte to subtype 1, getFunctionSelectInfo reads a nibble-packed table from channel
 * 0, subtype 0, and setFunctionSelectSend followed by setFunctionSelectInfo writes changes on
 * channel 1. The monitor polls channel 2, subtype 1, while the state is FUNCTION_SELECTING.
 * functionSelectMulti reads and writes one function value through session 7, subtype 4. twelve
 * lists, oldest first, the int payloads of session-12 requests on one channel and subtype.
 */
package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.State
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.ResponseCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.SettingType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectForMultiResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FunctionSelectTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    /**
     * Payload bytes become signed ints, so they compare directly with lists of small numbers.
     */
    private fun twelve(channel: Int, subtype: Int, device: stubs.RemoteControllerStandIn) =
        device.received.filter { it.session == 12 && it.channel == channel && it.subtype == subtype }.map { r -> r.payload.map { it.toInt() } }

    @Test
    fun functionSelectSlim() {
        val device = SdkTestSetup.loggedIn()
        // The setting type is set before startFunctionSelect.
        assertEquals(Result.SUCCESS, GeminiMobileSDK.initFunctionSelectData(SettingType.COMMON))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.startFunctionSelect())
        SdkTestSetup.waitFor("didSendFunctionSelectStatus")
        // Start stores 0 in session 12, subtype 1; stop stores 1 there at the end.
        assertArrayEquals(bytes(0), device.memory[12 to 1])

        // Table of function 10, common unit: head (address; unit bits 0-2, response bits 3-4),
        // then 32 values as nibbles, low first, for keys 1-6, 15-22, 31-48.
        val values = IntArray(32) { 1 }.also { it[0] = 2; it[1] = 3; it[6] = 5; it[14] = 9 }
        // Two values per byte, the lower slot in the low nibble: the first byte is 2 or (3 shl 4),
        // that is 0x32. The 16 bytes follow the address 10 and unit byte 0.
        device.put(12, 0, bytes(10, 0) + ByteArray(16) { (values[2 * it] or (values[2 * it + 1] shl 4)).toByte() })
        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getFunctionSelectInfo(10, UnitNo.COMMON))
        SdkTestSetup.waitFor("didSendCommand")
        // The read request carries the address and the common unit's 0.
        assertEquals(listOf(10, 0), twelve(0, 0, device).last())
        val read = GeminiMobileSDK.getFunctionSelectReceive()!!
        assertEquals(10, read.address)
        assertEquals(ResponseCode.SUCCESS, read.responseCode)
        // Keys up to 30 hold at most 3, so key 15's 5 reads as 0.
        assertEquals(listOf(2, 3, 1, 0, 9), listOf(1, 2, 3, 15, 31).map { read.settings[it] })

        // Only changed values that are set on both sides are written; each write is echoed.
        device.answer = { if (it.session == 12 && it.channel == 1 && it.subtype == 0) it.payload else null }
        SdkTestSetup.events.clear()
        // Key 1 changes from 2 to 1 and key 31 from 9 to 4, so two writes go out. Key 15, read as
        // 0, is not written.
        assertEquals(Result.SUCCESS, GeminiMobileSDK.setFunctionSelectSend(mapOf(1 to 1, 15 to 2, 31 to 4)))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.setFunctionSelectInfo(10, UnitNo.COMMON))
        SdkTestSetup.waitFor("didSendFunctionSelectSetting")
        device.answer = null
        // Each write payload is address, unit, key, value.
        assertEquals(listOf(listOf(10, 0, 1, 1), listOf(10, 0, 31, 4)), twelve(1, 0, device).takeLast(2))
        val sent = GeminiMobileSDK.getFunctionSelectSendResult()!!
        assertEquals(listOf(1 to 1, 31 to 4), sent.map { it.mode to it.value })
        assertEquals(listOf(ResponseCode.SUCCESS, ResponseCode.SUCCESS), sent.map { it.responseCode })

        SdkTestSetup.events.clear()
        // Counts earlier polls so exactly one new poll can be expected before the first status
        // update.
        val polls = twelve(2, 1, device).size
        assertEquals(Result.SUCCESS, GeminiMobileSDK.startFunctionSelectMonitor())
        assertEquals(State.FUNCTION_SELECTING, GeminiMobileSDK.getInternalState())
        SdkTestSetup.waitFor("didUpdateFunctionSelectStatus")
        assertEquals(polls + 1, twelve(2, 1, device).size)
        assertEquals(Result.SUCCESS, GeminiMobileSDK.stopFunctionSelectMonitor())
        // Stopping the monitor returns the SDK to LOGGED_IN.
        assertEquals(State.LOGGED_IN, GeminiMobileSDK.getInternalState())

        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.stopFunctionSelect())
        SdkTestSetup.waitFor("didSendFunctionSelectStatus")
        assertArrayEquals(bytes(1), device.memory[12 to 1])
    }

    @Test
    fun functionSelectMulti() {
        val device = SdkTestSetup.loggedIn()
        // Replies in session 7, subtype 4: address, response code (bits 0-2), function, value.
        device.put(7, 4, bytes(6, 0, 21, 3))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getFunctionSelectForMultiInfo(6, 21))
        SdkTestSetup.waitFor("didSendCommand")
        // The read request carries the address and the function number.
        assertArrayEquals(bytes(6, 21), device.received.last().payload)
        val read = GeminiMobileSDK.getFunctionSelectForMultiResultMonitor()!!
        assertEquals(listOf(6L, 21L, 3L), listOf(read.address, read.functionNo, read.functionValue))
        assertEquals(FunctionSelectForMultiResult.ResponseCode.SUCCESS, read.responseCode)

        SdkTestSetup.events.clear()
        // The answer function echoes the written value 2 with response code 0, which the result
        // below reports as SUCCESS.
        device.answer = { bytes(6, 0, 21, 2) }
        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendFunctionSelectForMulti(6, 21, 2))
        SdkTestSetup.waitFor("didSendCommand")
        device.answer = null
        assertArrayEquals(bytes(6, 21, 2), device.memory[7 to 4])
        val sent = GeminiMobileSDK.getFunctionSelectForMultiResultSend()!!
        assertEquals(2L, sent.functionValue)
        assertEquals(FunctionSelectForMultiResult.ResponseCode.SUCCESS, sent.responseCode)
    }
}
