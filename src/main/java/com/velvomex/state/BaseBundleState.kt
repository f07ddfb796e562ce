package com.velvomex.state

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Process-wide state registered as activity lifecycle callbacks: it is saved into each activity's
 * saved-instance bundle and restored from the bundle an activity is re-created with.
 */
abstract class BaseBundleState : Application.ActivityLifecycleCallbacks {

    abstract fun restoreFromBundle(savedState: Bundle)

    abstract fun saveToBundle(outState: Bundle)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        savedInstanceState?.let(::restoreFromBundle)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        saveToBundle(outState)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
