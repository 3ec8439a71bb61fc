package jp.co.belvinor.gemini.mobile.sdk.controller

import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.request.DeviceController
import java.util.Calendar
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ConnectedUnitType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DayOfWeek
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignColorSelect
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignPattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignTarget
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailModelCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleOnOff
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklyScheduleNo
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklySchedulePattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.SettingType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The model's local jobs through GeminiMobileSDK's public calls, and the conversions they rest on. */
@RunWith(RobolectricTestRunner::class)
class ModelJobsTest {
    private val sdk = GeminiMobileSDK
    private val controller get() = DeviceController.controller

    /**
     * Takes today's date from the clock and replaces only its hour and minute, so seconds and
     * milliseconds stay as the clock had them. The tests read back only hour and minute.
     */
    private fun at(hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.time

    /** Runs [job] on fresh settings and puts the SDK's own settings back afterwards. */
    private fun onFreshData(job: () -> Unit) {
        // The controller is shared by every test in the sandbox, so its current settings are kept
        // here to be put back afterwards.
        val saved = controller.getData()
        controller.setData(GeminiMobileData())
        // The finally block restores the saved settings even when an assertion inside job fails.
        try { job() } finally { controller.setData(saved) }
    }

    /**
     * Runs before each test so the application context is set and the state is IDLE. When the SDK
     * has already been entered, this only sets the context again.
     */
    @Before
    fun enter() = SdkTestSetup.enter(RuntimeEnvironment.getApplication())

    @Test
    fun settingsGoOutAsJsonAndComeBack() = onFreshData {
        sdk.setDesignSetting(DesignColorSelect.COLOR, -40.0, DesignPattern.PATTERN3, DesignTarget.CHARACTER)
        sdk.setWeeklySchedulePatternSetting(26.5, null, ScheduleOnOff.ON, at(6, 30), WeeklyScheduleNo.SETTING_2, WeeklySchedulePattern.PATTERN_3, 4)
        // The export is turned into text and parsed again, so setData gets a plain JSONObject with
        // no ties to the model object that produced it.
        val json = JSONObject(sdk.getData()!!.toJsonObject().toString())

        // The settings are wiped before loading, so the checks below can pass only if setData
        // rebuilds everything from the JSON.
        controller.setData(GeminiMobileData())
        assertEquals(Result.SUCCESS, sdk.setData(json))
        // The JSON exported again must match the loaded JSON character for character, so a field
        // dropped or renamed on either side fails here.
        assertEquals(json.toString(), sdk.getData()!!.toJsonObject().toString())
        val design = sdk.getDesignSetting()!!
        assertEquals(listOf(DesignColorSelect.COLOR, -40.0, DesignPattern.PATTERN3, DesignTarget.CHARACTER),
            listOf(design.designColorSelect, design.hue, design.designPattern, design.designTarget))
        // SETTING_2, PATTERN_3 and the last argument 4 land at [1][2][4]. The entry's own index
        // reads 2, the position of PATTERN_3, and the null heating temperature comes back as null.
        val pattern = sdk.getWeeklySchedulePatternSetting()!!.schedulePatternList[1][2][4]
        assertEquals(listOf<Any?>(2L, 26.5, null, ScheduleOnOff.ON, 6L, 30L),
            listOf(pattern.index, pattern.coolingTemperature, pattern.heatingTemperature, pattern.mode, pattern.startupTime.hour, pattern.startupTime.minute))
    }

    @Test
    fun serviceDataGoesOutAsJsonAndComesBack() {
        val saved = controller.getServiceData()
        controller.setServiceData(GeminiMobileServiceData())
        try {
            // 1_700_000_000_000 is a whole number of seconds (it divides evenly by 1000). So a
            // date text holding only whole seconds can still give back an equal Date.
            val created = Date(1_700_000_000_000L)
            sdk.setServiceDataConnectedType(ConnectedUnitType.MULTI)
            sdk.setServiceDataDateCreated(created)
            sdk.setServiceDataElectricityConsumptionDisp(true)
            val json = JSONObject(sdk.getServiceData()!!.toJsonObject().toString())

            // The service data is cleared before loading, so the values checked below can only
            // come from the JSON.
            controller.setServiceData(GeminiMobileServiceData())
            assertEquals(Result.SUCCESS, sdk.setServiceData(json))
            val data = sdk.getServiceData()!!
            assertEquals(listOf<Any?>(ConnectedUnitType.MULTI, created, true), listOf(data.connectedUnitType, data.dateCreated, data.isElectricityConsumptionDisp))
            assertEquals(json.toString(), data.toJsonObject().toString())
        } finally {
            // Restores the service data the SDK had before this test, whatever happened in the try
            // block.
            controller.setServiceData(saved)
        }
    }

    @Test
    fun functionSelectSaveGoesOutAsJsonAndIsLoaded() {
        val values = mapOf(7 to 2, 23 to 1)
        // The object returned by setFunctionSelectSave is turned into text and parsed again,
        // giving a detached save to load back.
        val save = JSONObject(sdk.setFunctionSelectSave(SettingType.PARSONAL, values)!!.toJsonObject().toString())
        try {
            assertEquals(Result.SUCCESS, sdk.loadFunctionSelectSave(save))
            val send = sdk.getFunctionSelectSend()!!
            assertEquals(SettingType.PARSONAL, send.settingType)
            // Setting numbers that were not given hold 0 in send.settings, so only the non-zero
            // entries are compared with values, the map that was saved.
            assertEquals(values, send.settings.filterValues { it != 0 })
        } finally {
            // Saves an empty COMMON selection and re-initialises COMMON, so later tests do not see
            // the PARSONAL values written above.
            sdk.setFunctionSelectSave(SettingType.COMMON, emptyMap())
            sdk.initFunctionSelectData(SettingType.COMMON)
        }
    }

    @Test
    fun staticPropertyDataExportsItsConstants() {
        val json = sdk.getStaticPropertyData()!!.toJsonObject()
        val data = json.getJSONObject("geminiMobileData")
        assertEquals(37.0, data.getDouble("maxSettingTemp"), 0.0)
        assertEquals(50L, data.getLong("indoorUnitMnetAddrMax"))
        // A slim address range runs from 0 to 15, exported as a JSON array in that order.
        assertEquals("[0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15]", data.getJSONArray("addressRangeSlim").toString())
        assertEquals(255, data.getJSONArray("addressRangeMulti").length())
        // The default DST start time is exported as an object with hour 1 and minute 0.
        assertEquals("""{"hour":1,"minute":0}""", data.getJSONObject("defaultDstStartTime").toString())
        assertEquals(DesignPattern.PATTERN1.rawValue, data.getInt("defaultDesignPatternValuePremium"))
        val select = json.getJSONObject("geminiMobileFunctionSelectData")
        // commonMode is the ranges 1 to 6, 15 to 22 and 31 to 48, concatenated in that order.
        assertEquals((1..6) + (15..22) + (31..48), List(select.getJSONArray("commonMode").length()) { select.getJSONArray("commonMode").getInt(it) })
        assertEquals(7, select.getJSONArray("parsonalMode").getInt(0))
    }

    @Test
    fun schedulePatternsAreCreatedAndSortedByStartTime() = onFreshData {
        // The JSON has no heatingTemperature. Its mode value 2 comes back as ScheduleOnOff.OFF,
        // and index and times come back as Longs.
        val created = sdk.createWeeklySchedulePatternSetting(JSONObject("""{"index":3,"coolingTemperature":27.5,"mode":2,"startupTime":{"hour":7,"minute":15}}"""))!!
        assertEquals(listOf<Any?>(3L, 27.5, ScheduleOnOff.OFF, 7L, 15L),
            listOf(created.index, created.coolingTemperature, created.mode, created.startupTime.hour, created.startupTime.minute))
        // save is given as the integer 70 and read back as the Double 70.0.
        val createdSave = sdk.createSaveEnergyOperationSchedulePatternSetting(JSONObject("""{"index":2,"startTime":{"hour":8,"minute":0},"stopTime":{"hour":9,"minute":5},"save":70}"""))!!
        assertEquals(listOf<Any?>(2L, 8L, 9L, 5L, 70.0), listOf(createdSave.index, createdSave.startTime.hour, createdSave.stopTime.hour, createdSave.stopTime.minute, createdSave.save))

        // Pattern 1 starts at 10:00, pattern 2 at 8:00, the others are unset and go last.
        sdk.setWeeklySchedulePatternSetting(25.0, 20.0, ScheduleOnOff.ON, at(10, 0), WeeklyScheduleNo.SETTING_1, WeeklySchedulePattern.PATTERN_1, 2)
        sdk.setWeeklySchedulePatternSetting(24.0, 19.0, ScheduleOnOff.ON, at(8, 0), WeeklyScheduleNo.SETTING_1, WeeklySchedulePattern.PATTERN_2, 2)
        // sortWeeklySchedulePatternSetting fills this list: for each new position, it gives the
        // index the pattern had before sorting.
        val priority = mutableListOf<Long>()
        assertEquals(true, sdk.sortWeeklySchedulePatternSetting(WeeklyScheduleNo.SETTING_1, 2, priority))
        // Pattern index 1 (8:00) now comes before index 0 (10:00). The unset patterns follow in
        // their old order, up to WeeklySchedulePattern.count().
        assertEquals(listOf(1L, 0L) + (2L until WeeklySchedulePattern.count().toLong()), priority)
        // After sorting, the 8:00 pattern is stored at position 0 and its index field is rewritten
        // to 0 to match.
        val first = sdk.getWeeklySchedulePatternSetting()!!.schedulePatternList[0][0][2]
        assertEquals(listOf<Any?>(0L, 8L, 24.0), listOf(first.index, first.startupTime.hour, first.coolingTemperature))

        // Monday slot 0 runs 10:00 to 11:00 with save 50, and slot 1 runs 8:00 to 9:00 with save
        // 70.
        sdk.setSaveEnergyOpertaionSchedulePattern(at(10, 0), at(11, 0), 50.0, 0, DayOfWeek.MONDAY)
        sdk.setSaveEnergyOpertaionSchedulePattern(at(8, 0), at(9, 0), 70.0, 1, DayOfWeek.MONDAY)
        // Here the sort returns the new order directly: slot 1 (8:00) first, then slot 0, then the
        // two unset slots 2 and 3.
        assertEquals(listOf(1L, 0L, 2L, 3L), sdk.sortSaveEnergyOpertaionSchedulePatternSetting(DayOfWeek.MONDAY.rawValue))
        val firstSave = sdk.getSaveEnergyOpertaionSchedule()!!.saveEnergySettingList[0][DayOfWeek.MONDAY.rawValue]
        assertEquals(listOf<Any?>(0L, 8L, 70.0), listOf(firstSave.index, firstSave.startTime.hour, firstSave.save))
    }

    @Test
    fun detailModelCodeIsParsedUpdatedListedAndCompared() = onFreshData {
        // parseCodeParts splits a code text into region, controller type and detail code. For
        // "45MA-SE" that gives JAPAN, TYPE_45MA_SE and NOT_DEFINE.
        assertEquals(Triple(Region.JAPAN, RemoteControllerType.TYPE_45MA_SE, DetailModelCode.NOT_DEFINE), DetailModelCode.parseCodeParts("45MA-SE"))
        assertEquals(Triple(Region.CHINA, RemoteControllerType.TYPE_40MA, DetailModelCode.NOT_DEFINE), DetailModelCode.parseCodeParts("40MAAC"))
        // For an unknown text only region and type are checked, and both come back UNDEFINED.
        assertEquals(Region.UNDEFINED to RemoteControllerType.UNDEFINED, DetailModelCode.parseCodeParts("XYZ").let { it.first to it.second })
        // Region and controller type name the model back.
        val models = DetailModelCode.values().take(DetailModelCode.NOT_DEFINE.rawValue)
        assertEquals(models, models.map { DetailModelCode.fromRegionAndType(it.region, it.remoteControllerType) })

        assertEquals(true, sdk.setDetailModelCodeSetting(DetailModelCode.PAR_45MA))
        assertEquals(DetailModelCode.PAR_45MA, sdk.getDetailModelCode(true)!!.modelCode)
        // With PAR_45MA selected, only PAR_42MA of these three is reported as higher.
        assertEquals(listOf(true, false, false), listOf(DetailModelCode.PAR_42MA, DetailModelCode.PAR_47MA, DetailModelCode.PAR_45MA_SE).map { sdk.detailModelIsHigherModel(it) })
        sdk.setDetailModelCodeSetting(DetailModelCode.PAC_SF02CR)
        assertEquals(true, sdk.detailModelIsHigherModel(DetailModelCode.PAC_SF02CR_RN))
        // The list the SDK gives holds the same constants, in the same order, as the ones ahead of
        // NOT_DEFINE.
        assertEquals(models, sdk.getDetailModelCodeList()!!.map { it.modelCode })
    }

    @Test
    fun enumsConvertBetweenStoredAndRequestValues() {
        // Finds by reflection every enum nested in GeminiMobileData that implements
        // RawValueHolder, so new enums are checked without changing this test.
        for (type in GeminiMobileData::class.java.declaredClasses.filter { it.isEnum && RawValueHolder::class.java.isAssignableFrom(it) }) {
            // Reads the static Companion field. Enums without a companion give null, and then
            // their lookups below also give null.
            val companion = type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null)
            fun lookup(name: String, arg: Class<*>) = companion?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.contentEquals(arrayOf(arg)) }
            // An enum may expose the raw-value lookup as fromRawValue(Int) or as getValue(Int);
            // the first one found is used.
            val fromRaw = lookup("fromRawValue", Int::class.java) ?: lookup("getValue", Int::class.java)
            val fromRequest = lookup("fromRequestValue", Long::class.java)
            val toRequest = type.methods.firstOrNull { it.name == "toRequestValue" && it.parameterCount == 0 }
            val constants = type.enumConstants.map { it as RawValueHolder }
            for (constant in constants) {
                // Each constant must come back from its own raw value.
                if (fromRaw != null) assertEquals("${type.simpleName} raw", constant, fromRaw.invoke(companion, constant.rawValue))
                // ITEM_COUNT counts the constants and is sent as no value of its own.
                val request = toRequest?.invoke(constant) as Number? ?: continue
                if ((constant as Enum<*>).name == "ITEM_COUNT") continue
                // A request value shared by several constants comes back as one of them.
                if (fromRequest != null && constants.count { toRequest.invoke(it) == request } == 1) {
                    // toRequestValue may return any Number, so it is widened with toLong to match
                    // the Long parameter of fromRequestValue.
                    assertEquals("${type.simpleName} request", constant, fromRequest.invoke(companion, request.toLong()))
                }
            }
        }
    }

    @Test
    fun datesGoOutAsTextWithOffsetAndComeBack() {
        // A TimeOfDay instance serves as the date coder for both directions.
        val json = TimeOfDay()
        val date = Date(1_700_000_000_000L)
        val text = json.toUTCDate(date) as String
        // The text has date, time to the second, and a four-digit offset, with no milliseconds.
        assertTrue(text, Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d[+-]\d{4}""").matches(text))
        // The round trip gives an equal Date because the instant has no milliseconds part.
        assertEquals(date, json.decodeDate(text))
        // The +0900 offset in the text decides the instant, so the result does not depend on the
        // default time zone.
        assertEquals(Date(1_614_801_967_000L), json.decodeDate("2021-03-04T05:06:07+0900"))
        // decodeDate gives null for a Long, which is not date text.
        assertNull(json.decodeDate(1_614_801_967_000L))
        // toUTCDate returns a value that is not a Date unchanged.
        assertEquals(5, json.toUTCDate(5))
    }
}
