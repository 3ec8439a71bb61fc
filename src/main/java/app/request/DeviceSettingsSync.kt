/*
 * Synchronises a connected unit's settings into DeviceController in two rounds of requests, driven
 * by the SyncState machine. startSync sends one command in session 3 and, if JobRunner accepts it,
 * moves to GETTING_DEVICE_INFO. The next onStart checks the connection type, applies the model
 * code and sends a batch of setting reads in session 5, chosen by region, model, login type and
 * abilities. onRequest routes each directory 5, main code 0 reply by sub code to an apply method,
 * which validates it with a reader and pushes the decoded values into DeviceController. The
 * following onStart returns to IDLE and reports success with the list of excluded command codes.
 */
package app.request

import app.util.ByteStore
import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.ProtocolUtils
import app.data.DeviceError
import aircon.features.AirConFeatures
import app.listener.RequestListener
import app.device.TimerSetting
import app.device.AutoStopSetting
import app.device.DayInfoList
import app.device.DayInfoReader
import app.device.DeviceNames
import app.aircon.settings.DisplaySettings
import app.device.DeviceSettings
import app.device.EnabledSetting
import app.device.EnabledState
import app.device.ModeSettings
import app.device.OnOffTimer
import app.device.RcNames
import app.device.RemoteStatus
import app.device.MbStateReader
import app.device.SetStateRegisterSecondary
import app.device.ShopServiceReader
import app.device.SummerTimeSettings
import app.device.TemperatureCo2Settings
import app.device.CoolHeatConfig
import app.device.TemperatureSettings
import app.device.MbStateWithInfo
import app.display.CharacterType
import app.display.ConvertibleBase
import app.aircon.settings.Co2Settings
import app.aircon.settings.ColorSettings
import app.aircon.settings.DisplayOptions
import app.aircon.settings.LightingSettings
import app.aircon.settings.TempRangeSettings
import app.aircon.settings.WeeklySchedule
import app.aircon.settings.WeeklySchedule2
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.CO2Concentration
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Cleaning
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DayOfWeek
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignColorSelect
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignPattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignTarget
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Display
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Language
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Lighting
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Luminance
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Meridian
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Month
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.OnOffTimerFrequncy
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleOnOff
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ScheduleSelection
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Sign
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.SilentLevel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TempUnit
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.TimeDisplay
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Week
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklyScheduleNo
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.WeeklySchedulePattern

/**
 * Outside the Job callbacks, callers use only setListener and startSync, and should call
 * setListener first.
 */
class DeviceSettingsSync : Job {
    /**
     * Transitions are IDLE to GETTING_DEVICE_INFO in startSync, then to
     * GETTING_REMOTE_CONTROLLER_SETTING once the settings batch is accepted in onStart, and back
     * to IDLE on the following onStart.
     */
    enum class SyncState(private val value: Int) {
        IDLE(0),
        GETTING_DEVICE_INFO(1),
        GETTING_REMOTE_CONTROLLER_SETTING(2)
    }

    /**
     * Null until setListener is called; every report uses a safe call, so results are dropped
     * while it is unset.
     */
    private var listener: RequestListener? = null
    private var state = SyncState.IDLE
    /**
     * Rebuilt by each requestDeviceSettings call and handed to onSuccess; holds DeviceError
     * rawValue codes for settings that were not requested.
     */
    private var excludedCommands: MutableList<Int> = mutableListOf()

    /**
     * Forwards the flag unchanged to the listener's onResult, with this job as the source.
     */
    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }

    /**
     * Each call advances the sync by one step; in IDLE it has no effect, so an extra call after
     * success changes nothing.
     */
    override fun onStart() {
        when (state) {
            SyncState.GETTING_DEVICE_INFO -> {
                // On an unsupported connected type the sync stops here with an error, and the state
                // stays GETTING_DEVICE_INFO.
                if (DeviceController.isInvalidConnectedType()) {
                    listener?.onFailure(
                        this, GeminiMobileSDKError(DeviceError.INVALID_CONNECTED_TYPE)
                    )
                    return
                }

                //デバイス情報を取得し終わったので、続けて機器設定を同期処理を行う。
                DeviceController.applyCurrentDetailModelCode()

                // If the batch is refused, the state stays GETTING_DEVICE_INFO and the listener
                // gets FAILED_TO_RECEIVE_ALL_SETTINGS, so a later onStart in this state would send
                // the whole batch again.
                val result = requestDeviceSettings()
                if (result == GeminiMobileSDK.Result.SUCCESS) {
                    // Set only after the batch was accepted, so the next onStart is treated as the
                    // end of the settings round.
                    state = SyncState.GETTING_REMOTE_CONTROLLER_SETTING
                } else {
                    listener?.onFailure(
                        this, GeminiMobileSDKError(DeviceError.FAILED_TO_RECEIVE_ALL_SETTINGS)
                    )
                }

            }

            SyncState.GETTING_REMOTE_CONTROLLER_SETTING -> {
                //機器設定を取得し終わった
                state = SyncState.IDLE
                // Passes the list built by the latest requestDeviceSettings; it is empty when no
                // check excluded anything.
                listener?.onSuccess(this, excludedCommands)
            }

            else -> Unit
        }
    }

    override fun onRequest(directory: Long, mainCode: Long, subCode: Long, l3Payload: ByteStore) {
        // Sub code 0 in directory 3 is parsed as AirConFeatures with 1 and the current firmware
        // build, and forwarded to DeviceController.send only when it validates; mainCode is not
        // checked in this branch.
        if (directory == 3L && subCode == 0L) {
            val response = AirConFeatures(l3Payload, 1, BleSubLayer.firmwareBuild)
            if (response.isValid(l3Payload)) {
                DeviceController.send(response)
            }
        }

        // setting responses come with directory 5 and main code 0
        if (directory != 5L) return

        if (mainCode != 0L) return

        // These sub codes match the second argument of the Commands built in
        // requestDeviceSettings; any other sub code is ignored. Both weekly schedule reads, with
        // states 0 and 1, come back as sub code 3.
        when (subCode) {
            0L -> applyOnOffTimer(l3Payload)
            1L -> applyTemperature(l3Payload)
            2L -> applyScheduleSelection(l3Payload)
            3L -> applyWeeklySchedule(l3Payload)
            7L -> applyTemperatureRange(l3Payload)
            8L -> applyPeriodSettings(l3Payload)
            15L -> applyScheduleSetting(l3Payload)
            16L -> applyBuzzer(l3Payload)
            17L -> applyDisplaySettings(l3Payload)
            25L -> applyZoneList(l3Payload)
            18L -> applyModeFlags(l3Payload)
            9L -> applyLimits(l3Payload)
            10L -> applyMeasure(l3Payload)
            11L -> applyWeeklyTimer(l3Payload)
            4L -> applyFilter(l3Payload)
            5L -> applySilentSchedule(l3Payload)
            26L -> applyCleaningSchedule(l3Payload)
            21L -> applyServiceInfo(l3Payload)
            32L -> applyCO2Setting(l3Payload)
        }
    }

    /**
     * Delegates stopping to JobRunner, passing this job.
     */
    override fun onStop() = JobRunner.stop(this)

    /**
     * The error may be null and is passed on as is; the sync state is not reset here.
     */
    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        listener?.onFailure(this, error)
    }

    /**
     * Sub code 8: eleven lock flags from RemoteStatus go to setLockSetting in the reader's order.
     * An invalid payload returns early and leaves the stored setting untouched, as in every apply
     * method below.
     */
    private fun applyPeriodSettings(payload: ByteStore) {
        val reader = RemoteStatus(payload)
        if (!reader.isValid(payload)) return
        DeviceController.setLockSetting(
            reader.isEnableOn,
            reader.isTargetOn,
            reader.isPowerOn,
            reader.isModeOn,
            reader.isTempOn,
            reader.isVaneOn,
            reader.isMenuOn,
            reader.isHoldOn,
            reader.isWindOn,
            reader.isLouverOn,
            reader.isMenuHiddenOn
        )
    }

    private fun applyWeeklySchedule(payload: ByteStore) {
        val reader = MbStateWithInfo(payload)
        if (!reader.isValid(payload)) return

        // The schedule number carried in the payload selects the WeeklyScheduleNo slot, so the two
        // sub code 3 replies are stored by their own numbers.
        val scheduleNo = reader.mbState
        val scheduleNoData = WeeklyScheduleNo.fromRequestValue(scheduleNo)

        // Days 0 to 6; i is passed through as the day index.
        for (i in 0L until 7L) {
            val schedule = reader.getInfo(i)
            // Called before any getEntry, so entries are read in the order it leaves them.
            schedule.sortAndReindex()
            // Reads slots from patternStart up to, but not including, itemCount; each slot index
            // is also mapped to a WeeklySchedulePattern.
            for (sortIndex in WeeklySchedule.patternStart until WeeklySchedule.itemCount) {
                val entry = schedule.getEntry(sortIndex.toLong())
                val onOffData = ScheduleOnOff.fromRequestValue(entry.power)

                // An invalid temperature becomes null; unlike applyTemperatureRange, no fallback
                // value is given here.
                val temperature1 = if (entry.setTemp1.isInvalid) null
                else entry.setTemp1.toTemperature(0.0, 37.0, null)

                val temperature2 = if (entry.setTemp2.isInvalid) null
                else entry.setTemp2.toTemperature(0.0, 37.0, null)

                val weeklySchedulePattern = WeeklySchedulePattern.fromRawValue(sortIndex)
                val entryTime = entry.time.toDate()
                // Argument order puts setTemp2 before setTemp1; keep it matched to the setter's
                // parameters when either side changes.
                DeviceController.setWeeklySchedulePatternSetting(
                    temperature2,
                    temperature1,
                    onOffData,
                    entryTime,
                    scheduleNoData,
                    weeklySchedulePattern,
                    i
                )
            }
        }
    }

    /**
     * Sub code 7: six limits, each with its own fallback as the third argument. For example, cool
     * upper falls back to 30.0 and heat lower to 17.0.
     */
    private fun applyTemperatureRange(payload: ByteStore) {
        val reader = TemperatureSettings(payload)
        if (!reader.isValid(payload)) return
        // The !! makes any null result throw NullPointerException, which would abort this handler
        // inside onRequest.
        val coolUpper = reader.coolTempUpper.toTemperature(0.0, 37.0, 30.0)!!
        val coolLower = reader.coolTempLower.toTemperature(0.0, 37.0, 19.0)!!
        val heatUpper = reader.heatTempUpper.toTemperature(0.0, 37.0, 28.0)!!
        val heatLower = reader.heatTempLower.toTemperature(0.0, 37.0, 17.0)!!
        val autoUpper = reader.autoTempUpper.toTemperature(0.0, 37.0, 28.0)!!
        val autoLower = reader.autoTempLower.toTemperature(0.0, 37.0, 19.0)!!
        DeviceController.setSetTempRangeLimitSetting(
            reader.disabled,
            coolUpper,
            coolLower,
            heatUpper,
            heatLower,
            autoUpper,
            autoLower
        )
    }

    /**
     * Builds the session 5 read batch. Ten base reads go out for every model, then optional reads
     * by region, model, login type and abilities, with each skipped optional read recorded in
     * excludedCommands.
     */
    private fun requestDeviceSettings(): GeminiMobileSDK.Result {
        val jobData = DeviceConnection(this)

        val commands = mutableListOf(
            Command(0L, 0L, ByteStore()),
            Command(0L, 1L, ByteStore()),
            Command(0L, 2L, ByteStore()),
            //週間スケジュールは0と1の2パターンの設定を取得する。
            Command(0L, 3L, SetStateRegisterSecondary()
                .also { it.setState(0) }.toByteStore()),
            Command(0L, 3L, SetStateRegisterSecondary()
                .also { it.setState(1) }.toByteStore()),
            Command(0L, 7L, ByteStore()),
            Command(0L, 8L, ByteStore()),
            Command(0L, 15L, ByteStore()),
            Command(0L, 17L, ByteStore()),
            Command(0L, 25L, ByteStore()),
        )

        // Model facts are read from DeviceController, which onStart updates with
        // applyCurrentDetailModelCode just before calling this method.
        val models = DeviceController
        val modelCode = models.getModelInfo().modelCode
        val loginUserType = models.getLoginUserType()
        val generalStatus = models.getGeneralStatus()

        // Sub code 16, handled by applyBuzzer, is read only for JAPAN models.
        if (modelCode.region == GeminiMobileData.Region.JAPAN) {
            commands.add(Command(0L, 16L, ByteStore()))
        }

        //除外コマンドを管理
        excludedCommands = mutableListOf()
        // Only Japanese 40MA-series models, or models above PAC_SF02CR, get the reads below. Each
        // check adds either its commands or one exclude code, except auto cleaning on FACILITY
        // sub-models. For every other model none of these codes is recorded.
        if (modelCode.region == GeminiMobileData.Region.JAPAN && (modelCode.is40MASeries
                    || modelCode.isHigherModel(GeminiMobileData.DetailModelCode.PAC_SF02CR))
        ) {
            //国内40シリーズ以降の機種は以下の指令に対応
            commands.add(Command(0L, 18L, ByteStore()))
            commands.add(Command(0L, 9L, ByteStore()))

            // Saving ability adds reads 10 and 11, handled by applyMeasure and applyWeeklyTimer.
            if (generalStatus.isSavingAbility) {
                commands.add(Command(0L, 10L, ByteStore()))
                commands.add(Command(0L, 11L, ByteStore()))
            } else {
                excludedCommands.add(DeviceError.EXCLUDE_COMMAND_SAVE_ENERGY_SCHEDULE.rawValue)
            }

            // Reads 4 and 5 go to applyFilter and applySilentSchedule.
            if (generalStatus.isSilentModeAbility) {
                commands.add(Command(0L, 4L, ByteStore()))
                commands.add(Command(0L, 5L, ByteStore()))
            } else {
                excludedCommands.add(DeviceError.EXCLUDE_COMMAND_OUTDOOR_SILENT_MODE.rawValue)
            }

            // For FACILITY sub-models auto cleaning is neither requested nor listed as excluded.
            if (modelCode.subModelCode != GeminiMobileData.SubModelCode.FACILITY) {
                if (generalStatus.isAutoCleaningAbility) {
                    commands.add(Command(0L, 26L, ByteStore()))
                } else {
                    //本SDKでfalseを返してきているものは自動掃除機能に該当しない
                    excludedCommands.add(DeviceError.EXCLUDE_COMMAND_AUTO_CLEANING.rawValue)
                }
            }
            // Shop and service contacts are read only for SERVICE logins.
            if (loginUserType == GeminiMobileData.LoginUserType.SERVICE) {
                commands.add(Command(0L, 21L, ByteStore()))
            } else {
                excludedCommands.add(DeviceError.EXCLUDE_COMMAND_SERVICE_INFO.rawValue)
            }

            if (generalStatus.isBleSensorAbility) {
                commands.add(Command(0L, 32L, ByteStore()))
            } else {
                excludedCommands.add(DeviceError.EXCLUDE_COMMAND_BLE_SENSOR_SETTING.rawValue)
            }
        }

        // European 01CR-series models get no extra command here; an exclude code is recorded only
        // when the converter check for RELATIVE_TEMP fails for this firmware build.
        if (modelCode.region == GeminiMobileData.Region.EUROPE && modelCode.is01CRSeries) {
            val isRelativeTempEnabled = ProtocolUtils.CONVERTERS.isEnabled(
                1, BleSubLayer.firmwareBuild, ProtocolUtils.SettingType.RELATIVE_TEMP
            )
            if (!isRelativeTempEnabled) {
                excludedCommands.add(DeviceError.EXCLUDE_COMMAND_RELATIVE_TEMP_SETTING.rawValue)
            }
        }

        // All reads share one Session(5L), the same number that onRequest uses to pick out
        // settings replies.
        val session = Session(5L)
        session.addCommands(commands)

        jobData.addSession(session)

        // onStart compares this result with SUCCESS to choose the next state.
        return JobRunner.send(this, jobData)
    }

    /**
     * Sends a single empty command, main code 0 and sub code 0, in session 3; the directory 3
     * branch of onRequest handles sub code 0 replies.
     */
    fun startSync(): GeminiMobileSDK.Result {

        val jobData = DeviceConnection(this)

        val commands = Command(0L, 0L, ByteStore())

        val session = Session(3L)
        session.addCommand(commands)

        jobData.addSession(session)

        val result = JobRunner.send(this, jobData)
        if (result == GeminiMobileSDK.Result.SUCCESS) {
            // On any other result the state is left as it was, and the listener is not notified;
            // only the returned result reports the failure.
            state = SyncState.GETTING_DEVICE_INFO
        }

        return result
    }

    /**
     * Replaces any earlier listener.
     */
    fun setListener(delegate: RequestListener) {
        this.listener = delegate
    }

    /**
     * Sub code 0: repeatOnce selects the OnOffTimerFrequncy, and both times are converted with
     * toDate without a fallback.
     */
    private fun applyOnOffTimer(payload: ByteStore) {
        val reader = OnOffTimer(payload)
        if (!reader.isValid(payload)) return
        val ontime = reader.onTime.toDate()
        val offTime = reader.offTime.toDate()
        val onOffTimerFrequency = OnOffTimerFrequncy.fromRequestValue(reader.repeatOnce)

        DeviceController.setOnOffTimerSetting(
            reader.isDisableEnableOn(), ontime, offTime, onOffTimerFrequency
        )
    }

    /**
     * Sub code 1: the isDisabled flag and stop temperature are passed to the misplacement timer
     * setter without conversion.
     */
    private fun applyTemperature(payload: ByteStore) {
        val reader = AutoStopSetting(payload)
        if (!reader.isValid(payload)) return
        val setTemp = reader.stopTemperature
        // The timer is on when disable_enable_mb is 1, as buildMisplacementTimerPayload writes it.
        DeviceController.setPreventMisplacementTimerSetting(reader.isDisabled, setTemp)
    }

    private fun applyScheduleSelection(payload: ByteStore) {
        val reader = MbStateReader(payload)
        if (!reader.isValid(payload)) return
        // For example, 2 gives true, while 0 or 3 give false; the selection is mapped in either
        // case.
        val selectionValue = reader.mbState
        // selections 1 and 2 turn the schedule on
        val isScheduleEnabled = selectionValue == 1L || selectionValue == 2L
        val selection = ScheduleSelection.fromRequestValue(selectionValue)
        DeviceController.setWeeklyScheduleSetting(isScheduleEnabled, selection)
    }

    private fun applyModeFlags(payload: ByteStore) {
        val reader = ModeSettings(payload)
        if (!reader.isValid(payload)) return
        val autoMode = reader.isAutoMode
        val setbackMode = reader.isSetbackMode
        val ventLinkMode = reader.isVentLinkMode
        DeviceController.setDriveSetting(autoMode, setbackMode, ventLinkMode)
    }

    /**
     * Sub code 15: start and end are decoded the same way, but Month.fromRequestValueOr gets true
     * for the start and false for the end, and each time has its own GeminiMobileData default.
     */
    private fun applyScheduleSetting(payload: ByteStore) {
        val reader = SummerTimeSettings(payload)
        if (!reader.isValid(payload)) return
        val startDay = DayOfWeek.fromRequestValue(reader.start.week)
        val startWeek = Week.fromRequestValue(reader.start.weekly)
        val startMonth = Month.fromRequestValueOr(reader.start.monthly, true)
        val endDay = DayOfWeek.fromRequestValue(reader.end.week)
        val endWeek = Week.fromRequestValue(reader.end.weekly)
        val endMonth = Month.fromRequestValueOr(reader.end.monthly, false)

        DeviceController.setDaylightSavingTimeSetting(
            reader.isSummerTimeEnabled,
            startDay,
            startWeek,
            startMonth,
            reader.start.newTime.toDate(GeminiMobileData.defaultSummerTimeStart),
            reader.start.oldTime.toDate(GeminiMobileData.defaultSummerTimeStartShift),
            endDay,
            endWeek,
            endMonth,
            reader.end.newTime.toDate(GeminiMobileData.defaultSummerTimeEnd),
            reader.end.oldTime.toDate(GeminiMobileData.defaultSummerTimeEndShift)
        )
    }

    /**
     * Sub code 16: the names are copied into a new mutable list before they are passed on.
     */
    private fun applyBuzzer(payload: ByteStore) {
        val reader = RcNames(payload)
        if (!reader.isValid(payload)) return
        DeviceController.setRegisterNameSetting(reader.names.toMutableList())
    }

    /**
     * Sub code 17 is one composite payload that fans out into five DeviceController setters; like
     * AirConFeatures, DeviceSettings is built with 1 and the current firmware build.
     */
    private fun applyDisplaySettings(payload: ByteStore) {
        val reader = DeviceSettings(
            payload,
            1,
            BleSubLayer.firmwareBuild)

        if (!reader.isValid(payload)) return
        applyTempTimer(reader.co2)
        val language = Language.fromRequestValue(reader.language)
        applyClockDisplay(
            reader.rc,
            language,
            reader.relativeTemp
        )
        applyLuminance(reader.contrast)
        applyDesignSettings(reader.design)
        applyDisplay(reader.maindisplay)
    }

    /**
     * Sub code 25: names are Long codes. Each is converted to a CharacterType and joined into a
     * string only for the device ID test, while the stored list keeps the raw codes.
     */
    private fun applyZoneList(payload: ByteStore) {
        val reader = DeviceNames(payload)
        if (!reader.isValid(payload)) return
        val names = reader.names
        val nameJoiner = ConvertibleBase
        val zoneNames = reader.names.map { CharacterType.fromValue(it.toInt()) }
        val deviceId = nameJoiner.joinContents(zoneNames)
        // names that spell out a device ID are reported as an empty list
        val filteredNames: List<Long> = if (isValidDeviceId(deviceId)) {
            mutableListOf()
        } else {
            names
        }
        DeviceController.setBleDeviceNameSetting(filteredNames.toMutableList())
    }

    /**
     * Sub code 21 is requested only for SERVICE logins; the four lists are passed straight
     * through.
     */
    private fun applyServiceInfo(payload: ByteStore) {
        val reader = ShopServiceReader(payload)
        if (!reader.isValid(payload)) return
        val shopNames = reader.readShopNames()
        val shopPhones = reader.readShopPhones()
        val serviceNames = reader.readServiceNames()
        val servicePhones = reader.readServicePhones()
        DeviceController.setRegisterShopSetting(
            shopNames,
            shopPhones,
            serviceNames,
            servicePhones
        )
    }

    /**
     * Sub code 9: coolTime and heatTime go through decodeTemperature, while coolTemp and heatTemp
     * pass valueOrNull and may be null. The setter takes the cool value, minc, the heat value and
     * then maxc.
     */
    private fun applyLimits(payload: ByteStore) {
        val reader = CoolHeatConfig(payload)
        if (!reader.isValid(payload)) return
        val isLimitEnabled = reader.enabled
        val minc = reader.decodeTemperature(reader.coolTime)
        val heatValue = reader.heatTemp.valueOrNull
        val maxc = reader.decodeTemperature(reader.heatTime)
        val coolValue = reader.coolTemp.valueOrNull
        DeviceController.setAutoRecoverySetTempSetting(isLimitEnabled, coolValue, minc, heatValue, maxc)
    }

    /**
     * Sub code 10 carries a single enabled flag.
     */
    private fun applyMeasure(payload: ByteStore) {
        val reader = EnabledSetting(payload)
        if (!reader.isValid(payload)) return
        DeviceController.setSaveEnergyOpertaionSchedule(reader.isEnabled)
    }

    /**
     * Sub code 11: for each of seven days, entries are sorted before slots patternStart until
     * patternCount are read. j is passed as the pattern index and i is mapped to DayOfWeek.
     */
    private fun applyWeeklyTimer(payload: ByteStore) {
        val reader = DayInfoList(payload)
        if (!reader.isValid(payload)) return
        for (i in 0L until 7L) {
            val schedule = reader.getDayInfo(i.toInt())
            schedule.sortAndReindex()
            for (j in WeeklySchedule2.patternStart until WeeklySchedule2.patternCount) {
                val item = schedule.getEntry(j)
                val onTime = item.startTime.toDate()
                val offTime = item.stopTime.toDate()
                DeviceController.setSaveEnergyOpertaionSchedulePattern(
                    onTime, offTime, item.ratioValue, j, DayOfWeek.fromRequestValue(
                        i
                    )
                )
            }
        }
    }

    /**
     * Sub code 4 carries a single outdoor silent mode flag.
     */
    private fun applyFilter(payload: ByteStore) {
        val reader = EnabledState(payload)
        if (!reader.isValid(payload)) return
        DeviceController.setOutdoorSilentModeSetting(reader.isEnabled())
    }

    /**
     * Sub code 5 gives one start, end and level per day 0 to 6; unlike the weekly timers, no
     * sorting is done.
     */
    private fun applySilentSchedule(payload: ByteStore) {
        val reader = DayInfoReader(payload)
        if (!reader.isValid(payload)) return
        for (i in 0L until 7L) {
            val info = reader.getDayInfo(i.toInt())
            val startTime = info.start.toDate()
            val endTime = info.end.toDate()
            val silentLevel = SilentLevel.fromRequestValue(info.silentLevel)
            DeviceController.setOutdoorSilentModeSettingOfDay(
                startTime, endTime, silentLevel, DayOfWeek.fromRequestValue(
                    i
                )
            )
        }
    }

    /**
     * Sub code 32: setBleSensorSetting takes the temperature flag before the CO2 flag.
     */
    private fun applyCO2Setting(payload: ByteStore) {
        val reader = TemperatureCo2Settings(payload)
        if (!reader.isValid(payload)) return
        val isCo2Enabled = reader.isCo2Enabled
        val isTemperatureEnabled = reader.isTemperatureEnabled
        val concentration = CO2Concentration.fromRequestValue(reader.co2Threshold)
        DeviceController.setBleSensorSetting(isTemperatureEnabled, isCo2Enabled, concentration)
    }

    /**
     * Raw values are converted to Int for the enum lookups; hueDegrees is passed unchanged.
     */
    private fun applyDesignSettings(settings: ColorSettings) {
        val select = DesignColorSelect.fromRawValue(settings.colorSelection.toInt())
        val pattern = DesignPattern.fromRawValue(settings.pattern.toInt())
        val target = DesignTarget.fromRawValue(settings.colorScope.toInt())
        DeviceController.setDesignSetting(
            select,
            settings.hueDegrees,
            pattern,
            target
        )
    }

    /**
     * Maps the display code to Display and passes three option flags read from DisplayOptions.
     */
    private fun applyDisplay(options: DisplayOptions) {
        val displayData = Display.fromRequestValue(options.display)
        DeviceController.setMainDisplaySetting(
            displayData, options.isWhiteBlackReversal(), options.isF4Button(), options.isIconDescription()
        )
    }

    /**
     * The brightness code becomes a Luminance, while contrastValue and the steady light flag are
     * passed as read.
     */
    private fun applyLuminance(settings: LightingSettings) {
        val luminance = Luminance.fromRequestValue(settings.brightAdjust)
        DeviceController.setContrastSetting(settings.contrastValue, luminance, settings.isSteadyLight())
    }

    /**
     * Sub code 26: a missing start or end time falls back to the GeminiMobileData cleaning
     * defaults.
     */
    private fun applyCleaningSchedule(payload: ByteStore) {
        val reader = TimerSetting(payload)
        if (!reader.isValid(payload)) return
        val enabled = reader.isEnabled
        val cleaning = Cleaning.fromRequestValue(reader.action)
        val startTime = reader.startTime.toDate(GeminiMobileData.defaultCleaningStart)
        val endTime = reader.endTime.toDate(GeminiMobileData.defaultCleaningEnd)
        DeviceController.setAutoCleanSetting(enabled, cleaning, startTime, endTime)
    }

    /**
     * Reads the CO2 part of the sub code 17 payload; coefficient and collect time are passed
     * unconverted.
     */
    private fun applyTempTimer(settings: Co2Settings) {
        val co2Coefficient = settings.co2Coefficient
        val collectTime = settings.collectTime
        DeviceController.setCo2DisplaySetting(
            settings.isCo2PrevShowOn, co2Coefficient, collectTime
        )

    }

    /**
     * Merges the clock and unit fields of one block with the relative-temperature block and the
     * language decoded earlier into a single setter call; the basis temperatures pass their raw
     * value.
     */
    private fun applyClockDisplay(values: DisplaySettings, language: Language, ranges: TempRangeSettings) {
        val timeDisplayData = TimeDisplay.fromRequestValue(values.hourType)
        val meridianData = Meridian.fromRequestValue(values.ampmType)
        val tempUnitData = TempUnit.fromRequestValue(values.tempUnitType)
        val lightingData = Lighting.fromRequestValue(values.displayLit)
        val signData = Sign.fromRequestValue(values.signDisplay)
        DeviceController.setRemoteControllerDisplaySetting(
            values.isTimeShow,
            timeDisplayData,
            meridianData,
            values.isSuctionTemp,
            values.isAutoHeatcool,
            values.isDriveLed,
            tempUnitData,
            lightingData,
            signData,
            language,
            values.isLogoImg,
            ranges.isRelativeTemp,
            ranges.tempRangeDouble,
            ranges.coolingBasisTemp.value,
            ranges.heatingBasisTemp.value,
            ranges.autoBasisTemp.value,
            values.isRoomtempDisplayOnSpsts,
            values.isSettempDisplayOnSpsts
        )
    }

    /**
     * Needs exactly one underscore: a string with no underscore or with two splits into 1 or 3
     * parts and returns false. The first part must parse to a defined region and remote controller
     * type.
     */
    private fun isValidDeviceId(deviceId: String): Boolean {
        val splitDeviceId = deviceId.split("_")
        if (splitDeviceId.size != 2) return false

        val tripleDetailData = GeminiMobileData.DetailModelCode.fromString(
            splitDeviceId[0]
        )
        if (tripleDetailData.first == GeminiMobileData.Region.UNDEFINED || tripleDetailData.second == GeminiMobileData.RemoteControllerType.UNDEFINED) {
            // Region and remote controller type must be defined.
            return false
        }

        // The anchors require exactly 12 uppercase hex digits. For example, 00AABB112233 matches,
        // while 00aabb112233 or an 11-digit string does not.
        val zoneIdPattern = "^[0-9A-F]{12}\$".toRegex()
        return zoneIdPattern.matches(splitDeviceId[1])
    }
}
