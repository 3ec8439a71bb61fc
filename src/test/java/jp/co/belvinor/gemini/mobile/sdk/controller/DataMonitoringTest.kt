package jp.co.belvinor.gemini.mobile.sdk.controller

import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult.ResponseCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataMonitoringTest {
    private fun requests(device: stubs.RemoteControllerStandIn) = device.received.count { it.session == 7 }

    @Test
    fun dataMonitoringAndCancel() {
        val device = SdkTestSetup.loggedIn()
        // Each reply echoes the address and the request code's digits, data type COMPLETE, and
        // gives the code's low digits as response data 2.
        device.answer = { byteArrayOf(it.payload[0], it.payload[1], it.payload[2], 7, 0, it.payload[1], 0) }
        val before = requests(device)
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getDataMonitoringInfo(2))
        assertEquals(ResponseCode.SUCCESS, SdkTestSetup.waitFor("didReceiveDataMonitoring")[0])
        // One full run for address 2 sends 35 requests.
        assertEquals(35, requests(device) - before)
        val data = GeminiMobileSDK.getDataMonitoring()!!
        assertEquals(74L, data.indoorUnit.suctionTemp!!.requestCode)
        assertEquals(0x74L, data.indoorUnit.suctionTemp!!.responseData2)
        assertEquals(2L, data.comp[1].electricCurrent!!.address)
        assertEquals(0x01L, data.outdoorUnit[2].saturationTemp!!.responseData2)

        // Cancelled after its first reply, the job stops asking and reports what it got.
        SdkTestSetup.events.clear()
        val start = requests(device)
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getDataMonitoringInfo(2))
        // Waits up to about 30 s for the second run's first request before cancelling.
        for (i in 1..3000) if (requests(device) == start) Thread.sleep(10)
        assertEquals(Result.SUCCESS, GeminiMobileSDK.cancelDataMonitoringInfo())
        assertEquals(ResponseCode.FAILURE, SdkTestSetup.waitFor("didReceiveDataMonitoring")[0])
        // Fewer than the 35 requests of a full run shows the job stopped asking.
        assertTrue(requests(device) - start < 35)
        device.answer = null
    }
}
