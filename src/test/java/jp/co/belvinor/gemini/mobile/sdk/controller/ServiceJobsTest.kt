package jp.co.belvinor.gemini.mobile.sdk.controller

import android.os.Looper
import app.device.ModelNumberReader
import app.device.SerialNumberReader
import app.util.ByteStore
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup.events
import jp.co.belvinor.gemini.mobile.sdk.controller.SdkTestSetup.waitFor
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RequestDataType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData.ReceiveState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.RemoteControllerStandIn

/** Service data, histories, CO2 and electricity, model and serial numbers, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test logs in here if needed and starts
     * with its callbacks cleared.
     */
    private val device: RemoteControllerStandIn = SdkTestSetup.loggedIn()

    @After
    fun forget() {
        device.records.clear()
        // Removes each session 5 memory cell that this class seeds. Records are cleared on the
        // line above.
        listOf(12, 13, 14, 16, 19, 20, 23, 28, 29, 30).forEach { device.memory.remove(5 to it) }
    }

    /** Calls [call] with fresh callbacks and requests, expects SUCCESS, waits for the job's end. */
    private fun run(call: () -> Result) {
        start(call)
        // Waits up to 60 s, because a job may send dozens of requests before it reports its end.
        waitFor("didSendCommand", 60)
    }

    private fun start(call: () -> Result) {
        events.clear()
        // Clears callbacks and requests, so states(), progress() and requests() see only this
        // call.
        device.received.clear()
        assertEquals(Result.SUCCESS, call())
    }

    /**
     * Polls for up to 30 s, idling the main looper between checks. It returns quietly on timeout
     * and leaves the failure to the caller's assertion.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Filters a copy of the received list by session 5, subtype and channel. Channel 0 is the
     * default.
     */
    private fun requests(subtype: Int, channel: Int = 0) = device.received.toList().filter { it.session == 5 && it.subtype == subtype && it.channel == channel }
    /**
     * The ReceiveState of each didUpdateReceiveServiceSettingsState callback, in arrival order.
     */
    private fun states() = events.toList().filter { it.first == "didUpdateReceiveServiceSettingsState" }.map { it.second[0] }
    private fun progress() = events.toList().filter { it.first == "didSendElectricityConsumptionUpdateState" }.map { it.second[0] }
    /**
     * Formats to the minute in the default time zone, the same zone the dates were decoded in.
     */
    private fun minute(date: Date?) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date!!)
    /**
     * A 256-byte reply whose leading bytes are given and whose remaining bytes are 0.
     */
    private fun block(vararg bytes: Int) = ByteArray(256).also { bytes.forEachIndexed { i, b -> it[i] = b.toByte() } }

    // Error record: data flag, code digits L2:L1 and H2:H1 (1003), label high 3 bits : low 5 bits
    // ("E5"), source address, unit, then 24-03-15 10:30.
    private fun record(address: Int, unit: Int) = block(1, 0x03, 0x10, 0x45, address, unit, 24, 3, 15, 10, 30)

    // Daily CO2 slot 0: 24-03-15, digits L2:L1, M2:M1, reserved:H (1234.5), saving ratio 130 (+30).
    private val dailyCo2 = block(24, 3, 15, 0x45, 0x23, 0x01, 130)

    // Model (30 cells a group) or serial (15) number reply: index, address, then oc and ic1 to ic4.
    private fun numbers(index: Int, address: Int, cells: Int, vararg groups: List<Int>) =
        block(index, address, *List(5) { g -> List(cells) { groups.getOrElse(g) { listOf() }.getOrElse(it) { 0 } } }.flatten().toIntArray())

    @Test
    fun serviceDataHoldsWhatTheDeviceSentAndCanBeCancelled() {
        device.put(5, 16, block(1, 2, 28)) // name "AB1"
        // Records are keyed by session, subtype and request payload, so this reply answers only
        // the request with payload 6.
        device.records[Triple(5, 30, listOf<Byte>(6))] = record(9, 3) // respite slot 3
        device.put(5, 12, dailyCo2)
        assertEquals(Result.SUCCESS, GeminiMobileSDK.initServiceData())
        // The true values at positions one, four and six ask for the controller name, the CO2
        // emission and the respite history, as the states below show.
        run { GeminiMobileSDK.getServiceData(true, false, false, true, false, true, null, null) }
        // Each of the 32 respite slots reports its own state, between the name and the CO2 states.
        assertEquals(listOf(ReceiveState.REMOTE_CONTROLLER_NAME) + List(32) { ReceiveState.ERROR_RESPITE_HISTORY } + ReceiveState.CO2_EMISSION, states())
        val data = GeminiMobileSDK.getServiceData()!!
        assertEquals(listOf(1L, 2L, 28L), data.registerNameSetting!!.controllerName)
        assertEquals(9L, data.errorRespiteHistory!!.items.single().toJsonObject()["sourceAddress"])
        assertEquals(1234.5, data.co2Emission!!.dailyItems[0].amount)
        // Parts that were not asked for stay null.
        assertNull(data.errorHistory)
        assertNull(data.electricityConsumption)
        // CO2 reads both subtype 12 and subtype 13, after the name (16) and respite (30) requests.
        assertEquals(listOf(16, 30, 12, 13), device.received.map { it.subtype }.distinct())

        // Each of the 14 day-record replies has its own state, so the operation data states wait
        // for their own replies.
        device.put(5, 14, block(24, 3, 15, 10, 0))
        run { GeminiMobileSDK.getServiceData(false, false, false, false, true, false, 1, RequestDataType.MODE1, true) }
        assertEquals(List(14) { ReceiveState.ELECTRICITY_CONSUMPTION } + ReceiveState.OPERATION_DATA + ReceiveState.DETAIL_OPERATION_DATA, states())

        start { GeminiMobileSDK.getServiceData(false, false, false, false, false, true, null, null) }
        // Waits for at least two respite requests, so the cancel arrives while the job is under
        // way.
        until { requests(30).size >= 2 }
        assertEquals(Result.SUCCESS, GeminiMobileSDK.cancelServiceDataRequest())
        waitFor("didSendCommand", 60)
        // The cancelled job sends fewer than 32 respite requests and reports fewer than 32 states.
        assertTrue(requests(30).size < 32 && states().size < 32)
    }

    @Test
    fun errorAndRespiteHistoriesAreReadAndDeleted() {
        // Slot numbers sit above a reserved bit: slot 1 is 2, slot 2 is 4.
        device.records[Triple(5, 23, listOf<Byte>(2))] = record(7, 2)
        device.records[Triple(5, 30, listOf<Byte>(4))] = record(9, 3)
        run { GeminiMobileSDK.getErrorInfo() }
        // 36 error slots are requested, and slot n is sent as the byte 2n: 0, 2, and so on up to
        // 70.
        assertEquals((0 until 36).map { (it * 2).toByte() }, requests(23).map { it.payload.single() })
        val error = GeminiMobileSDK.getErrorHistory()!!.items.single().toJsonObject()
        assertEquals(listOf("1003", "E5", 7L, 2L), listOf("errorCode4Digits", "errorCode2Digits", "sourceAddress", "sourceUnitNo").map { error[it] })
        // Only the local date and time are checked, because the offset that follows depends on the
        // time zone.
        assertTrue(error.getString("date").startsWith("2024-03-15T10:30:00"))
        run { GeminiMobileSDK.getErrorRespiteInfo() }
        assertEquals(32, requests(30).size)
        assertEquals(9L, GeminiMobileSDK.getErrorRespiteHistory()!!.items.single().toJsonObject()["sourceAddress"])

        run { GeminiMobileSDK.deleteErrorHistory() }
        // Deleting sends a single request on channel 1 with payload 1.
        assertEquals(listOf<Byte>(1), requests(23, 1).single().payload.toList())
        run { GeminiMobileSDK.deleteErrorRespiteHistory() }
        assertEquals(listOf<Byte>(1), requests(30, 1).single().payload.toList())
    }

    @Test
    fun co2EmissionAndElectricityConsumptionAreRead() {
        device.put(5, 12, dailyCo2)
        // Monthly CO2 slot 0: 24-02, digits L2:L1 ... reserved:ex-high (765432.1), ratio 100 (0).
        device.put(5, 13, block(24, 2, 1, 0x21, 0x43, 0x65, 0x07, 100))
        run { GeminiMobileSDK.getCo2EmissionInfo() }
        val co2 = GeminiMobileSDK.getCo2Emission()!!
        // The CO2 data holds 8 daily items and 14 monthly items.
        assertEquals(listOf(8, 14), listOf(co2.dailyItems.size, co2.monthlyItems.size))
        // The saving ratio is stored plus 100: 130 reads as 30, and the monthly 100 reads as 0.
        assertEquals(listOf("2024-03-15 00:00", 1234.5, 30L), co2.dailyItems[0].let { listOf(minute(it.date), it.amount, it.energySavingRatio) })
        assertEquals(listOf("2024-02-01 00:00", 765432.1, 0L), co2.monthlyItems[0].let { listOf(minute(it.date), it.amount, it.energySavingRatio) })

        device.put(5, 14, block(24, 3, 15, 10, 0)) // the controller's clock
        run { GeminiMobileSDK.getElectricityConsumptionDate() }
        val electricity = GeminiMobileSDK.getElectricityConsumption()!!
        // The controller clock block 24, 3, 15, 10, 0 reads as 2024-03-15 10:00.
        assertEquals("2024-03-15 10:00", minute(electricity.remoteControllerDate))
        // Half-hour record 0: factor 0x123 (0.291), request 4, 24-03-15; slot 0 0x7B (12.3).
        device.records[Triple(5, 28, listOf<Byte>(0))] = block(0x23, 0x01, 4, 24, 3, 15, 0x7B)
        // Day record 0: factor, request 5, 24-02; day 1 0x64 (10.0), day 2 0x0A (1.0).
        device.records[Triple(5, 29, listOf<Byte>(0))] = block(0x23, 0x01, 5, 24, 2, 0x64, 0, 0, 0x0A)
        run { GeminiMobileSDK.getElectricityConsumptionAmount() }
        // There are 46 progress steps, each reported as step times 100 divided by 46, rounded
        // down. Step 23 gives 50, and the last step gives 100.
        assertEquals((1..46).map { it * 100 / 46 }, progress())
        val timely = electricity.timelyCollection.single()
        // Cut at the clock: 00:30 to 10:00.
        assertEquals(listOf(0.291, 4L, 20, "2024-03-15 00:30", 12.3), listOf(timely.co2ConversionFactor, timely.requestNo, timely.items.size, minute(timely.items[0].date), timely.items[0].amount))
        // February 2024 gives 29 daily items.
        assertEquals(listOf(29, 10.0, 1.0), electricity.dailyCollection.single().items.let { listOf(it.size, it[0].amount, it[1].amount) })
        // The monthly total for February is the sum of its days: 10.0 + 1.0 = 11.0.
        assertEquals(listOf("2024-02-01 00:00", 11.0), electricity.monthlyCollection[0].items.single().let { listOf(minute(it.date), it.amount) })

        start { GeminiMobileSDK.getElectricityConsumptionAmount() }
        waitFor("didSendElectricityConsumptionUpdateState")
        assertEquals(Result.SUCCESS, GeminiMobileSDK.cancelElectricityConsumptionDataRequest())
        waitFor("didSendCommand", 60)
        // The cancel comes after the first progress report. Progress stops short of 100, and no
        // day-record request (subtype 29) is sent.
        assertTrue(progress().last() as Int in 1..99 && requests(29).isEmpty())
    }

    @Test
    fun modelAndSerialNumbersAreReadAndWrittenForMultiAndSlim() {
        // The features cell is saved, so the connected unit type can be put back afterwards.
        val features = device.memory[3 to 0]
        device.put(3, 0, block(0x20)) // connected unit MULTI: top 3 bits of the first byte
        // Logging in again makes the SDK read the features cell again, and with it the MULTI type.
        GeminiMobileSDK.logout()
        SdkTestSetup.loggedIn()
        try {
            device.records[Triple(5, 19, listOf<Byte>(0))] = numbers(0, 12, 30, listOf(), listOf(16, 21, 27, 28))
            device.records[Triple(5, 20, listOf<Byte>(0))] = numbers(0, 12, 15, listOf(), listOf(29, 30))
            run { GeminiMobileSDK.getModelAndSerialInfo() }
            // A MULTI reply is looked up by M-NET address, here 12.
            val multi = GeminiMobileSDK.getRegisterModelAndSerialSettingForMulti()!!.modelAndSerialNumberSettingListForMulti.single { it.mnetAddress == 12L }
            assertEquals(listOf(listOf(16, 21, 27, 28), listOf(29, 30)), listOf(multi.modelNumbers, multi.serialNumbers))
            assertEquals(true, GeminiMobileSDK.setRegisterModelSettingForMulti(12, mutableListOf(1, 2)))
            run { GeminiMobileSDK.setModelAndSerialInfo() }
            // Each write request is decoded with ModelNumberReader, and the one for address 12 is
            // picked.
            val model = requests(19, 1).map { r -> ModelNumberReader().also { it.acceptsResponse(ByteStore(r.payload)) } }.single { it.readAddress() == 12L }
            assertEquals(listOf(1, 2), model.readIc1Codes())
        } finally {
            if (features == null) device.memory.remove(3 to 0) else device.put(3, 0, features)
            GeminiMobileSDK.logout()
            SdkTestSetup.loggedIn()
        }

        // Slim slot 2 at address 2 gets one code per group, from oc to ic4: 1 to 5 for model
        // numbers, then 6 to 10 for serial numbers.
        device.records[Triple(5, 19, listOf<Byte>(2))] = numbers(2, 2, 30, listOf(1), listOf(2), listOf(3), listOf(4), listOf(5))
        device.records[Triple(5, 20, listOf<Byte>(2))] = numbers(2, 2, 15, listOf(6), listOf(7), listOf(8), listOf(9), listOf(10))
        run { GeminiMobileSDK.getModelAndSerialInfo() }
        val slim = GeminiMobileSDK.getRegisterModelAndSerialSettingForSlim()!!.modelAndSerialNumberSettingListForSlim[2]
        assertEquals((1..10).map { listOf(it) }, slim.run { listOf(ocModelNumbers, ic1ModelNumbers, ic2ModelNumbers, ic3ModelNumbers, ic4ModelNumbers, ocSerialNumbers, ic1SerialNumbers, ic2SerialNumbers, ic3SerialNumbers, ic4SerialNumbers) })
        assertEquals(true, GeminiMobileSDK.setRegisterSerialSettingForSlim(2, mutableListOf(11), mutableListOf(12), mutableListOf(), mutableListOf(), mutableListOf(13)))
        run { GeminiMobileSDK.setModelAndSerialInfo() }
        // The write request for slot 2 is picked by its first byte, the index.
        val serial = SerialNumberReader().also { it.acceptsResponse(ByteStore(requests(20, 1).single { r -> r.payload[0] == 2.toByte() }.payload)) }
        assertEquals(listOf(2L, listOf(11), listOf(12), listOf<Int>(), listOf<Int>(), listOf(13)), serial.run { listOf(readAddress(), readOcCodes(), readIc1Codes(), readIc2Codes(), readIc3Codes(), readIc4Codes()) })
    }
}
