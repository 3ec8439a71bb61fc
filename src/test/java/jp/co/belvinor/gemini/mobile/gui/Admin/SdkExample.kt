package jp.co.belvinor.gemini.mobile.gui.Admin

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK.Result
import jp.co.belvinor.gemini.mobile.sdk.delegate.GeminiMobileSDKDelegate
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailMode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.LoginUserType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.RemoteControllerStandIn

/**
 * A caller of GeminiMobileSDK, run under Robolectric: it implements the delegate and calls setKey
 * with the key in the environment variable GEMINI_SDK_KEY. Only after SUCCESS does it go on, with
 * stubs.RemoteControllerStandIn in place of the BLE remote controller, to [useRemoteController].
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample : GeminiMobileSDKDelegate {
    companion object {
        const val PASSWORD = "1234"

        /**
         * JvmStatic makes main a static method of the class, so the JVM launcher can start it.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(SdkExample::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    /**
     * GeminiMobileSDK is an object, so its state carries over from one call to the next in this
     * test.
     */
    private val sdk = GeminiMobileSDK
    /**
     * Each entry is a callback name with its arguments; LinkedBlockingQueue lets await poll with a
     * timeout.
     */
    private val heard = LinkedBlockingQueue<Pair<String, List<Any?>>>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // A missing variable is passed as an empty key, and the key's fate is decided by setKey's
        // result.
        val result = sdk.setKey(System.getenv("GEMINI_SDK_KEY") ?: "", app)
        println("setKey: $result")
        // Any result other than SUCCESS ends the test early without failing it.
        if (result != Result.SUCCESS) return
        // Robolectric's Bluetooth adapter on, location allowed, and the stand-in device in range.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        // The constructor is called only for its effect; the instance is not kept.
        RemoteControllerStandIn(PASSWORD)
        useRemoteController(PASSWORD)
    }

    /** What a caller does once setKey has succeeded. */
    fun useRemoteController(password: String) {
        sdk.setDelegate(this)
        // Index 1 is bdAddress, because on stores didDiscoverDevice's arguments as deviceName,
        // bdAddress, rssi. That address is the id used for connecting and logging in.
        val id = await(sdk.startScanDevice(1.0), "didDiscoverDevice")[1] as String
        sdk.stopScanDevice()
        await(sdk.confirmConnection(id), "didConfirmConnection")

        // setUser returns nothing awaited; it comes before getAllSettings, which is then awaited.
        sdk.setUser(LoginUserType.ADMIN, password)
        await(sdk.getAllSettings(), "didReceiveAdminSettings")
        // The !! fails the run if no lock setting is available after the settings were received.
        println("lock on: ${sdk.getLockSetting()!!.isLockOn}")
        await(sdk.syncTime(), "didSyncTime")
        // Turns on the first flag and clears the other ten; sendAllSettings below writes the
        // settings to the device.
        sdk.setLockSetting(true, false, false, false, false, false, false, false, false, false, false)
        await(sdk.sendAllSettings(false), "didSendAdminSettings")

        await(sdk.login(id, password), "didLogin")
        // Each operation command ends with the same didSendCommand callback, so every step is
        // awaited before the next call.
        await(sdk.setPower(true), "didSendCommand")
        await(sdk.setMode(DetailMode.COOLING), "didSendCommand")
        await(sdk.setTemp(26.0), "didSendCommand")
        await(sdk.getOperationInfo(), "didSendCommand")
        // Read after getOperationInfo has finished, so the printed state follows that exchange.
        sdk.getState()!!.let { println("unit: power ${it.isPowerOn}, ${it.detailMode}, ${it.coolingTemp}") }

        await(sdk.startMonitor(1.0), "didUpdateStatus")
        // The stopMonitor and logout results are only printed, not checked.
        println("stopMonitor: ${sdk.stopMonitor()}, logout: ${sdk.logout()}")
    }

    /** Prints a call's result and waits for the callback that ends it; a didFailTo… callback stops the example. */
    private fun await(result: Result, callback: String): List<Any?> {
        println("$result -> $callback")
        check(result == Result.SUCCESS)
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null from the 10 ms poll loops back to idle the looper again.
            val (name, args) = heard.poll(10, TimeUnit.MILLISECONDS) ?: continue
            // Failure callbacks are checked before the match, so any didFailTo… callback stops the
            // run, whichever callback is awaited.
            check(!name.startsWith("didFailTo")) { "$name $args" }
            // Callbacks with other names are dropped. The first match returns, so an earlier
            // leftover of the same name would end this wait at once.
            if (name == callback) return args
        }
        throw IllegalStateException("no $callback")
    }

    /**
     * The vararg array becomes a list, so await gets positional arguments.
     */
    private fun on(name: String, vararg args: Any?) {
        heard.add(name to args.toList())
    }

    override fun didUpdateBleDeviceState(isPoweredOn: Boolean) = on("didUpdateBleDeviceState", isPoweredOn)
    override fun didDiscoverDevice(deviceName: String?, bdAddress: String, rssi: Long) = on("didDiscoverDevice", deviceName, bdAddress, rssi)
    override fun didLoseDevice(bdAddress: String) = on("didLoseDevice", bdAddress)
    override fun didConfirmConnection() = on("didConfirmConnection")
    /**
     * Errors are stored as their getErrorString text, so a failure message from await reads as
     * text.
     */
    override fun didFailToConfirmConnection(error: GeminiMobileSDKError?) = on("didFailToConfirmConnection", error?.getErrorString())
    override fun didLogin() = on("didLogin")
    override fun didFailToLogin(error: GeminiMobileSDKError?) = on("didFailToLogin", error?.getErrorString())
    override fun didSendCommand() = on("didSendCommand")
    override fun didUpdateStatus() = on("didUpdateStatus")
    /**
     * isJobEmpty is not recorded; only the error text is kept.
     */
    override fun didFailToUpdateStatus(error: GeminiMobileSDKError?, isJobEmpty: Boolean) = on("didFailToUpdateStatus", error?.getErrorString())
    override fun didFailToCommunicate(error: GeminiMobileSDKError?) = on("didFailToCommunicate", error?.getErrorString())
    override fun didLoginAdmin(isTimeIsNotSet: Boolean?) = on("didLoginAdmin", isTimeIsNotSet)
    override fun didFailToLoginAdmin(error: GeminiMobileSDKError?) = on("didFailToLoginAdmin", error?.getErrorString())
    override fun didFailToReceiveAdminSettings(error: GeminiMobileSDKError?) = on("didFailToReceiveAdminSettings", error?.getErrorString())
    override fun didReceiveAdminSettings(excludedCommands: List<Any?>) = on("didReceiveAdminSettings", excludedCommands)
    /**
     * Only the device name is recorded; excludedCommands is dropped.
     */
    override fun didSendAdminSettings(bleDefaultDeviceName: String, excludedCommands: List<Any?>) = on("didSendAdminSettings", bleDefaultDeviceName)
    /**
     * A send can fail with several errors, and each is turned into its string.
     */
    override fun didFailToSendAdminSettings(errors: List<GeminiMobileSDKError>) = on("didFailToSendAdminSettings", errors.map { it.getErrorString() })
    override fun didSendFunctionSelectStatus() = on("didSendFunctionSelectStatus")
    override fun didFailToSendFunctionSelectStatus(error: GeminiMobileSDKError?) = on("didFailToSendFunctionSelectStatus", error?.getErrorString())
    override fun didSendFunctionSelectSetting() = on("didSendFunctionSelectSetting")
    override fun didUpdateFunctionSelectStatus() = on("didUpdateFunctionSelectStatus")
    override fun didFailToUpdateFunctionSelectStatus(error: GeminiMobileSDKError?, isJobEmpty: Boolean) = on("didFailToUpdateFunctionSelectStatus", error?.getErrorString())
    override fun didUpdateReceiveServiceSettingsState(state: GeminiMobileServiceData.ReceiveState, subState: Int?) = on("didUpdateReceiveServiceSettingsState", state, subState)
    override fun didUpdateMaintenanceDataInfo(isCollecting: Boolean, mode: GeminiMobileServiceData.MaintenanceDataMode) = on("didUpdateMaintenanceDataInfo", isCollecting, mode)
    override fun didFailToUpdateMaintenanceDataInfo(error: GeminiMobileSDKError?, isJobEmpty: Boolean) = on("didFailToUpdateMaintenanceDataInfo", error?.getErrorString())
    override fun didReceiveDataMonitoring(response: RequestCodeResult.ResponseCode) = on("didReceiveDataMonitoring", response)
    override fun didSendCommandWithTimeInfo(isTimeIsNotSet: Boolean) = on("didSendCommandWithTimeInfo", isTimeIsNotSet)
    override fun didFailToSyncTime(error: GeminiMobileSDKError?) = on("didFailToSyncTime", error?.getErrorString())
    override fun didSyncTime() = on("didSyncTime")
    override fun didReceiveBleSensor() = on("didReceiveBleSensor")
    override fun didSendBleSensor() = on("didSendBleSensor")
    override fun didFailToReceiveBleSensor(error: GeminiMobileSDKError?) = on("didFailToReceiveBleSensor", error?.getErrorString())
    override fun didFailToSendBleSensor(error: GeminiMobileSDKError?) = on("didFailToSendBleSensor", error?.getErrorString())
    override fun didSendElectricityConsumptionUpdateState(progress: Int) = on("didSendElectricityConsumptionUpdateState", progress)
    override fun didSendLogoImage() = on("didSendLogoImage")
    override fun didFailToSendLogoImage(error: GeminiMobileSDKError?) = on("didFailToSendLogoImage", error?.getErrorString())
}
