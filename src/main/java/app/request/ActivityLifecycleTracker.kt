package app.request

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by GeminiMobileSDK.setKey. Nothing in the SDK says what it tracks, so this is the
 * plainest form that registers: every callback does nothing.
 */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val instance = ActivityLifecycleTracker()
    }
}
