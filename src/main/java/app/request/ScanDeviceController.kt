/*
 * Tracks nearby BLE devices during a scan and reports arrivals, sightings and departures to a
 * TextListener. startScan clears the list, registers this object as the scan callback and starts
 * scanning. onReady then starts a timer that runs confirmExistingDevices every confirmPeriod.
 * Between ticks, onPeripheralFound adds new devices or refreshes known ones and sets isConnected
 * as a seen-since-last-tick flag. Each tick clears that flag on devices that were seen and drops
 * those that were not. finishScan stops the timer and unregisters the callback.
 */
package app.request

import app.ble.Device
import app.listener.SessionListener
import app.listener.TextListener
import app.util.TaskTimer
import bluetooth.Peripheral
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import java.util.TimerTask

/**
 * デバイス発見操作クラス
 */
class ScanDeviceController : SessionListener {

    /** 通知受信リスナー */
    var listener: TextListener? = null

    /** 発見デバイスリスト */
    private val devices: MutableList<Device> = mutableListOf()

    /** 検索タイマ */
    private var confirmTimer: TaskTimer? = null

    /** デバイス発見間隔タイムアウト */
    private var confirmPeriod: Double = 5.0

    /** 発見可能な最大デバイス数  */
    private val maxDevices: Long = 64

    /**
     * デバイスリストのクリア
     */
    private fun clearDevices() {
        devices.clear()
    }

    /**
     * デバイスのタイムスタンプ確認
     */
    internal inner class ConfirmTimerTask : TimerTask() {
        override fun run() {
            confirmExistingDevices()
        }
    }

    /**
     * デバイスのタイムスタンプ確認
     */
    fun confirmExistingDevices() {
        Logger.verbose("ScanDeviceController: OnConfirmExist")

        val removeCandidates = mutableListOf<Long>()
        val lenDevices = devices.count()
        // Seen devices are reported again through onSuccess and their flag is reset, so a device
        // must be found again before the next tick or that tick removes it.
        for (i in 0 until lenDevices) {
            val candidate = devices[i]
            if (candidate.isConnected) {
                candidate.isConnected = false
                listener?.onSuccess(this, candidate)
            } else {
                // 一定時間未検出の機器
                listener?.onText(this, candidate.uuid)
                removeCandidates.add(i.toLong())
            }
        }

        // Indexes are removed from highest to lowest so that each removal doesn't shift the
        // indexes still waiting. A removed device has its peripheral's event handler cleared and
        // its handle dropped.
        for (i in removeCandidates.reversed()) {
            val id = i.toInt()
            val device = devices.removeAt(id)
            device.handle?.let { peripheral ->
                peripheral.clearEventHandler()
                device.handle = null
            }
            Logger.verbose(String.format("ScanDeviceController: OnConfirmExist -> Remove:%d", i))
        }
    }

    override fun onAuthResult(authResult: Boolean) {
        listener?.onResult(this, authResult)
    }

    override fun onReady() {
        confirmTimer?.stop()
        confirmTimer = null

        // Any earlier timer is stopped first so only one confirm timer runs. The period used is
        // the one stored by startScan.
        confirmTimer = TaskTimer(confirmPeriod, ConfirmTimerTask(), true)
    }

    override fun onPeripheralFound(name: String?, peripheralUuid: String, timestamp: Long, peripheral: Peripheral) {
        // Only readings below 127 are handled, and a peripheral with no name is ignored. The value
        // is kept as the device's rssi.
        if (timestamp < 127) {
            // デバイスの発見
            val devicesName: String = name ?: return

            // 追加済みデバイスかどうかチェック
            val equalsDevices: List<Device> = devices.filter { device ->
                (device.uuid == peripheralUuid)
            }

            // Once the list holds 64 devices, an unseen uuid falls into the else branch, finds no
            // match and is dropped. A known uuid only has its name, rssi and handle refreshed.
            if (equalsDevices.count() == 0 && devices.count() < maxDevices) {
                // デバイスリストに存在しないデバイスでデバイス数が少ない場合
                val device = Device(devicesName, peripheralUuid, peripheral)
                device.rssi = timestamp
                device.isConnected = true
                devices.add(device)

                // リストの追加を通知する
                listener?.onSuccess(this, device)
            } else {
                // デバイスリストに存在するデバイス
                val device = equalsDevices.firstOrNull() ?: return
                device.deviceName = devicesName
                device.rssi = timestamp;
                device.isConnected = true
                device.handle = peripheral
            }
        }
    }

    /**
     * デバイス発見開始
     * @param confirmPeriod デバイス発見間隔タイムアウト
     * @return Result:リクエスト実行結果
     */
    fun startScan(confirmPeriod: Double): GeminiMobileSDK.Result {
        clearDevices()

        BleSubLayer.setScanCallback(this)

        // The period is stored before scanning starts so the timer created later in onReady uses
        // it.
        this.confirmPeriod = confirmPeriod

        return BleSubLayer.startScan()
    }

    /**
     * 通知先として自身を再登録
     */
    fun stopScanning() {
        // Unlike finishScan, this leaves the confirm timer running and does not stop the scan.
        BleSubLayer.setScanCallback(this)
    }

    /**
     * デバイス発見完了
     * @return リクエスト実行結果
     */
    fun finishScan(): GeminiMobileSDK.Result {
        confirmTimer?.stop()
        confirmTimer = null

        BleSubLayer.setScanCallback(null)

        return BleSubLayer.stopScan()
    }
}
