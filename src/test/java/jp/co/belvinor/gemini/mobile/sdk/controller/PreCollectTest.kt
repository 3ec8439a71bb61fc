package jp.co.belvinor.gemini.mobile.sdk.controller

import java.text.SimpleDateFormat
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.State
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RequestDataType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData.MaintenanceDataMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreCollectTest {
    /**
     * Each Int is cut to its low 8 bits.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun preCollectModeAndMaintenanceDataMonitor() {
        val device = SdkTestSetup.loggedIn()
        // Session 13 writes (subtype 1): address, request data type, mode (0 start, 1 stop).
        assertEquals(Result.SUCCESS, GeminiMobileSDK.startPreCollectMode(4, RequestDataType.MODE1))
        SdkTestSetup.waitFor("didSendCommand")
        // Starting with address 4 and MODE1 writes address 4, request data type 1 and mode 0.
        assertArrayEquals(bytes(4, 1, 0), device.memory[13 to 1])

        // Maintenance data (subtype 0): status (bit 0), exists (bit 0), address, yy mm dd hh mi ss.
        device.put(13, 0, bytes(1, 1, 4, 24, 3, 5, 9, 7, 2))
        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.getMaintenanceDataInfo())
        SdkTestSetup.waitFor("didSendCommand")
        val info = GeminiMobileSDK.getServiceDataMaintenanceDataInfo()!!
        assertTrue(info.isCollecting && info.isExistOperationData)
        // With both the status bit and the exists bit set, the mode is OPERATION_DATA.
        assertEquals(MaintenanceDataMode.OPERATION_DATA, info.mode)
        assertEquals(4L, info.operationDataAddress)
        // The bytes 24, 3, 5, 9, 7, 2 become 2024/03/05 09:07:02, compared in the default time
        // zone.
        assertEquals(SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2024/03/05 09:07:02"), info.operationDataCreateDate)

        // The monitor polls the same data and reports each reading.
        device.put(13, 0, bytes(0, 1, 4, 24, 3, 5, 9, 7, 2))
        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.startMaintenanceDataInfoMonitor(2.0))
        assertEquals(State.PRE_COLLECTING, GeminiMobileSDK.getInternalState())
        // The first reading has status 0 and exists 1, and is reported as false with NONE.
        assertEquals(listOf(false, MaintenanceDataMode.NONE), SdkTestSetup.waitFor("didUpdateMaintenanceDataInfo"))
        device.put(13, 0, bytes(1, 0, 4, 24, 3, 5, 9, 7, 2))
        // Cleared after the memory changes, so the next waitFor sees only a reading taken from the
        // new bytes.
        SdkTestSetup.events.clear()
        assertEquals(listOf(true, MaintenanceDataMode.OPERATION_DATA), SdkTestSetup.waitFor("didUpdateMaintenanceDataInfo"))
        assertEquals(Result.SUCCESS, GeminiMobileSDK.stopMaintenanceDataInfoMonitor())
        assertEquals(State.LOGGED_IN, GeminiMobileSDK.getInternalState())

        SdkTestSetup.events.clear()
        assertEquals(Result.SUCCESS, GeminiMobileSDK.stopPreCollectMode())
        SdkTestSetup.waitFor("didSendCommand")
        // Stopping writes address 0, data type 1 and mode 1.
        assertArrayEquals(bytes(0, 1, 1), device.memory[13 to 1])
    }
}
