package jp.co.belvinor.gemini.mobile.sdk.controller

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import app.context.AppContextHolder
import app.request.ActivityLifecycleTracker
import app.request.DeviceController
import java.lang.reflect.Proxy
import java.util.Collections
import jp.co.belvinor.gemini.mobile.sdk.delegate.GeminiMobileSDKDelegate
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.RemoteControllerStandIn

/**
 * For tests only: puts GeminiMobileSDK where a successful setKey leaves it (context set, the
 * controller set up, the lifecycle tracker registered, state IDLE) through the SDK's own members,
 * without a key. Like setKey, a repeat call only sets the context again.
 */
object SdkTestSetup {
    const val PASSWORD = "1234"

    /** Delegate callbacks in arrival order: name and arguments. */
    val events: MutableList<Pair<String, List<Any?>>> = Collections.synchronizedList(mutableListOf())

    private val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeminiMobileSDKDelegate::class.java)) { _, method, args ->
        events.add(method.name to (args?.toList() ?: emptyList()))
        null
    } as GeminiMobileSDKDelegate

    // The SDK keeps the adapter it first got for the whole sandbox, so its tests share one device.
    private var standIn: RemoteControllerStandIn? = null
    private var deviceId: String? = null

    fun enter(application: Application) {
        // The device's Bluetooth is on: the SDK keeps the adapter state it first sees.
        shadowOf(application.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        AppContextHolder.instance.setContext(application.applicationContext)
        if (GeminiMobileSDK.state == GeminiMobileSDK.State.INITIALIZING) {
            DeviceController.controller
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
            GeminiMobileSDK.updateState(GeminiMobileSDK.State.IDLE)
        }
    }

    /**
     * Bluetooth on, location allowed, the SDK entered with the recording delegate, and the
     * sandbox's stand-in remote controller, answering with [PASSWORD].
     */
    fun device(): RemoteControllerStandIn {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        enter(app)
        GeminiMobileSDK.setDelegate(delegate)
        val device = standIn ?: RemoteControllerStandIn(PASSWORD).also { standIn = it }
        device.password = PASSWORD
        device.answering = true
        device.badChecksum = false
        device.responseCode = 0
        device.answer = null
        return device
    }

    /** Waits for the delegate callback [name] and gives its arguments. */
    fun waitFor(name: String, seconds: Int = 30): List<Any?> {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(events) { events.firstOrNull { it.first == name }?.let { return it.second } }
            Thread.sleep(10)
        }
        throw AssertionError("no $name; callbacks: ${events.map { it.first }}")
    }

    /** Scans for the device once per sandbox and gives its id. */
    fun scan(): String {
        device()
        deviceId?.let { return it }
        events.clear()
        assertEquals(GeminiMobileSDK.Result.SUCCESS, GeminiMobileSDK.startScanDevice(1.0))
        val id = waitFor("didDiscoverDevice")[1] as String
        GeminiMobileSDK.stopScanDevice()
        return id.also { deviceId = it }
    }

    /** The SDK logged in to the stand-in with [PASSWORD]: state LOGGED_IN, callbacks cleared. */
    fun loggedIn(): RemoteControllerStandIn {
        val id = scan()
        if (GeminiMobileSDK.getInternalState() != GeminiMobileSDK.State.LOGGED_IN) {
            events.clear()
            assertEquals(GeminiMobileSDK.Result.SUCCESS, GeminiMobileSDK.login(id, PASSWORD))
            waitFor("didLogin")
        }
        events.clear()
        return standIn!!
    }
}
