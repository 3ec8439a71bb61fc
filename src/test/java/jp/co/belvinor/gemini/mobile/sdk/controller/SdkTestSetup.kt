package jp.co.belvinor.gemini.mobile.sdk.controller

import android.app.Application
import app.context.AppContextHolder
import app.request.ActivityLifecycleTracker
import app.request.DeviceController

/**
 * For tests only: puts GeminiMobileSDK where a successful setKey leaves it (context set, the
 * controller set up, the lifecycle tracker registered, state IDLE) through the SDK's own members,
 * without a key. Like setKey, a repeat call only sets the context again.
 */
object SdkTestSetup {
    fun enter(application: Application) {
        AppContextHolder.instance.setContext(application.applicationContext)
        if (GeminiMobileSDK.state == GeminiMobileSDK.State.INITIALIZING) {
            DeviceController.controller
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
            GeminiMobileSDK.updateState(GeminiMobileSDK.State.IDLE)
        }
    }
}
