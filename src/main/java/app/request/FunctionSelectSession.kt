/*
 * Runs a two-phase exchange on channel 12 that writes only the settings that differ from the
 * desired ones. sendFunctionSelect reads a unit's table in state GET_DATA. Each reply is parsed
 * into settings, and the changed pairs are recomputed against
 * DeviceController.controller.functionSelectSettings(). When onStart runs in GET_DATA, it either
 * fails on a non-SUCCESS response code, succeeds with an empty list when nothing changed, or calls
 * sendSettings. sendSettings queues one write per pair and switches to SEND_DATA. Write replies
 * are collected in responses, and the next onStart delivers them and returns to IDLE.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.device.AddressModeValueRegister
import app.device.AddressUnitRegister
import app.device.FunctionSelectSetting
import app.device.FunctionSelectSettings2
import app.listener.ListListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.ResponseCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectSendResponse
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.FunctionSelectSettings

class FunctionSelectSession : Job {

    private var listener: ListListener? = null
    /**
     * Position in pairs of the next write reply. It is reset to 0 by sendSettings and used to tag
     * each reply with its key.
     */
    private var index: Int = 0
    private var functionNo: Int = 0
    private var state: State = State.IDLE
    /**
     * Table read from the device, updated by parseSettings and compared in buildChangedSettings.
     */
    private var settings: FunctionSelectSettings = FunctionSelectSettings()
    private var unitNo: UnitNo = UnitNo.COMMON
    /**
     * (key, new value) pairs sorted by key. sendSettings sends them in this order, and replies are
     * matched to them by arrival order.
     */
    private var pairs: List<Pair<Int, Int>> = arrayListOf()
    /**
     * This same list object is passed to the listener and is cleared by the next sendSettings.
     */
    private val responses: MutableList<FunctionSelectSendResponse> = arrayListOf()

    override fun onStart() {
        when (state) {
            State.GET_DATA -> {
                // A non-SUCCESS code from the read is reported as a failure with a null error.
                if (settings.getMonitorResponseCode(functionNo, unitNo) != ResponseCode.SUCCESS) {
                    if (listener != null) {
                        listener!!.onFailure(this, null)
                    }
                } else if (pairs.size > 0) {
                    // The write phase starts from here. If it cannot be sent,
                    // FAILED_TO_SEND_FUNCTION_SELECT is reported.
                    if (sendSettings() != Result.SUCCESS) {
                        if (listener != null) {
                            val error = GeminiMobileSDKError(DeviceError.FAILED_TO_SEND_FUNCTION_SELECT)
                            listener!!.onFailure(this, error)
                        }
                    }
                } else {
                    if (listener != null) {
                        // Nothing to write, so the result is success with an empty list. The state
                        // stays GET_DATA.
                        listener!!.onSuccess(this, arrayListOf<FunctionSelectSendResponse>())
                    }
                }
            }
            State.SEND_DATA -> {
                if (listener != null) {
                    listener!!.onSuccess(this, responses)
                }

                // Returning to IDLE makes a later onStart do nothing.
                state = State.IDLE
            }
            else -> {
            }
        }
    }

    override fun onStop() {
        JobRunner.stop(this)
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError?) {
        if (listener != null) {
            listener!!.onFailure(this, error)
        }
    }

    override fun onFlag(flag: Boolean) {
        if (listener != null) {
            listener!!.onResult(this, flag)
        }
    }

    override fun onRequest(channelNo: Long, mode: Long, command: Long, response: ByteStore) {
        when (state) {
            State.GET_DATA -> {
                // The pairs are rebuilt after every read reply so they reflect the latest table.
                parseSettings(response)
                pairs = buildChangedSettings()
            }
            State.SEND_DATA -> {
                val dataSelect = FunctionSelectSetting(response)
                if (dataSelect.isValid(response)) {
                    //機能選択送信結果読み出し
                    val functionSelectResponse = FunctionSelectSendResponse()
                    functionSelectResponse.setData(dataSelect)
                    // The first element of the matching pair, its key, goes into the response
                    // code. Only valid replies advance index.
                    functionSelectResponse.updateResponseCode(functionNo, unitNo, pairs[index].first)
                    responses.add(functionSelectResponse)
                    index++
                }
            }
            else -> {
            }
        }
    }

    fun sendFunctionSelect(functionNo: Int, unitNo: UnitNo): Result {
        val connection = DeviceConnection(this)

        this.functionNo = functionNo
        this.unitNo = unitNo

        // The fields are already overwritten when UNDEFINE is rejected, but nothing is sent.
        if (unitNo == UnitNo.UNDEFINE) {
            return Result.FAILURE
        }

        //一般ユニットアドレス・値設定
        val pairData = AddressUnitRegister()
        pairData.setAddress(this.functionNo.toLong())
        pairData.setUnitNo(this.unitNo.toRequestValue())

        // Mode 0 with command 0 is the table read.
        val command = Command(0L, 0L, pairData.toPayload())
        val session = Session(12) //エアコンフェースチャネル
        session.addCommand(command)
        connection.addSession(session)

        // Set before sending so that replies are parsed as table data.
        state = State.GET_DATA
        return JobRunner.send(this, connection)
    }

    fun setListener(listener: ListListener?) {
        this.listener = listener
    }

    fun parseSettings(response: ByteStore) {
        val dataSelect2 = FunctionSelectSettings2(response)
        if (dataSelect2.readFrom(response)) {
            //テーブルヘッダ情報設定
            val head = dataSelect2.selectHead
            // The header's address, unitNo and responseCode are passed to updateData as its first
            // three arguments, in that order.
            val functionNo = head.address
            val kind = head.unitNo
            val unitNo = head.responseCode

            //テーブル情報設定
            val items = dataSelect2.selectValues
            settings.updateData(functionNo, kind, unitNo, items)
        }
    }

    /**
     * Keeps a desired value only when it differs from the read value and neither value is 0. Keys
     * missing from the desired map give null, which let skips. Example: read {1:2, 2:0, 3:5} and
     * desired {1:4, 2:3, 3:5} give [(1,4)].
     */
    fun buildChangedSettings(): List<Pair<Int, Int>> {
        val changedSettingsMap = mutableMapOf<Int, Int>()
        val orgSettings = settings
        val newSettings = DeviceController.controller.functionSelectSettings()

        // orgSettings を基準にして、指定された条件に該当する新しい変数を作成する
        for ((key, value) in orgSettings.settings) {
            if (newSettings.settings[key] != value) { // 新しい値が古い値と異なることを確認
                if (newSettings.settings[key] != 0 && value != 0) { // 新旧どちらの値も0でないことを確認
                    newSettings.settings[key]?.let { newValue ->
                        changedSettingsMap[key] = newValue
                    }
                }
            }
        }
        // Sorting by key fixes the write order that index relies on.
        val sortedMap = changedSettingsMap.toSortedMap()
        return sortedMap.toList()
    }

    fun sendSettings(): Result {
        val connection = DeviceConnection(this)

        //一般ユニットアドレス・モード・値設定
        val pairData = AddressModeValueRegister()
        pairData.setAddress(functionNo.toLong())
        pairData.setUnitNo(unitNo.toRequestValue())

        val session = Session(12) //エアコンフェースチャネル
        for (pair in pairs) {
            pairData.setMode(pair.first.toLong())
            pairData.setValue(pair.second.toLong())

            // Mode 1 with command 0 writes one setting.
            val command = Command(1L, 0L, pairData.toPayload())
            session.addCommand(command)
        }
        connection.addSession(session)

        state = State.SEND_DATA

        // Reset before sending so that the first reply maps to pairs[0] and only this run's
        // responses are collected.
        index = 0
        responses.clear()

        return JobRunner.send(this, connection)
    }

    enum class State(private val value: Int) {
        IDLE(0),
        GET_DATA(1),
        SEND_DATA(2);
    }
}
