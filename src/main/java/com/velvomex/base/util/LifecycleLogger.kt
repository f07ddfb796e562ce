/*
 * Forwards activity lifecycle callbacks to a Datadog logger, reporting only creation and
 * destruction, while every other callback returns Unit and does nothing.
 */
package com.velvomex.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velvomex.analytics.api.datadog.DatadogLogger

/**
 * Registered by App: records each activity's creation and destruction as a Datadog action.
 */
class LifecycleLogger(private val datadogEventLogger: DatadogLogger) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "Created")

    /**
     * Start, resume, pause, stop and state saving are not logged.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = log(activity, "Destroyed")

    private fun log(activity: Activity, event: String) {
        // The action name joins the prefix and the event, giving ActivityCreated or
        // ActivityDestroyed, and the attribute holds the class name without its package.
        datadogEventLogger.logAction("Activity$event", mapOf("activity" to activity.javaClass.simpleName))
    }
}
