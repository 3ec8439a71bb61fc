/*
 * Checks a remote controller's stored settings and writes them to the air conditioner over BLE, in
 * a read phase and then a write phase. startSync queues a feature query and a clock read.
 * onRequest handles their replies: it stores the features, compares the device clock with the
 * phone's, and may end the run early. onStart acts on the shared state. In GET_DATA it runs the
 * check* validators into the shared errors list and, if none fail, sendAllSettings builds every
 * payload from DeviceController and switches to SEND_DATA. The following onStart reports the
 * result through the listener.
 */
package app.request

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.data.RemoteControllerDisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklySchedulePatternSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklyScheduleSetting
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.GeneralStatus

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.data.ProtocolUtils
import app.display.CharacterType
import app.display.ConvertibleBase
import app.display.TimeOfDay
import app.listener.TransferListener
import app.util.ByteStore
import aircon.features.AirConFeatures
import app.device.ControlFrame
import app.device.CoolHeatConfigWriter
import app.device.DayInfoWriter
import app.device.DeviceNameSettings
import app.device.DeviceNames
import app.device.DeviceSettingsEditor
import app.device.EnableRegister
import app.device.EnableRegisterSecondary
import app.device.MbStateWriter
import app.device.ModeFlagsRegister
import app.device.RcNamesWriter
import app.device.SetStateRegister
import app.device.SetTimeSettings
import app.device.ShopServiceWriter
import app.device.StopTimeRegister
import app.device.SummerTimeWriter
import app.device.TemperatureCo2Writer
import app.device.TemperatureSettingsWriter
import app.device.TimerConfig
import app.device.TimerSettingEditor
import app.device.WeeklyDayInfo
import app.aircon.settings.ClockTime
import app.aircon.settings.Co2Settings
import app.aircon.settings.ColorSettings
import app.aircon.settings.ConsumptionSettings
import app.aircon.settings.DisplayOptions
import app.aircon.settings.DisplaySettings
import app.aircon.settings.LightingSettings
import app.aircon.settings.ScheduleEntry
import app.aircon.settings.ScheduleEntry2
import app.aircon.settings.SignedTemperatureReading
import app.aircon.settings.SilentModeSettings
import app.aircon.settings.TempRangeSettings
import app.aircon.settings.WeeklySchedule
import app.aircon.settings.WeeklySchedule2

/**
 * The date ClockTime is built from; null (unset) leaves the ClockTime unset.
 */
private fun TimeOfDay.toClockValue(): Date? = toDate()

/**
 * Holds the state of one sync run. startSync, the transport callbacks and the validators all read
 * and write the same fields below. Each new run resets them: errors in onStart and onRequest,
 * scheduleData and excludedCommands in sendAllSettings.
 */
class SettingsSyncController : Job {
    // Every callback goes through ?., so if no listener is set, results are dropped without
    // notice; call setDelegate before startSync.
    private var delegate: TransferListener? = null
    // Set by startSync. When true, checkTimeFromPayload accepts a device clock that parses but is
    // off by two minutes or more. An unreadable or unset clock still fails.
    private var ignoreTimeCheck: Boolean = false
    // Validation results for the current run. They are cleared at the start of the GET_DATA pass
    // and on the clock reply, replaced by didFailToCommunicate, and handed to the listener by
    // notifyDone.
    private var errors: MutableList<GeminiMobileSDKError> = mutableListOf()
    // Decides what onStart does. It is GET_DATA after startSync and SEND_DATA after
    // sendAllSettings. It is IDLE after notifyDone or the final report, and then onStart does
    // nothing.
    private var state: SyncState = SyncState.IDLE
    // Reset to "" in sendAllSettings and filled only when a 0x19 reply passes DeviceNames.isValid.
    // The listener therefore gets "" when that request was not queued or its reply was invalid.
    private var scheduleData: String = ""
    // Raw DeviceError exclusion codes for features that sendAllSettings left out or flagged. The
    // list is rebuilt on each sendAllSettings call and passed to onSuccessWithData.
    private var excludedCommands: MutableList<Int> = mutableListOf()

    // Maps the clock reply to a result. An unreadable payload, a year of 100 or more, or an
    // unparsable date gives TIME_SETTING_IS_NOT_SET. A parsed clock within tolerance gives
    // SUCCESS, as does any parsed clock when ignoreTimeCheck is set. Anything else gives
    // TIME_SETTING_IS_EXCEEDED.
    private fun checkTimeFromPayload(payload: ByteStore): GeminiMobileSDK.Result {
        val setTime = SetTimeSettings(payload)
        if (setTime.readFrom(payload)) {
            val year = setTime.setTimeData.date.year
            // The year is a two-digit value that the format below prefixes with the literal 20.
            // Values of 100 or more go straight to TIME_SETTING_IS_NOT_SET.
            if (year < 100L) {
                val currentDate = Date()
                var deviceDate: Date? = null
                try {
                    val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
                    // Non-lenient parsing makes out-of-range fields, such as month 13 or minute
                    // 60, throw ParseException instead of rolling over, so such a clock ends as
                    // not set.
                    formatter.isLenient = false
                    // The fields are zero-padded to fit the yyyy/MM/dd HH:mm pattern above.
                    // Seconds are not part of the format, so the parsed device time always has
                    // zero seconds.
                    val formattedDate = String.format(
                        Locale.US,
                        "20%02d/%02d/%02d %02d:%02d",
                        year,
                        setTime.setTimeData.date.month,
                        setTime.setTimeData.date.day,
                        setTime.setTimeData.time.hour,
                        setTime.setTimeData.time.minute
                    )
                    deviceDate = formatter.parse(formattedDate)
                } catch (e: ParseException) {
                    // 解析できない日時は未設定として扱う
                }
                if (deviceDate != null) {
                    // 端末時刻との差が120秒未満なら一致とみなす
                    if (Math.abs(currentDate.time - deviceDate.time) / 1000 < 120L) {
                        return GeminiMobileSDK.Result.SUCCESS
                    }
                    // Reached only with a parsed clock that is off by 120 s or more.
                    if (ignoreTimeCheck) {
                        return GeminiMobileSDK.Result.SUCCESS
                    }
                    return GeminiMobileSDK.Result.TIME_SETTING_IS_EXCEEDED
                }
            }
        }
        return GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET
    }

    // Adds MODEL_CODE_INCONSISTENCY when BleSubLayer's model info is undefined in either part, or
    // when the detail code built from it differs from the device's model code. No error is added
    // if that detail code reports isHigherModel against the device's code. For example, matching
    // codes add nothing.
    private fun checkModelCode() {
        val modelInfo = BleSubLayer.getModelInfo()
        val deviceInfo = DeviceController.getDeviceInfo()
        if ((modelInfo.first == GeminiMobileData.Region.UNDEFINED || modelInfo.second == GeminiMobileData.RemoteControllerType.UNDEFINED || 
            deviceInfo.modelCode != GeminiMobileData.DetailModelCode.of(modelInfo.first, modelInfo.second)) && 
            !GeminiMobileData.DetailModelCode.of(modelInfo.first, modelInfo.second).isHigherModel(deviceInfo.modelCode)) {
          errors.add(GeminiMobileSDKError(DeviceError.MODEL_CODE_INCONSISTENCY))
        }
      }

      // Starts a run with two reads, each an empty-payload command: session 3 command 0 and
      // session 5 command 14. State is set to GET_DATA before execute because onStart acts on it.
      // Returns execute's result. Replies go to onRequest, and validation continues in onStart.
      fun startSync(ignoreTimeCheck: Boolean): GeminiMobileSDK.Result {
    this.ignoreTimeCheck = ignoreTimeCheck
    val session1 = DeviceConnection(this)
    val featureSession = Session(3L)
    // Session 3 command 0 requests the feature reply that onRequest stores through
    // setAirConFeatures.
    featureSession.addCommand(Command(0L, 0L, ByteStore()))
    session1.addSession(featureSession)
    val timeSession = Session(5L)
    // Command 14 is the same number as the 0x0E reply that onRequest treats as the clock.
    timeSession.addCommand(Command(0L, 14L, ByteStore()))
    session1.addSession(timeSession)
    this.state = SyncState.GET_DATA
    return execute(session1)
}

    // Replaces any earlier listener; the field keeps a strong reference to it until replaced.
    fun setDelegate(delegate: TransferListener) {
        this.delegate = delegate
    }

    // Builds the write phase. It queues ten commands for every model, then region- and
    // ability-dependent ones, all in one session 5 under a new DeviceConnection. It sets SEND_DATA
    // and returns execute's result, which onStart compares with SUCCESS. Each build* call reads
    // DeviceController when the list is built, so later changes to the settings are not included.
    private fun sendAllSettings(): GeminiMobileSDK.Result {
        val session1 = DeviceConnection(this)
        // Command 3 is queued twice, once for each weekly schedule pattern, because one pattern
        // payload holds one pattern. The order of the adds is the order passed to addCommands.
        val commands = mutableListOf<Command>().apply {
            // 共通のコマンドを追加
            // リモコン表示設定
            add(Command(1L, 17L, buildRemoteDisplayPayload()))
            // リモコンロック設定
            add(Command(1L, 8L, buildLockPayload()))
            // On/Offタイマー設定
            add(Command(1L, 0L, buildOnOffTimerPayload()))
            // 置き忘れ防止タイマー設定
            add(Command(1L, 1L, buildMisplacementTimerPayload()))
            // 週間スケジュール設定
            add(Command(1L, 2L, buildWeeklySchedulePayload()))
            // 週間スケジュールパターン設定(1)
            add(Command(1L, 3L, buildWeeklySchedulePatternPayload(GeminiMobileData.WeeklyScheduleNo.SETTING_1)))
            //  週間スケジュールパターン設定(2)
            add(Command(1L, 3L, buildWeeklySchedulePatternPayload(GeminiMobileData.WeeklyScheduleNo.SETTING_2)))
            // 設定温度範囲制限設定
            add(Command(1L, 7L, buildTempRangeLimitPayload()))
            // 夏時間設定
            add(Command(1L, 15L, buildDaylightSavingPayload()))
            // BLE子機登録設定
            add(Command(1L, 25L, buildBleDeviceNamePayload()))
        }
        val deviceController = DeviceController
        val modelCode = deviceController.getDeviceInfo().modelCode
        val loginInfo = deviceController.getLoginUserType()
        val generalStatus: GeneralStatus = deviceController.getGeneralStatus()
        val modelInfo = BleSubLayer.getModelInfo()
        // detailModelCode comes from BleSubLayer's model info, while modelCode comes from the
        // device info. The auto-cleaning and CO2 branches below compare the two.
        val detailModelCode = GeminiMobileData.DetailModelCode.of(modelInfo.first, modelInfo.second)
       
        // 作業登録名(応答) 日本向け以外は送信しない
        if (modelCode.region == GeminiMobileData.Region.JAPAN) {
          commands.add(Command(1L, 16L, buildRegisterNamePayload()))
        }

        // Cleared before the session runs so names from an earlier run never reach
        // onSuccessWithData.
        this.scheduleData = ""

        // BLE子機登録設定(応答) 現在は登録されている子機情報が無い場合だけ取得する
        if (deviceController.getRegisterBleDeviceNameSetting().bleDeviceName.size == 0) {
          // The only request here that has a leading 0 and an empty payload. Its reply, command
          // 0x19, is what fills scheduleData in onRequest.
          commands.add(Command(0L, 25L, ByteStore()))
        }
        // A new list on each call. From here on, each branch either queues a command or records
        // the code for what it left out.
        this.excludedCommands = mutableListOf<Int>()
      
        
        // 日本向けのみの設定
        if (modelCode.region == GeminiMobileData.Region.JAPAN && (modelCode.is40MASeries || modelCode.isHigherModel(GeminiMobileData.DetailModelCode.PAC_SF02CR))) {
          // リモコン初期設定
          commands.add(Command(1L, 18L, buildInitialPayload()))

          // 自動復帰設定温度設定
          commands.add(Command(1L, 9L, buildAutoRecoveryPayload()))
      
          // 節電スケジュール設定(応答)の送信
          if (generalStatus.isSavingAbility) {
            commands.add(Command(1L, 10L, buildSaveEnergySwitchPayload()))
            commands.add(Command(1L, 11L, buildSaveEnergySchedulePayload()))
          } else {
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_SAVE_ENERGY_SCHEDULE.rawValue)
          }
      
          // 夜間静音設定(応答)の送信
          if (generalStatus.isSilentModeAbility) {
            commands.add(Command(1L, 4L, buildSilentModePayload()))
            commands.add(Command(1L, 5L, buildOutdoorSilentSchedulePayload()))
          } else {
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_OUTDOOR_SILENT_MODE.rawValue)
          }
      
          // 自動掃除設定(応答)の送信
          if (modelCode.subModelCode != GeminiMobileData.SubModelCode.FACILITY) {
            if (detailModelCode.subModelCode != GeminiMobileData.SubModelCode.FACILITY && generalStatus.isAutoCleaningAbility) {
              commands.add(Command(1L, 26L, buildAutoCleanPayload()))
            } else {
                this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_AUTO_CLEANING.rawValue)
            }
          }

          // 店舗登録設定(応答)の送信
          if ((loginInfo != null && loginInfo == GeminiMobileData.LoginUserType.SERVICE)) {
            commands.add(Command(1L, 21L, buildShopPayload()))
          } else {
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_SERVICE_INFO.rawValue)
          }

          // BLEセンサー設定(応答)の送信
          if (generalStatus.isBleSensorAbility) {
            commands.add(Command(1L, 32L, buildBleSensorPayload()))
          } else {
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_BLE_SENSOR_SETTING.rawValue)
          }

          // CO2表示設定を除外する条件
          if ((modelCode.subModelCode != GeminiMobileData.SubModelCode.FACILITY && detailModelCode.subModelCode == GeminiMobileData.SubModelCode.FACILITY)) { 
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_CO2_DISPLAY_SETTING.rawValue)
          }
        }
      
        // 欧州のみの設定(温度基準値設定)
        if (modelCode.region == GeminiMobileData.Region.EUROPE && modelCode.is01CRSeries) {
          // Relative-temperature fields also sit inside the command 17 payload, so this branch
          // only records the exclusion when the firmware build fails the RELATIVE_TEMP test.
          // onStart skips checkBasisTemps under the same condition.
          if (!ProtocolUtils.CONVERTERS.isValidSettingValue(1L, BleSubLayer.firmwareBuild,  ProtocolUtils.SettingType.RELATIVE_TEMP))  {
            this.excludedCommands.add(DeviceError.EXCLUDE_COMMAND_RELATIVE_TEMP_SETTING.rawValue)
          }
        }
      
        // All writes share session 5, the session number also used for the clock read in
        // startSync.
        val session5 = Session(5L)
        session5.addCommands(commands)
        session1.addSession(session5)
        // Set before execute so that the next onStart reports data instead of validating again.
        this.state = SyncState.SEND_DATA
        return execute(session1)
      }

      
    // Assembles the command 17 payload from seven sub-builders, each reading its own setting from
    // DeviceController. The editor gets 1 and the firmware build, the same pair passed to
    // AirConFeatures and isValidSettingValue elsewhere.
    private fun buildRemoteDisplayPayload(): ByteStore {
        val remoteControllerDisplaySetting = DeviceController.getRemoteControllerDisplaySetting()

        val buffer = DeviceSettingsEditor(
          1L,
          BleSubLayer.firmwareBuild
        )
        buffer.setMaindisplay(buildMainDisplayPayload())
        buffer.setRc(buildDisplayPayload())
        buffer.setContrast(buildContrastPayload())
        buffer.setCo2(buildCo2DisplayPayload())
        buffer.setLanguage(remoteControllerDisplaySetting.displayLanguage.toRequestValue())
        buffer.setDesign(buildDesignPayload())
        buffer.setRelativeTemp(buildRelativeTempPayload())
        return buffer.build()
    }

    // Sends the selected schedule's request value when the schedule is on and 0 when it is off, so
    // "off" and the selection share one field.
    private fun buildWeeklySchedulePayload(): ByteStore {
        val currentWeeklyScheduleSetting: WeeklyScheduleSetting = DeviceController.getWeeklyScheduleSetting()
        val data = SetStateRegister()
        data.setState(if (currentWeeklyScheduleSetting.isScheduleOn) currentWeeklyScheduleSetting.scheduleSelect.toRequestValue() else 0x00L)
        return data.build()
    }
      

    /**
     * One command holds one pattern. For each of the 7 days it holds the entries from patternStart
     * up to, but not including, itemCount. The source list is indexed as [pattern][entry][day].
     */
    private fun buildWeeklySchedulePatternPayload(weeklyScheduleNo: GeminiMobileData.WeeklyScheduleNo): ByteStore {
        // One writer per pattern number. The pattern's request value goes in first, then seven day
        // blocks.
        val command_ctr = MbStateWriter()
        val patterns = weeklyScheduleNo.toRequestValue()
        command_ctr.setStateMb(patterns)

        // The day counter is a Long for setInfo and is converted to Int for list indexing.
        for (i in 0L until 7L) {
            val dayTime = WeeklySchedule()

            for (j in WeeklySchedule.patternStart until WeeklySchedule.itemCount) {
                // The entry index comes before the day index here, so schedulePatternList must
                // hold at least itemCount entries for each pattern, each with 7 days.
                val schedulePattern = DeviceController.getWeeklySchedulePatternSetting().schedulePatternList[weeklyScheduleNo.rawValue][j][i.toInt()]
                val entryNo = j.toLong()
                val setData = ScheduleEntry(entryNo)
                // Each start time is encoded with the FIVE minute step; an unset startup time
                // produces an unset ClockTime through the helper above.
                setData.time = ClockTime(ClockTime.MinuteStep.FIVE, schedulePattern.startupTime.toClockValue())
                setData.power = schedulePattern.mode.toRequestValue()
                // Heating temperature fills setTemp1 and cooling fills setTemp2.
                setData.setTemp1 = SignedTemperatureReading(schedulePattern.heatingTemperature)
                setData.setTemp2 = SignedTemperatureReading(schedulePattern.coolingTemperature)
                dayTime.setEntry(entryNo, setData)
            }
            command_ctr.setInfo(i, dayTime)
        }
        return command_ctr.build()
    }

    // Builds the command 11 payload for seven days, each with entries from
    // WeeklySchedule2.patternStart up to patternCount. The source list is indexed [entry][day],
    // while the loops run day outside and entry inside. It therefore needs patternCount rows of at
    // least seven days.
    private fun buildSaveEnergySchedulePayload(): ByteStore {
        val command_ctr = WeeklyDayInfo()
        for (i in 0L until 7L) {
            val dayTime = WeeklySchedule2()

            for (j in WeeklySchedule2.patternStart until WeeklySchedule2.patternCount) {
                val time = DeviceController.getSaveEnergyOperationSchedule().saveEnergySettingList[j][i.toInt()]
                val setData = ScheduleEntry2(j)
                val setTimeData = ClockTime(ClockTime.MinuteStep.FIVE, time.startTime.toClockValue())
                setData.setStartTime(setTimeData)
                val stopTimeData = ClockTime(ClockTime.MinuteStep.FIVE, time.stopTime.toClockValue())
                setData.setStopTime(stopTimeData)
                // Each entry carries a start time, a stop time and the save ratio. setDayInfo
                // takes the day as an Int, unlike MbStateWriter.setInfo.
                setData.setRatioValue(time.save)
                dayTime.setEntry(j, setData)
            }
            command_ctr.setDayInfo(i.toInt(), dayTime)
        }
        return command_ctr.build()
    }

    // Command 10 carries a single enable flag taken from the save-energy schedule.
    private fun buildSaveEnergySwitchPayload(): ByteStore {
        val currentSaveEnergyOperationScheduleData = DeviceController.getSaveEnergyOperationSchedule()
        val command_ctr = EnableRegisterSecondary()
        command_ctr.setEnabled(currentSaveEnergyOperationScheduleData.isSaveEnergyOn)
        return command_ctr.build()
    }

    // Command 8 copies eleven lock flags one-to-one. The hotel-mode flag goes to setTarget, and
    // isMenuHidden goes to setMenuHidden.
    private fun buildLockPayload(): ByteStore {
        val currentRemoteButtonLockSettingData = DeviceController.getLockSetting()
        val command_ctr = ControlFrame()

        command_ctr.setEnable(currentRemoteButtonLockSettingData.isLockOn)
        command_ctr.setTarget(currentRemoteButtonLockSettingData.isHotelModeOn)
        command_ctr.setPower(currentRemoteButtonLockSettingData.isOnOffLockOn)
        command_ctr.setMode(currentRemoteButtonLockSettingData.isRunningModeLockOn)
        command_ctr.setTemp(currentRemoteButtonLockSettingData.isTempLockOn)
        command_ctr.setVane(currentRemoteButtonLockSettingData.isWindDirectionLockOn)
        command_ctr.setMenu(currentRemoteButtonLockSettingData.isMenuLockOn)
        command_ctr.setHold(currentRemoteButtonLockSettingData.isHoldLockOn)
        command_ctr.setWind(currentRemoteButtonLockSettingData.isWindSpeedLockOn)
        command_ctr.setLouver(currentRemoteButtonLockSettingData.isLouverControlLockOn)
        command_ctr.setMenuHidden(currentRemoteButtonLockSettingData.isMenuHidden)
        return command_ctr.build()
    }

    // Returns the unbuilt DisplayOptions object rather than bytes, because
    // buildRemoteDisplayPayload embeds it in the command 17 editor. The other builders that return
    // settings objects work the same way.
    private fun buildMainDisplayPayload(): DisplayOptions {
        val currentMainDisplaySettingData = DeviceController.getMainDisplaySetting()
        val command_ctr = DisplayOptions()

        command_ctr.setDisplayValue(currentMainDisplaySettingData.displayMode.toRequestValue())
        command_ctr.setWhiteBlackReversal(currentMainDisplaySettingData.isInvertColor)
        command_ctr.setF4Button(currentMainDisplaySettingData.isF4HoldingDown)
        command_ctr.setIconDescription(currentMainDisplaySettingData.isDescriptionOfIcons)
        return command_ctr
    }

    // Command 0: the on and off times use the five-minute step. Only isOperationTimerOn drives the
    // enable flag, and frequency's request value fills the repeat-once field.
    private fun buildOnOffTimerPayload(): ByteStore {
        val currentOnOffTimerSettingData = DeviceController.getOnOffTimerSetting()
        val command_ctr = TimerConfig()
        val setTimeData1 = ClockTime(ClockTime.MinuteStep.FIVE ,currentOnOffTimerSettingData.operationTime.toClockValue())
        val setTimeData2 = ClockTime(ClockTime.MinuteStep.FIVE ,currentOnOffTimerSettingData.stopTime.toClockValue())

        command_ctr.setDisableEnableFlag(currentOnOffTimerSettingData.isOperationTimerOn)
        command_ctr.setOnTime(setTimeData1)
        command_ctr.setOffTime(setTimeData2)
        command_ctr.setRepeatOnce(currentOnOffTimerSettingData.frequency.toRequestValue())

        return command_ctr.build()
    }

    // Command 1 carries the enable flag plus stopTime, which is passed through setTemperature as
    // named.
    private fun buildMisplacementTimerPayload(): ByteStore {
        val currentPreventMisplacementTimerSetting = DeviceController.getPreventMisplacementTimerSetting()
        val command_ctr = StopTimeRegister()
        command_ctr.setDisableEnable(currentPreventMisplacementTimerSetting.isPreventMisplacementTimerOn)
        command_ctr.setTemperature(currentPreventMisplacementTimerSetting.stopTime)
        return command_ctr.build()
    }

    // Command 5 builds one SilentModeSettings for each day 0 to 6. outdoorSilentModeSettingList
    // therefore needs at least seven entries, or the list index throws.
    private fun buildOutdoorSilentSchedulePayload(): ByteStore {
        val currentOutdoorSilentModeSetting = DeviceController.getOutdoorSilentModeSetting()
        val command_ctr = DayInfoWriter()
        
        for (i in 0L until 7L) {
            val silentModeSetting = currentOutdoorSilentModeSetting.outdoorSilentModeSettingList[i.toInt()]
            val dayTime = SilentModeSettings()
            dayTime.start = ClockTime(ClockTime.MinuteStep.FIVE ,silentModeSetting.startTime.toClockValue())
            dayTime.end = ClockTime(ClockTime.MinuteStep.FIVE ,silentModeSetting.endTime.toClockValue())
            dayTime.silentLevel = silentModeSetting.level.toRequestValue()
            command_ctr.setDayInfo(i.toInt(), dayTime)
        }
        return command_ctr.build()
    }

    // Command 4 carries just the enable flag; the per-day schedule goes separately in command 5.
    private fun buildSilentModePayload(): ByteStore {
        val currentOutdoorSilentModeSetting = DeviceController.getOutdoorSilentModeSetting()
        val command_ctr = EnableRegister()
        command_ctr.setEnabled(currentOutdoorSilentModeSetting.isSilentModeOn)
        return command_ctr.build()
    }

    // Copies twelve display flags and enum values into DisplaySettings for command 17. The
    // displayTempUnit read here is the same unit the validators use to decide on Fahrenheit
    // conversion.
    private fun buildDisplayPayload(): DisplaySettings {
        val currentRemoteControllerDisplaySetting = DeviceController.getRemoteControllerDisplaySetting()
        val command_ctr = DisplaySettings() 
        // リモコン表示設定
        command_ctr.isTimeShow = currentRemoteControllerDisplaySetting.isDisplayTime 
        command_ctr.hourType = currentRemoteControllerDisplaySetting.timeDisplay.toRequestValue() 
        command_ctr.ampmType = currentRemoteControllerDisplaySetting.meridian.toRequestValue() 
        command_ctr.isSuctionTemp = currentRemoteControllerDisplaySetting.isDisplaySuctionTemperature 
        command_ctr.isAutoHeatcool = currentRemoteControllerDisplaySetting.isDisplayAutoMode 
        command_ctr.isDriveLed = currentRemoteControllerDisplaySetting.isLEDOn 
        command_ctr.tempUnitType = currentRemoteControllerDisplaySetting.displayTempUnit.toRequestValue() 
        command_ctr.displayLit = currentRemoteControllerDisplaySetting.displayLighting.toRequestValue() 
        command_ctr.signDisplay = currentRemoteControllerDisplaySetting.displaySign.toRequestValue() 
        command_ctr.isLogoImg = currentRemoteControllerDisplaySetting.isLogoDisplay 
        command_ctr.isRoomtempDisplayOnSpsts = currentRemoteControllerDisplaySetting.isRoomtempDisplayOnSpSts 
        command_ctr.isSettempDisplayOnSpsts = currentRemoteControllerDisplaySetting.isSettempDisplayOnSpSts
        return command_ctr
    }

   // Command 16, queued only for JAPAN, passes the controller name list to RcNamesWriter
   // unchanged.
   private fun buildRegisterNamePayload(): ByteStore {
        val currentRegisterNameSettingData = DeviceController.getRegisterNameSetting()
        val command_ctr = RcNamesWriter()
        
        val cr_name1 = currentRegisterNameSettingData.controllerName
   
       command_ctr.setNames(cr_name1)
       return command_ctr.build()
   }

    // Command 21, queued only for a SERVICE login, passes shop and service names and phone numbers
    // unchanged.
    private fun buildShopPayload(): ByteStore {
        val currentRegisterShopSettingData = DeviceController.getRegisterShopSetting()
        val command_ctr = ShopServiceWriter()

        val shop_name1 = currentRegisterShopSettingData.shopName
        val shop_tel1 = currentRegisterShopSettingData.shopTel
        val sv_name1 = currentRegisterShopSettingData.serviceShopName
        val sv_tel1 = currentRegisterShopSettingData.serviceShopTel
        command_ctr.setShopNames(shop_name1)
        command_ctr.setShopPhones(shop_tel1)
        command_ctr.setServiceNames(sv_name1)
        command_ctr.setServicePhones(sv_tel1)
        return command_ctr.build()
    }

    // Contrast value, brightness level and steady-light flag for command 17.
    private fun buildContrastPayload(): LightingSettings {
        val currentContrastSettingData = DeviceController.getContrastSetting()
        val command_ctr = LightingSettings()
        command_ctr.setContrastValue(currentContrastSettingData.contrast)
        command_ctr.setBrightAdjust(currentContrastSettingData.luminance.toRequestValue())
        command_ctr.setSteadyLight(currentContrastSettingData.isSteadyLightOn)
        return command_ctr
    }

    // CO2 display fields for command 17. They are built even when sendAllSettings records the CO2
    // exclusion.
    private fun buildCo2DisplayPayload(): Co2Settings {
        val currentCo2DisplaySettingData = DeviceController.getCo2DisplaySetting()
        val command_ctr = Co2Settings()
        command_ctr.setDisplayLastResult(currentCo2DisplaySettingData.isDiplayLastResult)
        command_ctr.setCo2Coefficient(currentCo2DisplaySettingData.coefficientOfCo2)
        command_ctr.setCollectionTime(currentCo2DisplaySettingData.collectionTime.toClockValue())
        return command_ctr
    }

    // Design colour, hue, pattern and target for command 17.
    private fun buildDesignPayload(): ColorSettings {
        val currentDesignSettingData = DeviceController.getDesignSetting()
        val command_ctr = ColorSettings()
        command_ctr.setColorSelection(currentDesignSettingData.designColorSelect.toRequestValue())
        command_ctr.setHueDegrees(currentDesignSettingData.hue)
        command_ctr.setPattern(currentDesignSettingData.designPattern.toRequestValue())
        command_ctr.setColorScope(currentDesignSettingData.designTarget.toRequestValue())
        return command_ctr
    }

    // Command 32 carries the temperature and CO2 enable flags plus the CO2 threshold's request
    // value.
    private fun buildBleSensorPayload(): ByteStore {
        val currentBleSensorSettingData = DeviceController.getBleSensorSetting()
        val command_ctr = TemperatureCo2Writer()
        command_ctr.setTemperatureEnabled(currentBleSensorSettingData.isTemperatureEnabled)
        command_ctr.setCo2Enabled(currentBleSensorSettingData.isCO2Enabled)
        command_ctr.setCo2ThresholdRaw(currentBleSensorSettingData.co2Threshold.toRequestValue())
        return command_ctr.build()
    }

    // Relative-temperature fields for command 17, built whether or not the firmware supports them.
    // The three basis temperatures are the ones checkBasisTemps validates.
    private fun buildRelativeTempPayload(): TempRangeSettings {
        val currentRemoteControllerDisplaySetting = DeviceController.getRemoteControllerDisplaySetting()
        val data = TempRangeSettings()
        data.isRelativeTemp = currentRemoteControllerDisplaySetting.isRelativeTempMode
        data.tempRangeDouble = currentRemoteControllerDisplaySetting.relativeTempRange
        data.coolingBasisTemp = SignedTemperatureReading(currentRemoteControllerDisplaySetting.coolingBasisTemp)
        data.heatingBasisTemp = SignedTemperatureReading(currentRemoteControllerDisplaySetting.heatingBasisTemp)
        data.autoBasisTemp = SignedTemperatureReading(currentRemoteControllerDisplaySetting.autoBasisTemp)
        return data
    }

    // Command 18 carries three mode flags from the initial settings.
    private fun buildInitialPayload(): ByteStore {
        val currentInitialSettingData = DeviceController.getInitialSetting()
        val command_ctr = ModeFlagsRegister()
        command_ctr.setAutoMode(currentInitialSettingData.isUseAutoMode)
        command_ctr.setSetbackMode(currentInitialSettingData.isUseSetback)
        command_ctr.setVentLinkMode(currentInitialSettingData.isUseVentLink)
        return command_ctr.build()
    }
   
    // Command 7 carries the six limits that checkTempRangeLimit validates, each wrapped as a
    // SignedTemperatureReading. isSetTempRangeOn is passed to setDisabled as named.
    private fun buildTempRangeLimitPayload(): ByteStore {
        val currentTemRangeLimitData = DeviceController.getSetTempRangeLimitSetting()
        val command_ctr = TemperatureSettingsWriter()
        command_ctr.setDisabled(currentTemRangeLimitData.isSetTempRangeOn)
        command_ctr.setCoolTempUpper(SignedTemperatureReading(currentTemRangeLimitData.coolingUpperLimit))
        command_ctr.setCoolTempLower(SignedTemperatureReading(currentTemRangeLimitData.coolingLowerLimit))
        command_ctr.setHeatTempUpper(SignedTemperatureReading(currentTemRangeLimitData.heatingUpperLimit))
        command_ctr.setHeatTempLower(SignedTemperatureReading(currentTemRangeLimitData.heatingLowerLimit))
        command_ctr.setAutoTempUpper(SignedTemperatureReading(currentTemRangeLimitData.autoUpperLimit))
        command_ctr.setAutoTempLower(SignedTemperatureReading(currentTemRangeLimitData.autoLowerLimit))
        return command_ctr.build()
    }
   
    // Command 15 uses a one-minute step, unlike the five-minute step of the other times here. The
    // start rule pairs startTime (newTime) with forwardTo (oldTime), and the end rule pairs
    // endTime with backwardTo. Each rule also has a day of week, a week number and a month.
    private fun buildDaylightSavingPayload(): ByteStore {
        val currentDaylightSavingTimeSettingData = DeviceController.getDaylightSavingTimeSetting()
        val setTimeData1 = ClockTime(ClockTime.MinuteStep.ONE ,currentDaylightSavingTimeSettingData.startTime.toClockValue())
        val setTimeData2 = ClockTime(ClockTime.MinuteStep.ONE ,currentDaylightSavingTimeSettingData.forwardTo.toClockValue())
        val setTimeData3 = ClockTime(ClockTime.MinuteStep.ONE ,currentDaylightSavingTimeSettingData.endTime.toClockValue())
        val setTimeData4 = ClockTime(ClockTime.MinuteStep.ONE ,currentDaylightSavingTimeSettingData.backwardTo.toClockValue())

        val setDaylightData1 = ConsumptionSettings()
        setDaylightData1.week = currentDaylightSavingTimeSettingData.startDayOfWeek.toRequestValue()
        setDaylightData1.weekly = currentDaylightSavingTimeSettingData.startWeekNumber.toRequestValue()
        setDaylightData1.monthly = currentDaylightSavingTimeSettingData.startMonth.toRequestValue()
        setDaylightData1.newTime = setTimeData1
        setDaylightData1.oldTime = setTimeData2

        val setDaylightData2 = ConsumptionSettings()
        setDaylightData2.week = currentDaylightSavingTimeSettingData.endDayOfWeek.toRequestValue()
        setDaylightData2.weekly = currentDaylightSavingTimeSettingData.endWeekNumber.toRequestValue()
        setDaylightData2.monthly = currentDaylightSavingTimeSettingData.endMonth.toRequestValue()
        setDaylightData2.newTime = setTimeData3
        setDaylightData2.oldTime = setTimeData4

        val command_ctr = SummerTimeWriter()
        command_ctr.setSummerTimeEnabled(currentDaylightSavingTimeSettingData.isSummerTimeOn)
        command_ctr.setStartTime(setDaylightData1)
        command_ctr.setEndTime(setDaylightData2)
        return command_ctr.build()
    }

    // Command 25 uses setting type 0 when names are registered and 1 when the list is empty; an
    // empty list is still set in that case. The same empty-list condition makes sendAllSettings
    // request the names back.
    private fun buildBleDeviceNamePayload(): ByteStore {
        val currentRegisterBleDeviceNameSettingData = DeviceController.getRegisterBleDeviceNameSetting()
        val data = DeviceNameSettings()
        data.setSettingType(0L)

        // 登録データが無い場合は1を指定する
        if (currentRegisterBleDeviceNameSettingData.bleDeviceName.size == 0) { 
          data.setSettingType(1L)
        }
        data.setDeviceNames(currentRegisterBleDeviceNameSettingData.bleDeviceName)
        return data.build()
    }

    // Command 9 sends only the second cooling and heating values, the same ones
    // checkAutoRecoveryTemps validates. Times go through the writer's own convertTime.
    private fun buildAutoRecoveryPayload(): ByteStore {
        val currentAutoRecoverySetTempSettingData = DeviceController.getAutoRecoverySetTempSetting()
        val recoveryValues = currentAutoRecoverySetTempSettingData.getValues()
        val data = CoolHeatConfigWriter()

        data.setEnabled(currentAutoRecoverySetTempSettingData.isTempSettingAutoRecoveryOn)
        data.setCoolTemp(SignedTemperatureReading(recoveryValues.recoveryTempCooling2))
        data.setCoolTime(data.convertTime(recoveryValues.recoveryTimeCooling2))
        data.setHeatTemp(SignedTemperatureReading(recoveryValues.recoveryTempHeating2))
        data.setHeatTimeMc(data.convertTime(recoveryValues.recoveryTimeHeating2))
        return data.build()
    }

    // Command 26 fills the start and end times only in DESIGNATE mode. In any other mode it sends
    // ClockTime objects built without a date.
    private fun buildAutoCleanPayload(): ByteStore {
        val autoCleanSetting = DeviceController.getAutoCleanSetting()
        val data = TimerSettingEditor()
        data.setEnable(autoCleanSetting.isAutoCleaningOn)
        data.setAction(autoCleanSetting.autoCleaningMode.toRequestValue())
        var enableTime = ClockTime(ClockTime.MinuteStep.FIVE)
        var disableTime = ClockTime(ClockTime.MinuteStep.FIVE)
        if (autoCleanSetting.autoCleaningMode == GeminiMobileData.Cleaning.DESIGNATE) {
          enableTime = ClockTime(ClockTime.MinuteStep.FIVE, autoCleanSetting.autoCleaningEnableTime.toClockValue())
          disableTime = ClockTime(ClockTime.MinuteStep.FIVE, autoCleanSetting.autoCleaningDisableTime.toClockValue())
        }
        data.setStartTime(enableTime)
        data.setEndTime(disableTime)
        return data.build()
    }

    // In GET_DATA, an invalid connection type ends the run with INVALID_CONNECTED_TYPE. Otherwise
    // every validator runs into errors, and if none failed the write phase starts and the method
    // returns, leaving the callback to the next onStart. If starting the send fails,
    // FAILED_TO_SEND_ALL_SETTINGS is added. In SEND_DATA, it reports names and exclusions and goes
    // idle.
    override fun onStart() {
        when(this.state) {
            SyncState.GET_DATA -> {
                this.errors.clear()
                val deviceController = DeviceController
                if (deviceController.isInvalidConnectedType()) { 
                    // Passes a new list rather than errors, and does not change state, unlike
                    // notifyDone.
                    this.delegate?.onSuccess(this, mutableListOf(GeminiMobileSDKError(DeviceError.INVALID_CONNECTED_TYPE)))
                    return
                }
                // Each check only appends to errors and none stops the others, so the order
                // decides only the order of errors in the list.
                checkModelCode()            
                checkAutoRecoveryTemp1()
                checkAutoRecoveryTemp2()
                checkTempRangeLimit()
                checkDualAutoSchedules()
                checkVentSchedules()
                checkScheduleTemps()
                val modelCode = deviceController.getDeviceInfo().modelCode
                // 日本向けの自動復帰を設定値チェック
                if (modelCode.region == GeminiMobileData.Region.JAPAN && (modelCode.is40MASeries || modelCode.isHigherModel(GeminiMobileData.DetailModelCode.PAC_SF02CR))) {
                  checkAutoRecoveryTemps()
                }
                // 欧州のみの判定(1CRシリーズの追加機能判定)
                if (modelCode.region == GeminiMobileData.Region.EUROPE && modelCode.is01CRSeries) { 
                  // 欧州のみの温度基準値設定チェック
                  if (ProtocolUtils.CONVERTERS.isValidSettingValue(1L, BleSubLayer.firmwareBuild, ProtocolUtils.SettingType.RELATIVE_TEMP)) {
                    checkBasisTemps()
                  }
                }
                
                // Any validation error means nothing is written; the listener receives all
                // collected errors at once.
                if (this.errors.size == 0) {
                  if (sendAllSettings() == GeminiMobileSDK.Result.SUCCESS) {
                    // 成功(コールバックは後ほど)
                    return
                  }
                  this.errors.add(GeminiMobileSDKError(DeviceError.FAILED_TO_SEND_ALL_SETTINGS))
                }
                // Reached with errors from validation or from a failed send start.
                this.notifyDone()
            }
            SyncState.SEND_DATA -> {
                // No errors list is passed here. Once state is back at IDLE, a further onStart
                // does nothing.
                this.delegate?.onSuccessWithData(this, this.scheduleData, this.excludedCommands)
                this.state = SyncState.IDLE
            }
            else -> {}
        }
    }

    // Any transport failure, whatever error is passed in, replaces the collected errors with one
    // FAILED_TO_SEND_ALL_SETTINGS and finishes the run.
    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        this.errors.clear()
        this.errors.add(GeminiMobileSDKError(DeviceError.FAILED_TO_SEND_ALL_SETTINGS))
        this.notifyDone()
    }

    // Passes the status straight to the listener.
    override fun onFlag(status: Boolean) {
        this.delegate?.onResult(this, status)
    }

    // Routes replies: channel 3 command 0 is the feature reply. Channel 5 subtype 0 carries the
    // clock (0x0E) and the BLE device names (0x19). Other replies are ignored.
    override fun onRequest(channel: Long, subtype: Long, command: Long, payload: ByteStore) {
        when {
            channel == 3L && command == 0x00L -> {
                val airConFeatures = AirConFeatures(payload, 1L, BleSubLayer.firmwareBuild)
                // If the payload fails validation, setAirConFeatures is not called.
                if (airConFeatures.hasValidResponse(payload)) {
                    DeviceController.setAirConFeatures(airConFeatures)
                }
            }
            channel == 5L && subtype == 0x00L -> {
                if (command == 0x0EL) {
                    // With an invalid connection type nothing is reported here; onStart's GET_DATA
                    // branch reports INVALID_CONNECTED_TYPE instead. A good clock returns with
                    // errors empty, leaving the run in GET_DATA for onStart. A bad clock ends the
                    // run through notifyDone, which sets IDLE.
                    this.errors.clear()
                    if (!DeviceController.isInvalidConnectedType()) {
                        when (this.checkTimeFromPayload(payload)) {
                            GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET -> this.errors.add(GeminiMobileSDKError(DeviceError.TIME_IS_NOT_SET))
                            GeminiMobileSDK.Result.TIME_SETTING_IS_EXCEEDED -> this.errors.add(GeminiMobileSDKError(DeviceError.TIME_IS_EXCEEDED))
                            else -> return
                        }
                        this.notifyDone()
                    }
                } else if (command == 0x19L) {
                    val deviceNames = DeviceNames(payload)
                    if (deviceNames.isValid(payload)) {
                        // Each name value is mapped through CharacterType.fromCode, and the
                        // results are joined into one string by ConvertibleBase.joinContents.
                        val deviceStrings = deviceNames.names.map { name -> CharacterType.fromCode(name.toInt()) }
                        this.scheduleData = ConvertibleBase.joinContents(deviceStrings)
                    }
                }
            }
        }
    }

    // For cooling and heating, a lower limit above the upper one adds both errors and skips the
    // bound checks. Otherwise each limit must lie within that mode's device range, both ends
    // inclusive. Example: with device limits 16–32, a cooling upper of 33 adds only the upper
    // error, while lower 28 with upper 26 adds both.
    private fun checkTempRangeLimit() {
        val deviceController = DeviceController
        val generalStatus: GeneralStatus = deviceController.getGeneralStatus()
        val currentSetTempRangeLimitSetting = deviceController.getSetTempRangeLimitSetting()

        // 冷房上限温度監視
        val maxUpperLimit = generalStatus.upperLimitCooling
        val minLowerLimit = generalStatus.lowerLimitCooling
        if (currentSetTempRangeLimitSetting.coolingLowerLimit > currentSetTempRangeLimitSetting.coolingUpperLimit) {
          this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_LOWER_LIMIT_ERROR))
          this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_UPPER_LIMIT_ERROR))
        } else {
          if (currentSetTempRangeLimitSetting.coolingUpperLimit < minLowerLimit || maxUpperLimit < currentSetTempRangeLimitSetting.coolingUpperLimit) {
            this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_UPPER_LIMIT_ERROR))
          }
          // 冷房下限温度監視
          if (currentSetTempRangeLimitSetting.coolingLowerLimit < minLowerLimit || maxUpperLimit < currentSetTempRangeLimitSetting.coolingLowerLimit) {
            this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_LOWER_LIMIT_ERROR))
          }
        }

        // 暖房上限温度監視
        val maxUpperLimit2 = generalStatus.upperLimitHeating
        val minLowerLimit2 = generalStatus.lowerLimitHeating
        if (currentSetTempRangeLimitSetting.heatingLowerLimit > currentSetTempRangeLimitSetting.heatingUpperLimit) {
          this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_LOWER_LIMIT_ERROR))
          this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_UPPER_LIMIT_ERROR))
        } else {
          if (currentSetTempRangeLimitSetting.heatingUpperLimit < minLowerLimit2 || maxUpperLimit2 < currentSetTempRangeLimitSetting.heatingUpperLimit) {
            this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_UPPER_LIMIT_ERROR))
          }
          // 暖房下限温度監視
          if (currentSetTempRangeLimitSetting.heatingLowerLimit < minLowerLimit2 || maxUpperLimit2 < currentSetTempRangeLimitSetting.heatingLowerLimit) {
            this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_LOWER_LIMIT_ERROR))
          }
        }

        // 自動上限温度監視
        when(generalStatus.autoModeType) {
          // Auto mode ONE checks the auto limits the same way. The early return only ends this
          // function, since the auto block comes last.
          GeminiMobileData.AutoModeType.ONE -> {
            val maxUpperLimit3 = generalStatus.upperLimitAuto
            val minLowerLimit3 = generalStatus.lowerLimitAuto
            if (currentSetTempRangeLimitSetting.autoLowerLimit > currentSetTempRangeLimitSetting.autoUpperLimit) {
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_AUTO_LOWER_LIMIT_ERROR))
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_AUTO_UPPER_LIMIT_ERROR))
              return
            }

            if (currentSetTempRangeLimitSetting.autoUpperLimit < minLowerLimit3 || maxUpperLimit3 < currentSetTempRangeLimitSetting.autoUpperLimit) {
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_AUTO_UPPER_LIMIT_ERROR))
            }

            // 自動下限温度監視
            if (currentSetTempRangeLimitSetting.autoLowerLimit < minLowerLimit3 || maxUpperLimit3 < currentSetTempRangeLimitSetting.autoLowerLimit) {
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_AUTO_LOWER_LIMIT_ERROR))
            }
          }
          // In auto mode TWO, each cooling limit must exceed the matching heating limit by at
          // least minTempRange. Example: cooling upper 30, heating upper 28 and range 2 pass,
          // since 2 is not below 2. Heating upper 29 fails and adds both upper errors.
          GeminiMobileData.AutoModeType.TWO -> {
            // 自動モード２は下記の全体チェックになる
            var isFahrenheit = false
            val remoteControllerDisplaySetting: RemoteControllerDisplaySetting = deviceController.getRemoteControllerDisplaySetting()
            if (remoteControllerDisplaySetting.displayTempUnit == GeminiMobileData.TempUnit.FAHRENHEIT) { 
              isFahrenheit = true
            }
            var coolingLowerLimit = currentSetTempRangeLimitSetting.coolingLowerLimit
            var heatingLowerLimit = currentSetTempRangeLimitSetting.heatingLowerLimit
            var coolingUpperLimit = currentSetTempRangeLimitSetting.coolingUpperLimit
            var heatingUpperLimit = currentSetTempRangeLimitSetting.heatingUpperLimit
            // A null minTempRange counts as 0.0, so only heating above cooling fails.
            var minTempRange = generalStatus.minTempRange ?: 0.0
            // In Fahrenheit, the four limits are looked up in temperatureTable and the range is
            // doubled. A missing cooling entry becomes 32.0 and a missing heating entry 99.0, for
            // this comparison only.
            if (isFahrenheit) {
              coolingUpperLimit = ProtocolUtils.CONVERTERS.temperatureTable[coolingUpperLimit]?.toDouble() ?: 32.0
              coolingLowerLimit = ProtocolUtils.CONVERTERS.temperatureTable[coolingLowerLimit]?.toDouble() ?: 32.0
              heatingUpperLimit = ProtocolUtils.CONVERTERS.temperatureTable[heatingUpperLimit]?.toDouble() ?: 99.0
              heatingLowerLimit = ProtocolUtils.CONVERTERS.temperatureTable[heatingLowerLimit]?.toDouble() ?: 99.0
              minTempRange = minTempRange * 2
            }
            if (coolingUpperLimit - heatingUpperLimit < minTempRange) {
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_UPPER_LIMIT_ERROR))
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_UPPER_LIMIT_ERROR))
            }
            if (coolingLowerLimit - heatingLowerLimit < minTempRange) {
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_COOLING_LOWER_LIMIT_ERROR))
              this.errors.add(GeminiMobileSDKError(DeviceError.SET_TEMP_RANGE_HEATING_LOWER_LIMIT_ERROR))
            }
          }
          else -> {}
        }
      }

      // Validates the second auto-recovery temperatures, skipping null values. Each must fall
      // inside its mode's device limits, inclusive. In auto mode TWO, if either is set, a missing
      // one is replaced by the cooling upper or heating lower device limit, and the gap is checked
      // against minTempRange.
      private fun checkAutoRecoveryTemps() {
        val deviceController = DeviceController
        val isFahrenheit = deviceController.getRemoteControllerDisplaySetting().displayTempUnit == GeminiMobileData.TempUnit.FAHRENHEIT
        val generalStatus: GeneralStatus = deviceController.getGeneralStatus()
        val recoveryValues = deviceController.getAutoRecoverySetTempSetting().getValues()
        val coolingTemp2 = recoveryValues.recoveryTempCooling2
        val heatingTemp2 = recoveryValues.recoveryTempHeating2
        
        // 冷房温度監視
        if (coolingTemp2 != null) {
            val coolingLowerLimit = generalStatus.lowerLimitCooling
            val coolingUpperLimit = generalStatus.upperLimitCooling
            if (coolingTemp2 < coolingLowerLimit || coolingUpperLimit < coolingTemp2) {
              this.errors.add(GeminiMobileSDKError(DeviceError.AUTO_RECOVERY_TEMP_COOLING_ERROR))
            }
        }
        
        // 暖房温度監視
        if (heatingTemp2 != null) {
            val heatingLowerLimit = generalStatus.lowerLimitHeating
            val heatingUpperLimit = generalStatus.upperLimitHeating
            if (heatingTemp2 < heatingLowerLimit || heatingUpperLimit < heatingTemp2) {
              this.errors.add(GeminiMobileSDKError(DeviceError.AUTO_RECOVERY_TEMP_HEATING_ERROR))
            }
        }

        // 自動モード２は下記の全体チェックになる
        if (generalStatus.autoModeType == GeminiMobileData.AutoModeType.TWO) {
            if (coolingTemp2 != null || heatingTemp2 != null) {
                // Example: cooling 25, heating 24 and range 2 give a gap of 1, which is below 2,
                // so both errors are added. With heating null and a heating lower limit of 16,
                // cooling 25 gives 9 and passes.
                var coolingUpperLimit = coolingTemp2 ?: generalStatus.upperLimitCooling
                var heatingLowerLimit = heatingTemp2 ?: generalStatus.lowerLimitHeating
                var minTempRange = generalStatus.minTempRange ?: 0.0

                // Same Fahrenheit conversion and fallbacks as in checkTempRangeLimit.
                if (isFahrenheit) {
                    coolingUpperLimit = ProtocolUtils.CONVERTERS.temperatureTable[coolingUpperLimit]?.toDouble() ?: 32.0
                    heatingLowerLimit = ProtocolUtils.CONVERTERS.temperatureTable[heatingLowerLimit]?.toDouble() ?: 99.0
                    minTempRange = minTempRange * 2
                }

                if (coolingUpperLimit - heatingLowerLimit < minTempRange) {
                    this.errors.add(GeminiMobileSDKError(DeviceError.AUTO_RECOVERY_TEMP_COOLING_ERROR))
                    this.errors.add(GeminiMobileSDKError(DeviceError.AUTO_RECOVERY_TEMP_HEATING_ERROR))
                }
            }
        }
    }

  // Checks the display settings' basis temperatures inclusively against the cooling and heating
  // device limits. The auto basis is checked only in auto mode ONE.
  private fun checkBasisTemps() {
    val deviceController = DeviceController
    val generalStatus: GeneralStatus = deviceController.getGeneralStatus()
    val relativeTemp = deviceController.getRemoteControllerDisplaySetting()

    // 冷房基準値温度監視
    if (relativeTemp.coolingBasisTemp < generalStatus.lowerLimitCooling || generalStatus.upperLimitCooling < relativeTemp.coolingBasisTemp) {
      this.errors.add(GeminiMobileSDKError(DeviceError.COOLING_BASIS_TEMP_ERROR))
    }
    // 暖房基準値温度監視
    if (relativeTemp.heatingBasisTemp < generalStatus.lowerLimitHeating || generalStatus.upperLimitHeating < relativeTemp.heatingBasisTemp) {
      this.errors.add(GeminiMobileSDKError(DeviceError.HEATING_BASIS_TEMP_ERROR))
    }
    // 自動基準値温度監視
    if (generalStatus.autoModeType == GeminiMobileData.AutoModeType.ONE && (relativeTemp.autoBasisTemp < generalStatus.lowerLimitAuto || generalStatus.upperLimitAuto < relativeTemp.autoBasisTemp)) {
      this.errors.add(GeminiMobileSDKError(DeviceError.AUTO_BASIS_TEMP_ERROR))
    }
  }
  
  // Unless the device is in auto mode TWO, every AUTO schedule entry is reported, one error per
  // entry, tagged with its packed position.
  private fun checkDualAutoSchedules() {
    val deviceController = DeviceController
    if (deviceController.getGeneralStatus().autoModeType != GeminiMobileData.AutoModeType.TWO) { 
      val weeklyScheduleSetting: WeeklySchedulePatternSetting = deviceController.getWeeklySchedulePatternSetting()
      // 自動２モード以外
      for (weekType in 0 until weeklyScheduleSetting.schedulePatternList.size) {
        for (dayType in 0 until weeklyScheduleSetting.schedulePatternList[weekType].size) {
          val autoScheduleInfoAts = (0 until weeklyScheduleSetting.schedulePatternList[weekType][dayType].size).filter { scheduleInfo ->
            weeklyScheduleSetting.schedulePatternList[weekType][dayType][scheduleInfo].mode == GeminiMobileData.ScheduleOnOff.AUTO
          }
          // Packs the outer index into bits 16 and up, the innermost index into bits 8–15, and the
          // middle index into the low byte. For outer 1, middle 3 and innermost 2: 65536 + 512 + 3
          // = 66051. The fields stay separable only while the middle and innermost indices are
          // below 256.
          autoScheduleInfoAts.map { autoScheduleInfoAt ->
            (weekType.toLong() shl 16) + (autoScheduleInfoAt.toLong() shl 8) + dayType
          }.forEach { position ->
            this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_DUAL_AUTO_CANNOT_BE_USED, position))
          }
        }
      }
    }
  }
  
  // Without vent mode, every VENT_LOW, VENT_HIGH or VENT_OFF entry is reported, packed the same
  // way as in checkDualAutoSchedules.
  private fun checkVentSchedules() {
    val deviceController = DeviceController
    if (!deviceController.getGeneralStatus().isVentMode) { 
      val weeklyScheduleSetting: WeeklySchedulePatternSetting = deviceController.getWeeklySchedulePatternSetting()
      for (weekType in 0 until weeklyScheduleSetting.schedulePatternList.size) {
        for (dayType in 0 until weeklyScheduleSetting.schedulePatternList[weekType].size) {
          val ventScheduleInfoAts = (0 until weeklyScheduleSetting.schedulePatternList[weekType][dayType].size).filter { scheduleInfo ->
            weeklyScheduleSetting.schedulePatternList[weekType][dayType][scheduleInfo].mode == GeminiMobileData.ScheduleOnOff.VENT_LOW || weeklyScheduleSetting.schedulePatternList[weekType][dayType][scheduleInfo].mode == GeminiMobileData.ScheduleOnOff.VENT_HIGH || weeklyScheduleSetting.schedulePatternList[weekType][dayType][scheduleInfo].mode == GeminiMobileData.ScheduleOnOff.VENT_OFF
          }
          ventScheduleInfoAts.map { ventScheduleInfoAt ->
            (weekType.toLong() shl 16) + (ventScheduleInfoAt.toLong() shl 8) + dayType
          }.forEach {  position ->
            this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_VENT_MODE_CANNOT_BE_USED, position))
          }
        }
      }
    }
  }
  
  // Checks every schedule entry's temperatures, tagging errors with the same packed position. AUTO
  // entries get mode-linked ranges plus a gap check. Other modes check only the heating
  // temperature against the union of both modes' limits, and report it as TEMP1.
  private fun checkScheduleTemps() {
    val deviceController = DeviceController
    val generalStatus: GeneralStatus = deviceController.getGeneralStatus()
    var isFahrenheit = false
    val remoteControllerDisplaySetting: RemoteControllerDisplaySetting = deviceController.getRemoteControllerDisplaySetting()
    if (remoteControllerDisplaySetting.displayTempUnit == GeminiMobileData.TempUnit.FAHRENHEIT) { 
        isFahrenheit = true
    }

    val weeklyScheduleSetting: WeeklySchedulePatternSetting = deviceController.getWeeklySchedulePatternSetting()
    for (weekType in 0 until weeklyScheduleSetting.schedulePatternList.size) {
      for (dayType in 0 until weeklyScheduleSetting.schedulePatternList[weekType].size) {
        for (scheduleAt in 0 until weeklyScheduleSetting.schedulePatternList[weekType][dayType].size) {
          val scheduleInfo = weeklyScheduleSetting.schedulePatternList[weekType][dayType][scheduleAt]
          if (scheduleInfo.mode == GeminiMobileData.ScheduleOnOff.AUTO) {
            // 自動モード
            scheduleInfo.coolingTemperature?.let {
                // 冷房設定温度１監視
                val coolingLowerLimit = generalStatus.lowerLimitCooling
                val heatingLowerLimit = generalStatus.lowerLimitHeating
                val minTempRange = generalStatus.minTempRange ?: 0.0
                // The cooling floor is raised so that cooling stays at least minTempRange above
                // the lowest heating value. Example: cooling lower 18, heating lower 17 and range
                // 2 give max(18, 19) = 19.
                val minTemperatureLowerLimit = max(coolingLowerLimit, heatingLowerLimit + minTempRange)
                val maxTemperatureUpperLimit = generalStatus.upperLimitCooling
                if (it < minTemperatureLowerLimit || maxTemperatureUpperLimit < it) {
                    this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_INVALID_TEMP1, (weekType.toLong() shl 16) + (scheduleAt.toLong() shl 8) + dayType))
                }
            }
            scheduleInfo.heatingTemperature?.let {
                // 暖房設定温度監視
                val minTemperatureLowerLimit = generalStatus.lowerLimitHeating
                // The heating ceiling is lowered to leave room below cooling. Example: heating
                // upper 30, cooling upper 30 and range 2 give min(30, 28) = 28.
                val maxTemperatureUpperLimit = min(generalStatus.upperLimitHeating, generalStatus.upperLimitCooling - (generalStatus.minTempRange ?: 0.0))
                if (it < minTemperatureLowerLimit || maxTemperatureUpperLimit < it) {
                    this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_INVALID_TEMP2, (weekType.toLong() shl 16) + (scheduleAt.toLong() shl 8) + dayType))
                }
            }
            // 温度差チェック
            val coolingTemperature = scheduleInfo.coolingTemperature
            val heatingTemperature = scheduleInfo.heatingTemperature
            // When both temperatures are set, the gap must be at least minTempRange. In Fahrenheit
            // the values are converted and the range is doubled. A value missing from the table
            // falls back to the table's entry for 0.0 or 37.0, which !! requires to exist. The
            // bound checks above compare unconverted values.
            if (coolingTemperature != null && heatingTemperature != null) {
              var coolingValue: Double = coolingTemperature
              var heatingValue: Double = heatingTemperature
              var minTempRange = generalStatus.minTempRange ?: 0.0
              if (isFahrenheit) {
                coolingValue = ProtocolUtils.CONVERTERS.temperatureTable[coolingTemperature]?.toDouble() ?: ProtocolUtils.CONVERTERS.temperatureTable[0.0]!!.toDouble()
                heatingValue = ProtocolUtils.CONVERTERS.temperatureTable[heatingTemperature]?.toDouble() ?: ProtocolUtils.CONVERTERS.temperatureTable[37.0]!!.toDouble()
                minTempRange = minTempRange * 2
              }
              if (coolingValue - heatingValue < minTempRange) {
                // A gap that is too small reports TEMP1 and TEMP2 at the same position, so one
                // entry can carry two errors of each kind.
                this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_INVALID_TEMP1, (weekType.toLong() shl 16) + (scheduleAt shl 8) + dayType))
                this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_INVALID_TEMP2, (weekType.toLong() shl 16) + (scheduleAt shl 8) + dayType))
              }
            }
          } else {
            // 冷房モード、暖房モード
            scheduleInfo.heatingTemperature?.let {
                // Example: cooling 18–30 and heating 16–28 give an allowed span of 16–30.
                val minTemperatureLowerLimit = minOf(generalStatus.lowerLimitCooling, generalStatus.lowerLimitHeating)
                val maxTemperatureUpperLimit = maxOf(generalStatus.upperLimitCooling, generalStatus.upperLimitHeating)
                if (it < minTemperatureLowerLimit || maxTemperatureUpperLimit < it) { 
                  this.errors.add(GeminiMobileSDKError(DeviceError.WEEKLY_SCHEDULE_INVALID_TEMP1, (weekType.toLong() shl 16) + (scheduleAt shl 8) + dayType))
                }
            }
          }
        }
      }
    }
  }

    // 現在チェック項目なし
    private fun checkAutoRecoveryTemp2() {
    }

    // 現在チェック項目なし
    private fun checkAutoRecoveryTemp1() {
    }

    // Passes the errors field object to the listener and then sets IDLE; a new run calls clear()
    // on that same object.
    private fun notifyDone() { 
        this.delegate?.onSuccess(this, this.errors)
        this.state = SyncState.IDLE
    }

    // IDLE changes to GET_DATA in startSync, then to SEND_DATA in sendAllSettings, then back to
    // IDLE after the final report or notifyDone. The int values are not read in this class.
    enum class SyncState(private val value: Int) {
      IDLE(0),  // 待機
      GET_DATA(1),
      SEND_DATA(2)
    }

}
