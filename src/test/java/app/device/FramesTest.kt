/*
 * Each test builds a frame with a writer, passes its bytes through the private read helper into a
 * fresh reader, and compares the fields the reader reports with the values written. The helper's
 * from and pad arguments adapt a request to a reader whose frame starts later or runs longer than
 * the request. The final test cuts a frame short and expects two readers to refuse it.
 */
package app.device

import app.aircon.settings.ClockTime
import app.aircon.settings.ConsumptionSettings
import app.aircon.settings.DataLevelSettings
import app.aircon.settings.DateTimeSettings
import app.aircon.settings.LightingSettings
import app.aircon.settings.ModelSettings
import app.aircon.settings.ScheduleEntry
import app.aircon.settings.ScheduleEntry2
import app.aircon.settings.SecondSetting
import app.aircon.settings.SignedTemperatureReading
import app.aircon.settings.SilentModeSettings
import app.aircon.settings.TempRangeSettings
import app.aircon.settings.ThermostatSetpoints
import app.aircon.settings.WeeklySchedule
import app.aircon.settings.WeeklySchedule2
import app.config.BaseConfig
import app.control.ControlSettings
import app.control.MonitorStatus
import app.protocol.fields.HoldStatusFrame
import app.protocol.fields.RequestFrame
import app.protocol.fields.RequestHoldFrame
import app.protocol.fields.ResponseDataFrame
import app.util.ByteStore
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each command's request frame, built by its writer, read back by the reader of its reply. */
class FramesTest {
    /**
     * Builds a ClockTime with the FIVE minute step. The tests still write minutes such as 6 and 3,
     * and the assertions expect those minutes back as written.
     */
    private fun five(hour: Long, minute: Long) = ClockTime(ClockTime.MinuteStep.FIVE).apply { this.hour = hour; this.minute = minute }
    private fun temp(value: Double) = SignedTemperatureReading(value)

    /** [reader] once [load] took [writer]'s bytes from byte [from] on, with [pad] zero bytes added. */
    private fun <R> read(writer: BaseConfig, reader: R, from: Int = 0, pad: Int = 0, load: R.(ByteStore) -> Boolean): R {
        val bytes = writer.toBytes().bytes
        // Slicing from from drops leading request bytes the reader does not carry, and the
        // appended zeros stand in for fields the writer never had. The load lambda runs with the
        // reader as receiver, so each test calls that reader's own check: isValid, acceptsResponse
        // or readFrom. A false result fails the test before any field is compared.
        assertTrue(reader.load(ByteStore(bytes.copyOfRange(from, bytes.size) + ByteArray(pad))))
        return reader
    }

    @Test
    fun settingsFramesReadBack() {
        // The assertion lists repeatOnce, then the on hour and minute, then the off hour and
        // minute, so 7:06 and 22:00 must come back in that order.
        val timer = read(TimerConfig().apply { setDisableEnableFlag(true); setRepeatOnce(1); setOnTime(five(7, 6)); setOffTime(five(22, 0)) },
            OnOffTimer()) { isValid(it) }
        assertTrue(timer.isDisableEnableOn())
        assertEquals(listOf(1L, 7L, 6L, 22L, 0L), listOf(timer.repeatOnce, timer.onTime.hour, timer.onTime.minute, timer.offTime.hour, timer.offTime.minute))

        val stop = read(StopTimeRegister().apply { setDisableEnable(true); setTemperature(60.0) }, AutoStopSetting()) { isValid(it) }
        // Comparing pairs checks both fields in one assertion. setDisableEnable(true) is expected
        // to read back as isDisabled true, together with a stop temperature of 60.0.
        assertEquals(true to 60.0, stop.isDisabled to stop.stopTemperature)

        assertEquals(2L, read(SetStateRegister().apply { setState(2) }, MbStateReader()) { isValid(it) }.mbState)

        // Entry 2 is filled and stored as info 3. The read-back checks that the nested entry keeps
        // its power, its time and the half-degree value 23.5, and the zero delta means the value
        // must match exactly.
        val schedule = WeeklySchedule().apply { setEntry(2, ScheduleEntry(2).apply { power = 5; time = five(8, 6); setTemp1 = temp(23.5) }) }
        val weekly = read(MbStateWriter().apply { setStateMb(1); setInfo(3, schedule) }, MbStateWithInfo()) { isValid(it) }
        val entry = weekly.getInfo(3).getEntry(2)
        assertEquals(listOf(1L, 5L, 8L, 6L), listOf(weekly.mbState, entry.power, entry.time.hour, entry.time.minute))
        assertEquals(23.5, entry.setTemp1.value, 0.0)

        assertTrue(read(EnableRegister().apply { setEnabled(true) }, EnabledState()) { isValid(it) }.isEnabled())

        val silentDay = DayInfoWriter().apply { setDayInfo(6, SilentModeSettings().apply { start = five(21, 6); silentLevel = 2 }) }
        val silent = read(silentDay, DayInfoReader()) { isValid(it) }.getDayInfo(6)
        assertEquals(listOf(21L, 6L, 2L), listOf(silent.start.hour, silent.start.minute, silent.silentLevel))

        // A negative, fractional lower limit of -5.5 is written next to a positive upper limit,
        // and both are expected back unchanged.
        val limits = TemperatureSettingsWriter().apply { setDisabled(true); setHeatTempLower(temp(-5.5)); setCoolTempUpper(temp(30.0)) }
        val range = read(limits, TemperatureSettings()) { isValid(it) }
        assertTrue(range.disabled)
        assertEquals(listOf(-5.5, 30.0), listOf(range.heatTempLower.value, range.coolTempUpper.value))

        val lock = read(ControlFrame().apply { setMenuHidden(true); setHold(true) }, RemoteStatus()) { isValid(it) }
        assertEquals(listOf(true, true, false), listOf(lock.isMenuHiddenOn, lock.isHoldOn, lock.isPowerOn))

        // The heat time goes in through convertTime(90.0) and comes out through the reader's
        // decodeTemperature, and that pair must give 90.0 back. listOf<Any?> lets Boolean and
        // Double values share one list.
        val recovery = CoolHeatConfigWriter().apply { setEnabled(true); setCoolTemp(temp(28.0)); setHeatTimeMc(convertTime(90.0)) }
        val recovered = read(recovery, CoolHeatConfig()) { isValid(it) }
        assertEquals(listOf<Any?>(true, 28.0, 90.0), listOf(recovered.enabled, recovered.coolTemp.value, recovered.decodeTemperature(recovered.heatTime)))

        assertTrue(read(EnableRegisterSecondary().apply { setEnabled(true) }, EnabledSetting()) { isValid(it) }.isEnabled)

        val day = WeeklySchedule2().apply { setEntry(1, ScheduleEntry2(1).apply { setStartTime(five(9, 3)); setSaveRatio(7) }) }
        val days = WeeklyDayInfo().apply { setDayInfo(1, day) }
        val save = read(days, DayInfoList()) { isValid(it) }.getDayInfo(1).getEntry(1)
        assertEquals(listOf(9L, 3L, 7L), listOf(save.startTime.hour, save.startTime.minute, save.getSaveRatio()))

        // The end time uses a ClockTime with the ONE minute step instead of the helper. Month,
        // week, hour and minute are all expected back through dst.end.
        val dstEnd = ConsumptionSettings().apply { monthly = 10; week = 5; newTime = ClockTime(ClockTime.MinuteStep.ONE).apply { hour = 2; minute = 30 } }
        val dst = read(SummerTimeWriter().apply { setSummerTimeEnabled(true); setEndTime(dstEnd) }, SummerTimeSettings()) { isValid(it) }
        assertTrue(dst.isSummerTimeEnabled)
        assertEquals(listOf(10L, 5L, 2L, 30L), listOf(dst.end.monthly, dst.end.week, dst.end.newTime.hour, dst.end.newTime.minute))

        // A two-cell template (67) between two letters.
        assertEquals(listOf(1L, 67L, 2L), read(RcNamesWriter().apply { setNames(listOf(1L, 67L, 2L)) }, RcNames()) { isValid(it) }.names)

        // Writer and reader are built with the same constructor arguments, 1 and 50. Three nested
        // settings are written before language, contrast and the relative cooling basis are
        // compared.
        val editor = DeviceSettingsEditor(1, 50).apply {
            setLanguage(3)
            setContrast(LightingSettings().apply { setContrast(5) })
            setRelativeTemp(TempRangeSettings().apply { isRelativeTemp = true; coolingBasisTemp = temp(26.0) })
        }
        val display = read(editor, DeviceSettings(1, 50)) { isValid(it) }
        assertEquals(listOf<Any>(3L, 5L, true, 26.0),
            listOf(display.language, display.contrast.getContrast(), display.relativeTemp.isRelativeTemp, display.relativeTemp.coolingBasisTemp.value))

        // Only the setback flag is written, so the reader must report auto mode as false and
        // setback as true.
        val modes = read(ModeFlagsRegister().apply { setSetbackMode(true) }, ModeSettings()) { isValid(it) }
        assertEquals(false to true, modes.isAutoMode to modes.isSetbackMode)

        // No service names are written, so readServiceNames is expected to return an empty list.
        // The shop names and service phones must come back in their written order.
        val shop = read(ShopServiceWriter().apply { setShopNames(listOf(1, 2)); setServicePhones(listOf(28, 37, 29)) }, ShopServiceReader()) { isValid(it) }
        assertEquals(listOf(listOf(1, 2), listOf(28, 37, 29), listOf<Int>()), listOf(shop.readShopNames(), shop.readServicePhones(), shop.readServiceNames()))

        // DeviceNames has no setting-type byte: it reads the name slots that follow it.
        val names = DeviceNameSettings().apply { setSettingType(0); setDeviceNames(listOf(1, 39)) }
        // setSettingType(0) writes the leading byte, and from = 1 drops it before DeviceNames
        // checks the frame.
        assertEquals(listOf(1L, 39L), read(names, DeviceNames(), from = 1) { isValid(it) }.names)

        val cleaning = read(TimerSettingEditor().apply { setEnable(true); setAction(1); setEndTime(five(5, 0)) }, TimerSetting()) { isValid(it) }
        assertEquals(listOf<Any>(true, 1L, 5L, 0L), listOf(cleaning.isEnabled, cleaning.action, cleaning.endTime.hour, cleaning.endTime.minute))

        val sensorModel = ModelSettings().apply { model = 2; isCo2 = true; addressList = listOf(28, 29) }
        // SensorSettings is loaded with readFrom, and slot 0 is read back. isTemperature was never
        // set, so it is expected to be false.
        val sensor = read(SensorSettingsWriter().apply { writeSensor(0, sensorModel) }, SensorSettings()) { readFrom(it) }.readSensor(0)
        assertEquals(listOf<Any>(2L, true, false, listOf(28, 29)), listOf(sensor.model, sensor.isCo2, sensor.isTemperature, sensor.addressList))

        val co2 = read(TemperatureCo2Writer().apply { setTemperatureEnabled(true); setCo2ThresholdRaw(20) }, TemperatureCo2Settings()) { isValid(it) }
        assertEquals(listOf<Any>(true, false, 20L), listOf(co2.isTemperatureEnabled, co2.isCo2Enabled, co2.co2Threshold))

        // Calendar months count from zero, so the month argument 1 is expected back as 2. The year
        // is expected as its last two digits. Seconds go in through SecondSetting but are not
        // asserted.
        val date = GregorianCalendar(2024, 1, 29, 13, 45, 10).time
        val clock = SetTimeWriter(1, 1).apply {
            setSetTimeData(DateTimeSettings(ClockTime.MinuteStep.ONE).apply { setDateTime(date) })
            setSecond(SecondSetting(date))
        }
        val time = read(clock, SetTimeSettings()) { readFrom(it) }.setTimeData
        assertEquals(listOf(24L, 2L, 29L, 13L, 45L), listOf(time.date.year, time.date.month, time.date.day, time.time.hour, time.time.minute))
    }

    @Test
    fun statusReplyReadsTheOperateRequestValues() {
        val operate = ControlSettings().apply {
            // setFlag takes fifteen booleans, and only the first is true. Each value after it
            // differs from its neighbours, so a field read one slot off would fail the comparison.
            setFlag(true, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
            setPower(1); setUnitMode(9)
            setSetTemp(ThermostatSetpoints().apply { cool = temp(23.5); setbackLower = temp(-1.0) })
            setFanSpeed(3); setVane(5); setLouver(1); setVent(2); setHold(1); setRightLeft(6); setMoveEye(4); setInnerClean(1)
        }
        // The status carries the request's values without its three flag bytes.
        val status = read(operate, MonitorStatus(ByteStore(), 1, 0), from = 3) { isValid(it) }
        assertEquals(listOf(1L, 9L, 3L, 5L, 1L, 2L, 1L, 6L, 4L, 1L),
            with(status) { listOf(power, unitMode, fanSpeed, vane, louver, vent, hold, rightLeft, moveEye, innerClean) })
        assertEquals(listOf(23.5, -1.0), listOf(status.setTemp.cool.value, status.setTemp.setbackLower.value))
    }

    @Test
    fun commandFramesReadBack() {
        // The reader splits the frame into a head (address, unit number and response code)
        // followed by mode and value. The writer sets no response code, so 0 is expected.
        val select = read(AddressModeValueRegister().apply { setAddress(12); setUnitNo(3); setMode(21); setValue(2) }, FunctionSelectSetting()) { isValid(it) }
        val head = select.functionSelectHead
        assertEquals(listOf(12L, 3L, 0L, 21L, 2L), listOf(head.address, head.unitNo, head.responseCode, select.mode, select.value))

        val modelNumber = ModelNumberWriter().apply { setIndex(2); setAddress(33); setOcCodes(listOf(1, 37, 28)); setIc2Codes(listOf(2, 0, 3)) }
        // This reply is checked with acceptsResponse. readIc1Codes was never written to, so it is
        // expected to return an empty list.
        val model = read(modelNumber, ModelNumberReader()) { acceptsResponse(it) }
        assertEquals(listOf(33L, listOf(1, 37, 28), listOf(2, 0, 3), listOf<Int>()),
            listOf<Any>(model.readAddress(), model.readOcCodes(), model.readIc2Codes(), model.readIc1Codes()))

        val serial = read(SerialNumberWriter().apply { setIndex(4); setAddress(7); setIc4Codes(listOf(29, 30)) }, SerialNumberReader()) { acceptsResponse(it) }
        assertEquals(listOf(4L, 7L, listOf(29, 30)), listOf(serial.readIndex(), serial.readAddress(), serial.readIc4Codes()))

        // The replies start with the request's address and request code, then add their own fields.
        val request = RequestHoldFrame(1, 7).apply { setAddress(5); setRequestCode(DataLevelSettings(472)); setRequestHold(1) }
        // pad = 3 here and pad = 2 below fill the fields each reply adds with zeros. Only the
        // address and request code shared with the request are compared.
        val code = read(request, ResponseDataFrame(), pad = 3) { isValid(it) }
        assertEquals(5L to 472L, code.address to code.requestCode.value)
        val hold = read(RequestFrame().apply { setAddress(6); setRequestCode(DataLevelSettings(305)) }, HoldStatusFrame(), pad = 2) { isValid(it) }
        assertEquals(6L to 305L, hold.address to hold.requestCode.value)
    }

    @Test
    fun shortFrameIsRejected() {
        // copyOf(12) keeps the first 12 bytes of a default TemperatureSettingsWriter frame, and
        // adds zeros if the frame is shorter. Both TemperatureSettings and MonitorStatus must
        // return false for it, and MonitorStatus also receives the same short buffer in its
        // constructor.
        val short = ByteStore(TemperatureSettingsWriter().toBytes().bytes.copyOf(12))
        assertFalse(TemperatureSettings().isValid(short))
        assertFalse(MonitorStatus(short, 1, 0).isValid(short))
    }
}
