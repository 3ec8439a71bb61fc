package jp.co.belvinor.gemini.mobile.sdk.controller

import java.util.Calendar
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.State
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Louver
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.MoveEye
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RightLeft
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Vane
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.VentMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindDirection
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WindPower
import kotlin.math.abs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Running and monitoring the unit and setting the remote controller's clock, through GeminiMobileSDK. */
@RunWith(RobolectricTestRunner::class)
class UnitJobsTest {
    private val sdk = GeminiMobileSDK

    private fun state() = sdk.getState()!!.let {
        listOf(it.isPowerOn, it.detailMode, it.heatingTemp, it.speed, it.direction, it.vent, it.louver, it.rightLeft, it.moveEye, it.isHoldOn, it.isInnerCleanOn)
    }

    @Test
    fun runsTheUnit() {
        // Features (session 3, subtype 0): four fan steps, five vane steps, louver, vent, hold,
        // seven right-left steps, move-eye, and (byte 76, bits 2 and 3) ateyoke and BLE sensor. The
        // login reads them; the status starts all zero.
        val features = ByteArray(96).also { it[23] = 0xB3.toByte(); it[24] = 0x81.toByte(); it[25] = 0x60; it[76] = 0x0C }
        val device = SdkTestSetup.device()
        device.put(3, 0, features)
        device.put(4, 0, ByteArray(14))
        sdk.logout()
        SdkTestSetup.loggedIn()
        try {
            val abilities = sdk.getGeneralStatus()!!
            assertEquals(listOf(true, true, false), listOf(abilities.isAteyokeAbility, abilities.isBleSensorAbility, abilities.isPreCollectOpeAbility))
            val calls = listOf({ sdk.setPower(true) }, { sdk.setMode(DetailMode.HEATING) }, { sdk.setTemp(23.5) },
                { sdk.setSpeed(WindPower.HIGH) }, { sdk.setVane(Vane.DOWNWARD60) }, { sdk.setVent(VentMode.HIGH) },
                { sdk.setLouver(Louver.ON) }, { sdk.setRightLeft(RightLeft.LEFT) }, { sdk.setMoveEye(MoveEye.AREA) },
                { sdk.setHold(true) }, { sdk.stopInnerClean() })
            for (call in calls) {
                SdkTestSetup.events.clear()
                assertEquals(Result.SUCCESS, call())
                SdkTestSetup.waitFor("didSendCommand")
            }
            // The device's status (MonitorStatus layout) holds every value sent.
            assertArrayEquals(byteArrayOf(0x11, 0, 0, 0x35, 0x02, 0, 0, 0, 0, 0, 0, 0x23, 0x21, 0xB7.toByte()), device.memory[4 to 0])

            // The unit is switched off at the device; the next status read shows it.
            device.memory[4 to 0]!![0] = 0x10
            SdkTestSetup.events.clear()
            assertEquals(Result.SUCCESS, sdk.getOperationInfo())
            SdkTestSetup.waitFor("didSendCommand")
            assertEquals(listOf(false, DetailMode.HEATING, 23.5, WindPower.HIGH, WindDirection.THREE, VentMode.HIGH, Louver.ON,
                RightLeft.LEFT, MoveEye.AREA, true, false), state())
        } finally {
            device.memory.remove(3 to 0)
            sdk.logout()
        }
    }

    @Test
    fun monitorsTheUnit() {
        val device = SdkTestSetup.loggedIn()
        device.put(4, 0, ByteArray(14).also { it[0] = 0x01 })
        assertEquals(Result.SUCCESS, sdk.startMonitor(1.0))
        try {
            assertEquals(State.MONITORING, sdk.getInternalState())
            SdkTestSetup.waitFor("didUpdateStatus")
            assertTrue(sdk.getState()!!.isPowerOn)
            // The unit is switched off at the device; the second update after that is surely read later.
            device.memory[4 to 0]!![0] = 0x00
            repeat(2) {
                SdkTestSetup.events.clear()
                SdkTestSetup.waitFor("didUpdateStatus")
            }
            assertEquals(false, sdk.getState()!!.isPowerOn)
        } finally {
            assertEquals(Result.SUCCESS, sdk.stopMonitor())
        }
        assertEquals(State.LOGGED_IN, sdk.getInternalState())
    }

    @Test
    fun setsTheClock() {
        val device = SdkTestSetup.loggedIn()
        assertEquals(Result.SUCCESS, sdk.syncTime())
        SdkTestSetup.waitFor("didSyncTime")
        // Written to session 5, subtype 14: year (two digits), month, day, hour, minute.
        val time = device.received.last { it.session == 5 && it.channel == 1 && it.subtype == 14 }.payload.map { it.toInt() }
        val clock = Calendar.getInstance().apply { clear(); set(2000 + time[0], time[1] - 1, time[2], time[3], time[4]) }
        assertTrue(abs(System.currentTimeMillis() - clock.timeInMillis) < 120_000)
    }
}
