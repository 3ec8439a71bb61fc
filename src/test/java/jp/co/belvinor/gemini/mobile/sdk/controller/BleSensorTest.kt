package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.BleSensorModel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.CO2Concentration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleSensorTest {
    // Command 31: model, flags (bit 0 temperature, bit 1 CO2), reserved, 12 address characters.
    // Command 32: temperature flag, 15 reserved, CO2 flag, CO2 threshold, 14 reserved.
    private fun sensor(model: Int, flags: Int, vararg address: Int) =
        byteArrayOf(model.toByte(), flags.toByte(), 0) + ByteArray(12) { address.getOrElse(it) { 0 }.toByte() }
    /**
     * Always 32 bytes: 1 + 15 + 2 + 14.
     */
    private fun co2(temperature: Int, co2: Int, threshold: Int) =
        byteArrayOf(temperature.toByte()) + ByteArray(15) + byteArrayOf(co2.toByte(), threshold.toByte()) + ByteArray(14)

    @Test
    fun bleSensorReadRegisterSendClear() {
        val device = SdkTestSetup.loggedIn()
        // Flags 3 sets bits 0 and 1, so temperature and CO2 both read as valid.
        device.put(5, 31, sensor(1, 3, 1, 2, 3, 4, 5, 6))
        // Threshold byte 0x12 is decoded as PPM1300.
        device.put(5, 32, co2(1, 1, 0x12))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getBleSensor())
        SdkTestSetup.waitFor("didReceiveBleSensor")
        val read = GeminiMobileSDK.getRegisterBleSensors()!!.sensors[0]
        assertEquals(BleSensorModel.RS_BTEVS1, read.model)
        assertTrue(read.isTemperatureValid && read.isCO2Valid)
        assertEquals(listOf(1, 2, 3, 4, 5, 6), read.bdAddress)
        val setting = GeminiMobileSDK.getRegisterBleSensorSetting()!!
        assertTrue(setting.isTemperatureEnabled && setting.isCO2Enabled)
        assertEquals(CO2Concentration.PPM1300, setting.co2Threshold)

        SdkTestSetup.events.clear()
        // Temperature off and CO2 on give flags 2, as the expected sensor(1, 2, 7, 8, 9) shows.
        // The three address values are padded to 12 bytes.
        assertEquals(true, GeminiMobileSDK.setRegisterBleSensors(0, BleSensorModel.RS_BTEVS1, false, true, listOf(7, 8, 9)))
        // Temperature off gives a first byte of 0, and PPM500 is written as threshold byte 4.
        assertEquals(true, GeminiMobileSDK.setRegisterBleSensorSetting(false, true, CO2Concentration.PPM500))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.sendBleSensor())
        SdkTestSetup.waitFor("didSendBleSensor")
        assertArrayEquals(sensor(1, 2, 7, 8, 9), device.memory[5 to 31])
        assertArrayEquals(co2(0, 1, 4), device.memory[5 to 32])

        // Clearing changes the SDK's held registration, which is read back with no further send.
        assertEquals(true, GeminiMobileSDK.clearRegisterBleSensors(0))
        val cleared = GeminiMobileSDK.getRegisterBleSensors()!!.sensors[0]
        assertEquals(BleSensorModel.NOT_REGISTER, cleared.model)
        assertEquals(emptyList<Int>(), cleared.bdAddress)
    }
}
