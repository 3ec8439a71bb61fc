/*
 * Fetches service items (remote-controller names, model and serial codes, error and respite
 * histories, CO2 and electricity figures) and operation data from the device in one request. Each
 * parsed reply is stored in DeviceController.controller, and progress is reported through a
 * StateListener. requestServiceData clears pendingStates, then builds up to three sessions in this
 * order: layer 5 settings, layer 7 mode data and layer 13 operation data. Each builder appends its
 * commands and, in the same order, the receive states its replies will complete. After execute
 * succeeds, dispatchNextState announces the first queued state, and onRequest announces the next
 * one each time a state-completing reply arrives.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.ProtocolUtils
import app.device.DailyCo2Emissions
import app.device.DailyElectricity
import app.device.ElectricityConsumptionSettings
import app.device.ErrorHistoryInfoSettings
import app.device.ErrorHistoryItemSettings
import app.device.ErrorHistoryRespiteSettings
import app.device.HistoryNumberRegister
import app.device.HistoryNumberRegisterSecondary
import app.device.IndexRegister
import app.device.IndexRegisterSecondary
import app.device.MonthlyCo2Emissions
import app.device.ModelNumberReader
import app.device.RcNames
import app.device.SerialNumberReader
import app.device.SetTimeSettings
import app.listener.StateListener
import app.operation.MxDataRecord
import app.protocol.fields.DataMxFrame
import app.protocol.fields.OutdoorUnitStatus
import app.protocol.fields.RequestDataPacket
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import java.text.ParseException

/**
 * サービス項目情報取得処理クラス
 */
class ServiceDataController : Job {

    /** 通知受信リスナー */
    var listener: StateListener? = null

    /** リクエストID */
    private val requestId: Long = 15
    /** 現在のサービス項目受信ステータス */
    private var currentState: GeminiMobileServiceData.ReceiveState = GeminiMobileServiceData.ReceiveState.REMOTE_CONTROLLER_NAME
    /** 次ステータスキー */
    private val pendingStates: MutableList<GeminiMobileServiceData.ReceiveState> = mutableListOf()

    /**
     * 全サービス項目の情報要求メッセージを作成
     * <p>
     * @return Commandリスト
     */
    fun buildSettingRequests(remoteName: Boolean,
                             modelSerial: Boolean,
                             errorHistory: Boolean,
                             co2Emissions: Boolean,
                             electricityConsumption: Boolean,
                             errorRespite: Boolean):
            List<Command> {
        // Commands and pendingStates entries are appended in step, one state per reply that will
        // advance in onRequest rather than one per command. For example, with modelSerial,
        // co2Emissions and electricityConsumption set, the queue holds MODEL_AND_SERIAL_SETTING,
        // then CO2_EMISSION, then 14 ELECTRICITY_CONSUMPTION entries.
        val commands = mutableListOf<Command>();

        if (remoteName) {
            val remoteNameRequest = ByteStore()
            commands.add(
                Command(0L,
                    16L,
                    remoteNameRequest)
            )
            pendingStates.add(GeminiMobileServiceData.ReceiveState.REMOTE_CONTROLLER_NAME)
        }

        if (modelSerial) {
            // Indexes 0 through 15 each send a model read (command 19) and a serial read (command
            // 20), 32 commands in all. Only one state is queued, because onRequest advances only
            // on the serial reply for index 15.
            for (i in 0 until 16) {
                val indexRegister = IndexRegister()
                indexRegister.setIndex(i.toLong())

                commands.add(
                    Command(0L,
                        19L,
                        indexRegister.toData())
                )

                val indexRegister2 = IndexRegisterSecondary()
                indexRegister2.setIndex(i.toLong())

                commands.add(
                    Command(0L,
                        20L,
                        indexRegister2.toData())
                )
            }
            pendingStates.add(GeminiMobileServiceData.ReceiveState.MODEL_AND_SERIAL_SETTING)
        }

        if (errorHistory) {
            // When ProtocolUtils reports ERROR_HISTORY_AND_HA_DEVICE support for this firmware
            // build, one command 23 is sent per entry and each reply advances. Otherwise a single
            // command 23 with an empty payload is sent, and its one reply advances. onRequest
            // repeats this check so that each reply is parsed in the matching form.
            if (ProtocolUtils.CONVERTERS.isSupported(1L,
                    BleSubLayer.firmwareBuild,
                    ProtocolUtils.SettingType.ERROR_HISTORY_AND_HA_DEVICE))
            {
                var keys = ErrorHistoryInfoSettings.ErrorHistoryInfoKeys
                // The entry count comes from ErrorHistoryInfoKeys for the firmware build. If it is
                // 0, no command 23 and no state is added.
                var entryCount = keys.countEntries(1L,
                    BleSubLayer.firmwareBuild)

                val historyNumber = HistoryNumberRegister()
                var i = 0L
                while (i < entryCount) {
                    historyNumber.setHistNumber(i)

                    commands.add(
                        Command(0L,
                            23L,
                            historyNumber.toData())
                    )
                    pendingStates.add(GeminiMobileServiceData.ReceiveState.ERROR_HISTORY)

                    ++i
                }
            } else {
                commands.add(
                    Command(0L,
                        23L,
                        ByteStore())
                )
                pendingStates.add(GeminiMobileServiceData.ReceiveState.ERROR_HISTORY)
            }
        }

        if (errorRespite) {
            val historyNumber = HistoryNumberRegisterSecondary()

            var i = 0L
            // History numbers 0 to 31 each get a command 30 and a state of their own, since every
            // command 30 reply advances.
            while (i < 32L) {
                historyNumber.setHistNumber(i)

                commands.add(
                    Command(
                        0L,
                        30L,
                        historyNumber.toData()
                    )
                )
                pendingStates.add(GeminiMobileServiceData.ReceiveState.ERROR_RESPITE_HISTORY)

                ++i
            }
        }

        if (co2Emissions) {
            // Two commands but only one state: the command 12 reply returns early in onRequest,
            // and only the command 13 reply advances.
            commands.add(
                Command(
                    0L,
                    12L,
                    ByteStore()
                )
            )
            commands.add(
                Command(
                    0L,
                    13L,
                    ByteStore()
                )
            )
            pendingStates.add(GeminiMobileServiceData.ReceiveState.CO2_EMISSION)
        }

        if (electricityConsumption) {
            // In onData, commands 14 and 28 return without advancing. Every command 29 response
            // advances, so each has its own state.
            val setTimeRequest = ByteStore()
            commands.add(
                Command(
                    0L,
                    14L,
                    setTimeRequest
                )
            )

            // Command 28 is sent 32 times, each carrying a single payload byte from 0 to 31.
            var counter = 0
            while (counter < 32)
            {
                commands.add(
                    Command(
                        0L,
                        28L,
                        ByteStore(byteArrayOf(counter.toByte()))
                    )
                )
                ++counter
            }

            // Command 29 carries a single payload byte from 0 to 13. Each of these 14 commands
            // queues a state.
            counter = 0
            while (counter < 14) {
                commands.add(
                    Command(
                        0L,
                        29L,
                        ByteStore(byteArrayOf(counter.toByte()))
                    )
                )
                pendingStates.add(GeminiMobileServiceData.ReceiveState.ELECTRICITY_CONSUMPTION)
                ++counter
            }
        }

        return (commands)
    }

    /**
     * 全運転項目の情報要求メッセージを作成
     * <p>
     * @return Commandリスト
     */
    fun buildModeRequests(
        remoteControllerAddress: Long?,
        requestDataType: GeminiMobileData.RequestDataType?,
        withOperationDetail: Boolean,
        withOperationData: Boolean): List<Command>
    {
        // Returns an empty list when operation detection is requested or when the address or data
        // type is null. In the detection case, buildOperationRequests asks for the data on layer
        // 13 instead.
        val commands: MutableList<Command> = mutableListOf<Command>()
        // 検出要求がある場合は運転項目を要求しない
        if (withOperationData) {
            return (commands)
        }

        if (remoteControllerAddress == null)
        {
            return (commands)
        }

        if (requestDataType == null)
        {
            return (commands)
        }

        // Basic operation data (command 2) is requested only for MODE1. Detail data (command 3) is
        // requested for any non-null type whenever withOperationDetail is set, and both use the
        // same payload.
        if (requestDataType == GeminiMobileData.RequestDataType.MODE1)
        {
            // 運転データリクエストメッセージ
            commands
                .add(Command(0L,
                    2L,
                    buildRequestPayload(remoteControllerAddress, requestDataType)))
            pendingStates.add(GeminiMobileServiceData.ReceiveState.OPERATION_DATA)
        }

        if (withOperationDetail)
        {
            // 詳細運転データリクエストメッセージ
            commands
                .add(Command(0L,
                    3L,
                    buildRequestPayload(remoteControllerAddress, requestDataType)))
            pendingStates.add(GeminiMobileServiceData.ReceiveState.DETAIL_OPERATION_DATA)
        }

        return (commands)
    }

    /**
     * 全運転項目の情報要求メッセージを作成
     * <p>
     * @return Commandリスト
     */
    fun buildOperationRequests(withLogoDetection: Boolean): List<Command> {
        val commands: MutableList<Command> = mutableListOf<Command>()

        if (!withLogoDetection) {
            return (commands)
        }

        // With detection on, operation data is requested here with an empty payload. This is the
        // counterpart of the early return in buildModeRequests.
        commands
            .add(Command(0L,
                2L, ByteStore()))
        pendingStates.add(GeminiMobileServiceData.ReceiveState.OPERATION_DATA)

        return (commands)
    }

    /**
     * サービス項目情報取得成功後のハンドラ
     * @param data サービス項目データ
     */
    fun handleModelResponse(data: ModelNumberReader) {
        val address = data.readAddress()
        val controller = DeviceController.controller
        // A slim controller stores all five code sets. Otherwise only the readIc1Codes set is
        // stored.
        if (controller.isSlimMode()) {
            controller.setModelCodes(address,
                data.readOcCodes(), data.readIc1Codes(), data.readIc2Codes(), data.readIc3Codes(), data.readIc4Codes())
        } else {
            controller.setModelCode(address, data.readIc1Codes())
        }
    }

    /**
     * サービス項目情報取得成功後のハンドラ
     * @param data サービス項目データ
     */
    fun handleSerialResponse(data: SerialNumberReader) {
        // Serial codes follow the same slim/non-slim split as model codes in handleModelResponse,
        // stored under the address read from the reply.
        val address = data.readAddress()
        val controller = DeviceController.controller
        if (controller.isSlimMode()) {
            controller.setSerialCodes(address,
                data.readOcCodes(), data.readIc1Codes(), data.readIc2Codes(), data.readIc3Codes(), data.readIc4Codes())
        } else {
            controller.setSerialCode(address, data.readIc1Codes())
        }
    }

    /**
     * エンティティデータ解析メッセージを作成
     * @param requestDataType リクエストデータ種別
     * @return データ要求
     */
    private fun buildRequestPayload(remoteControllerAddress: Long, requestDataType: GeminiMobileData.RequestDataType): ByteStore {
        // Packs the controller address and the type's request value into the payload shared by
        // layer 7 commands 2 and 3.
        val requestData = RequestDataPacket()
        requestData.setAddress(remoteControllerAddress)
        requestData.setRequestData(requestDataType.toRequestValue())

        return (requestData.toData())
    }

    /**
     * 次サービス項目情報を取得
     */
    fun dispatchNextState() {
        // States are taken from the head, so they come out in the order the builders queued them.
        // With the queue empty nothing is announced, and currentState keeps its last value.
        if (0 < pendingStates.size) {
            val state = pendingStates.removeAt(0)
            currentState = state
            listener?.onStateUpdate(this, state, null)
        }
    }

    override fun onStart() {
        listener?.onSuccess(this)
    }

    override fun onFlag(result: Boolean) {
        listener?.onResult(this, result)
    }

    @Throws(ParseException::class)
    override fun onRequest(layer: Long, subLayer: Long, command: Long, frame: ByteStore) {
        // Only replies with subLayer 0 on layer 5, on layer 7, or for layer 13 command 2 are
        // handled, and any other reply returns without storing or advancing. A reply that fails
        // its own validity check is not stored, but it still advances when its branch falls
        // through to dispatchNextState.
        if (layer == 5L && subLayer == 0L) {
            when (command) {
                16L -> {
                    val field = RcNames(frame)
                    if (field.isValid(frame)) {
                        DeviceController.controller.setRemoteControllerNames(field.names.toMutableList())
                    }
                }
                23L -> {
                    // The same support check as in buildSettingRequests picks the parser, so each
                    // reply is read in the form its request was built for. Every command 23 reply
                    // advances, matching one queued state per command.
                    if (ProtocolUtils.CONVERTERS.isSupported(1L,
                            BleSubLayer.firmwareBuild,
                            ProtocolUtils.SettingType.ERROR_HISTORY_AND_HA_DEVICE)) {
                        val hist = ErrorHistoryItemSettings(frame)
                        if (hist.readFrom(frame)) {
                            DeviceController.controller.updateServiceErrorHistoryItem(hist)
                        }
                    } else {
                        val hist = ErrorHistoryInfoSettings(frame, 1L,
                            BleSubLayer.firmwareBuild)
                        if (hist.readFrom(frame)) {
                            DeviceController.controller.addErrorHistory(hist)
                        }
                    }
                }
                30L -> {
                    val hist = ErrorHistoryRespiteSettings(frame)
                    if (hist.readFrom(frame)) {
                        DeviceController.controller.addErrorRespiteHistory(hist)
                    }
                }
                19L -> {
                    val model = ModelNumberReader(frame)
                    if (model.acceptsResponse(frame)) {
                        handleModelResponse(model)
                    }
                    // 型番応答では次ステータスへ進まない
                    return
                }
                20L -> {
                    val serial = SerialNumberReader(frame)
                    // A rejected serial reply returns here and never advances, even when it is the
                    // reply for index 15.
                    if (!serial.acceptsResponse(frame)) {
                        return
                    }

                    handleSerialResponse(serial)

                    // 最終インデックスの応答でのみ次ステータスへ進む
                    if (serial.readIndex() != requestId) {
                        return
                    }
                }
                // Command 12 is the daily and 13 the monthly CO2 frame, as ParameterRequestJob reads
                // them and as electricity runs finer data first (28, then 29).
                12L -> {
                    val result = DailyCo2Emissions(frame)
                    if (result.isValid(frame)) {
                        DeviceController.controller.setDailyCo2Emissions(result)
                    }
                    // Returning here keeps the two CO2 commands tied to the single queued
                    // CO2_EMISSION state, which the command 13 reply completes.
                    return
                }
                13L ->
                {
                    val result = MonthlyCo2Emissions(frame)
                    if (result.isValid(frame)) {
                        DeviceController.controller.setMonthlyCo2Emissions(result)
                    }
                }
                14L -> {
                    val result = SetTimeSettings(frame)
                    if (result.readFrom(frame)) {
                        DeviceController.controller.setTime(result)
                    }
                    return
                }
                28L -> {
                    val result = ElectricityConsumptionSettings(frame)
                    if (result.readFrom(frame)) {
                        DeviceController.controller.addMonthlyElectricity(result)
                    }
                    return
                }
                29L -> {
                    val result = DailyElectricity(frame)
                    if (result.isValid(frame)) {
                        DeviceController.controller.addDailyElectricity(result)
                    }
                }
                else -> return
            }
        }
        else if (layer == 7L && subLayer == 0L)
        {
            when (command) {
                2L -> {
                    val result = DataMxFrame(frame)
                    if (result.isValid(frame)) {
                        DeviceController.controller.setOperationData(result.dataMx)
                    }
                }
                3L ->
                {
                    val result = OutdoorUnitStatus(frame)
                    if (result.isValid(frame)) {
                        DeviceController.controller.setOutdoorUnitStatus(result)
                    }
                }
                else -> return
            }
        }
        else
        {
            if (layer != 13L || subLayer != 0L || command != 2L) {
                return
            }

            // Both this layer 13 reply and a layer 7 command 2 reply end in setOperationData, but
            // each is parsed from a different frame type.
            val result = MxDataRecord(frame)
            if (result.isValid(frame)) {
                DeviceController.controller.setOperationData(result.data)
            }
        }

        // Reached by every reply that completes a state, including ones that failed validation, so
        // the listener sees progress even when no data was stored.
        dispatchNextState()
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError) {
        listener?.onFailure(this, error)
    }

    /**
     * サービス項目情報取得 要求
     * @param doRemoteControllerName リモコン名前取得リクエストフラグ
     * @param doModel 型番取得リクエストフラグ
     * @param doHistory 履歴取得リクエストフラグ
     * @param doCO2 CO2取得リクエストフラグ
     * @param doElectricity 電力取得リクエストフラグ
     * @param doErrorRespite エラーリスペイト履歴取得リクエストフラグ
     * @param operationRemoteControllerAddress 運転アドレス
     * @param operationRequestType 運転項目リクエスト種別
     * @param doOperationDetails 運転項目詳細データ取得リクエストフラグ
     * @param doOperationDetection コントロール・ロゴ認識リクエストフラグ
     * @see GeminiMobileServiceData.ReceiveState
     * @return Result:リクエスト実行結果
     */
    fun requestServiceData(doRemoteControllerName: Boolean,
          doModel: Boolean,
          doHistory: Boolean,
          doCO2: Boolean,
          doElectricity: Boolean,
          doErrorRespite: Boolean,
          operationRemoteControllerAddress: Long?,
          operationRequestType: GeminiMobileData.RequestDataType?,
          doOperationDetails: Boolean,
          doOperationDetection: Boolean):
            GeminiMobileSDK.Result
    {
        val request = DeviceConnection(this)
        // pendingStates is cleared before building because every builder appends to it. Without
        // this, states left from an earlier request would be announced first.
        pendingStates.clear()

        // サービス項目反映
        val settingCommands =
            buildSettingRequests(
                doRemoteControllerName,
                doModel,
                doHistory,
                doCO2,
                doElectricity,
                doErrorRespite)

        // Each group becomes its own session only when it has commands. The session's layer
        // number, 5, 7 or 13, is what onRequest matches replies on.
        if (0 < settingCommands.size) {
            val session = Session(5L)
            session.addCommands(settingCommands)
            request.addSession(session)
        }

        // 運転項目反映
        val modeCommands =
            buildModeRequests(
                operationRemoteControllerAddress,
                operationRequestType,
                doOperationDetails,
                doOperationDetection)

        if (0 < modeCommands.size) {
            val session = Session(7L)
            session.addCommands(modeCommands)
            request.addSession(session)
        }

        // 運転項目反映
        val operationCommands =
            buildOperationRequests(
                doOperationDetection)

        if (0 < operationCommands.count()) {
            val session = Session(13L)
            session.addCommands(operationCommands)
            request.addSession(session)
        }

        // When no flags or operation parameters produce a command, nothing is executed and
        // NO_SESSION_COMMANDS is returned.
        if (request.sessions.count() == 0)
        {
            return (GeminiMobileSDK.Result.NO_SESSION_COMMANDS)
        }

        // リクエストを登録
        val result = execute(request)
        // The first state is announced only once the request is accepted. On failure the queue
        // stays filled until the next call clears it.
        if (result == GeminiMobileSDK.Result.SUCCESS)
        {
            dispatchNextState()
        }

        return (result)
    }
}
