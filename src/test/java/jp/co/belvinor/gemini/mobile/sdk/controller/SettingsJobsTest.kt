package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.LoginUserType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.RemoteControllerStandIn

/** Reading the remote controller's settings and sending them back, through GeminiMobileSDK. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val sdk = GeminiMobileSDK

    /** The SDK idle, set to reach the stand-in as the administrator. */
    private fun admin(): RemoteControllerStandIn {
        val id = SdkTestSetup.scan()
        sdk.logout()
        sdk.setDevice(id)
        sdk.setUser(LoginUserType.ADMIN, SdkTestSetup.PASSWORD)
        return SdkTestSetup.device()
    }

    /**
     * getAllSettings returning SUCCESS does not end the read; the getters are used only after
     * didReceiveAdminSettings arrives.
     */
    private fun readAll() {
        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, sdk.getAllSettings())
        SdkTestSetup.waitFor("didReceiveAdminSettings")
    }

    /** Lock flags, then misplacement timer on and its stop time. */
    private fun held() = sdk.getLockSetting()!!.let { listOf(it.isLockOn, it.isHotelModeOn, it.isOnOffLockOn, it.isMenuHidden) } +
        sdk.getPreventMisplacementTimerSetting()!!.let { listOf(it.isPreventMisplacementTimerOn, it.stopTime) }

    @Test
    fun readsTheDevicesSettings() {
        val device = admin()
        device.put(5, 8, byteArrayOf(0x02, 0x04))   // lock: hotel mode (bit 1), menu hidden (bit 10)
        device.put(5, 1, byteArrayOf(0x05))         // timer on (bit 0), stop time 2 (bits 1-5) = 50 min
        readAll()
        // The order is lock on, hotel mode, on/off lock, menu hidden, timer on, stop time.
        assertEquals(listOf(false, true, false, true, true, 50.0), held())
    }

    @Test
    fun sendsEditedSettingsThatASecondReadReturns() {
        val device = admin()
        readAll()
        assertEquals(Result.SUCCESS, sdk.syncTime())
        SdkTestSetup.waitFor("didSyncTime")
        sdk.setLockSetting(true, false, true, false, false, false, false, false, false, false, false)
        sdk.setPreventMisplacementTimerSetting(true, 90.0)
        sdk.setCo2DisplaySetting(false, 0.57, null)
        sdk.setRegisterNameSetting(mutableListOf(999L, 1L, 28L))
        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, sdk.sendAllSettings(false))
        SdkTestSetup.waitFor("didSendAdminSettings")
        // Takes the latest channel 1 (write) request for session 5 and the given subtype, so it
        // holds what the last send wrote.
        val written = { subtype: Int -> device.received.last { it.session == 5 && it.channel == 1 && it.subtype == subtype }.payload }
        assertArrayEquals(byteArrayOf(0x05, 0x00), written(8))
        // 0x0D is timer on (bit 0) with stop time 6 in bits 1-5, which reads back as 90 min, just
        // as 2 read as 50.
        assertArrayEquals(byteArrayOf(0x0D), written(1))

        sdk.initData()
        readAll()
        assertEquals(listOf(true, false, true, false, true, 90.0), held())
        assertEquals(0.57, sdk.getCo2DisplaySetting()!!.coefficientOfCo2!!, 1e-9)
        assertEquals(listOf(1L, 28L), sdk.getRegisterNameSetting()!!.controllerName)
    }
}
