package jp.co.belvinor.gemini.mobile.sdk.controller

import app.data.DeviceError
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.State
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorPathsTest {
    private val sdk = GeminiMobileSDK

    @Test
    fun callsInTheWrongState() {
        val id = SdkTestSetup.scan()
        // Logs out only when needed, so setPower meets the not-logged-in state whatever an earlier
        // test left.
        if (sdk.isLoggedIn()) sdk.logout()
        assertEquals(Result.NOT_LOGIN, sdk.setPower(true))
        SdkTestSetup.loggedIn()
        // login while already logged in and stopMonitor with no monitor running are both refused
        // as INVALID_STATE.
        assertEquals(Result.INVALID_STATE, sdk.login(id, SdkTestSetup.PASSWORD))
        assertEquals(Result.INVALID_STATE, sdk.stopMonitor())
    }

    @Test
    fun aFullQueueRefusesTheNextJob() {
        SdkTestSetup.loggedIn()
        var calls = 0
        var result: Result
        // Queues getOperationInfo until refused. The cap of 20 ends the loop if the queue never
        // fills.
        do { result = sdk.getOperationInfo(); calls++ } while (result == Result.SUCCESS && calls < 20)
        assertEquals(Result.QUEUE_IS_FULL, result)
        // calls includes the refused call, so at most 11 jobs were accepted.
        assertTrue(calls <= 12)
        // logout drops the queued jobs; the login queued next waits for a running one to end.
        assertEquals(Result.SUCCESS, sdk.logout())
        SdkTestSetup.loggedIn()
    }

    @Test
    fun aDeviceErrorReplyReachesTheJobsFailure() {
        val device = SdkTestSetup.loggedIn()
        // Response code 0x12 surfaces as INVALID_L3_RESPONSE, with 0x12 as subErrorNo.
        device.responseCode = 0x12
        try {
            assertEquals(Result.SUCCESS, sdk.syncTime())
            val error = waitFor("didFailToSyncTime")[0] as GeminiMobileSDKError
            assertEquals(DeviceError.INVALID_L3_RESPONSE, error.errorNo)
            assertEquals(0x12L, error.subErrorNo)
        } finally {
            device.responseCode = 0
        }
    }

    @Test
    fun valuesOutsideTheLimitsAreRejected() {
        SdkTestSetup.loggedIn()
        // Temperatures of plus or minus 800 and monitor intervals of 0.5 and 30.5 are all refused.
        // The state staying LOGGED_IN shows a refused call changes nothing.
        assertEquals(Result.INVALID_SET, sdk.setTemp(800.0))
        assertEquals(Result.INVALID_SET, sdk.setTemp(-800.0))
        assertEquals(Result.INVALID_SET, sdk.startMonitor(0.5))
        assertEquals(Result.INVALID_SET, sdk.startMonitor(30.5))
        assertEquals(State.LOGGED_IN, sdk.getInternalState())
    }
}
