package jp.co.belvinor.gemini.mobile.sdk.controller

import app.data.DeviceError
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.State
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup.events
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkEntryTest {
    private val sdk = GeminiMobileSDK

    @Test
    fun aWrongKeyLeavesEveryCallRefused() {
        val app = RuntimeEnvironment.getApplication()
        SdkTestSetup.device()
        // Forcing INITIALIZING puts the SDK in the state it has before any key is accepted.
        sdk.updateState(State.INITIALIZING)
        try {
            assertEquals(Result.INVALID_KEY, sdk.setKey("wrong key", app))
            // A rejected key does not move the state forward.
            assertEquals(State.INITIALIZING, sdk.getInternalState())
            assertEquals(Result.KEY_NOT_SET, sdk.startScanDevice(1.0))
            assertEquals(Result.KEY_NOT_SET, sdk.login("id", SdkTestSetup.PASSWORD))
            assertEquals(Result.KEY_NOT_SET, sdk.setPower(true))
            assertEquals(Result.KEY_NOT_SET, sdk.getAllSettings())
            // Members that return data rather than a Result show the refusal as null, or as an
            // empty string for the device name.
            assertNull(sdk.getData())
            assertNull(sdk.isBluetoothEnabled())
            assertNull(sdk.setOutdoorSilentModeSetting(true))
            assertEquals("", sdk.getCurrentDeviceName())
        } finally {
            // enter sees INITIALIZING and sets the state back to IDLE, so later tests find the SDK
            // usable.
            SdkTestSetup.enter(app)
        }
    }

    @Test
    fun scanConfirmLoginAndLogout() {
        SdkTestSetup.device()
        // Another test may have left the SDK logged in, and scanning starts from IDLE.
        if (sdk.isLoggedIn()) sdk.logout()
        events.clear()
        assertEquals(Result.SUCCESS, sdk.startScanDevice(1.0))
        // didDiscoverDevice carries the device id as its second argument.
        val id = waitFor("didDiscoverDevice")[1] as String
        assertEquals(Result.SUCCESS, sdk.stopScanDevice())

        assertEquals(Result.SUCCESS, sdk.confirmConnection(id))
        waitFor("didConfirmConnection")
        assertEquals(Result.SUCCESS, sdk.login(id, "9999"))
        // The wrong password 9999 fails with INVALID_PASSWORD and sends the SDK back to IDLE, so a
        // second login can follow.
        assertEquals(DeviceError.INVALID_PASSWORD, (waitFor("didFailToLogin")[0] as GeminiMobileSDKError).errorNo)
        assertEquals(State.IDLE, sdk.getInternalState())
        assertEquals(Result.SUCCESS, sdk.login(id, SdkTestSetup.PASSWORD))
        waitFor("didLogin")
        assertEquals(State.LOGGED_IN, sdk.getInternalState())
        assertEquals(Result.SUCCESS, sdk.logout())
        assertEquals(State.IDLE, sdk.getInternalState())
    }
}
