package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoImageTest {
    @Test
    fun logoImageUpload() {
        val device = SdkTestSetup.loggedIn()
        // Each image block is answered with its number (u16 LE), which the uploader checks.
        device.answer = { if (it.session == 9 && it.subtype == 1) it.payload.copyOf(2) else null }
        val image = List(2500) { (it % 251).toLong() }
        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendLogoImage(160, 48, image))
        SdkTestSetup.waitFor("didSendLogoImage", 60)
        device.answer = null

        val sent = device.received.filter { it.session == 9 }.takeLast(4)
        // Height, then width (u16 LE); then blocks of 1000 bytes, each after its number.
        assertArrayEquals(byteArrayOf(48, 0, -96, 0), sent[0].payload)
        assertEquals(listOf(0, 1, 2), sent.drop(1).map { it.payload[0].toInt() + it.payload[1] * 256 })
        val received = sent.drop(1).flatMap { it.payload.drop(2) }
        assertEquals(image.map { it.toByte() }, received)
        assertFalse(SdkTestSetup.events.any { it.first.startsWith("didFail") })
    }
}
