package com.velvomex.base.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.configuration.AppConfig
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.utils.AppSettings
import com.velvomex.utils.ClassNameUtils

/**
 * Helper class to log the current screen to the crash and event loggers. Call
 * logActivityScreen/logFragmentScreen in your activities and fragments after the user has
 * navigated to that page.
 */
class ScreenTracker(
    private val configuration: AppConfig,
    private val crashLogger: CrashReporter,
    deviceInfo: AppSettings,
    private val eventLogger: DatadogLogger
) : CrashLogger {

    /**
     * Read once at construction, so a later change to verbose logging only applies to a new
     * tracker.
     */
    private val debugEnabled = deviceInfo.isVerboseLogging()

    /**
     * Unlike debugEnabled, this is re-read from configuration on every log call.
     */
    private val isScreenLoggingEnabled
        get() = configuration.isScreensVerbose

    /**
     * Joins with ": ", e.g. ("Opened", "Home") gives "Opened: Home". reduce throws if called with
     * no strings.
     */
    private fun joinWithColon(vararg strings: String) =
        strings.toList().reduce { acc, s -> "$acc: $s" }

    /**
     * Log a message representing the given class to the crash and event logs.
     *
     * @param message Message describing what you want to log for the class
     */
    fun logActivityScreen(activity: Activity, message: String) {
        // Each activity produces two entries, the class name first and then the launching intent,
        // both prefixed with the message.
        val activityClassName = joinWithColon(
            message,
            ClassNameUtils.getClassName(activity.javaClass)
        )

        crashLogger.logMessage(activityClassName)
        eventLogger.logAction(activityClassName, emptyMap<String, Any>())
        if (isScreenLoggingEnabled) Log.i("ScreenLogger", activityClassName)

        val activityIntentName = joinWithColon(
            message,
            intentToString(activity.intent)
        )

        crashLogger.logMessage(activityIntentName)
        eventLogger.logAction(activityIntentName, emptyMap<String, Any>())
        if (isScreenLoggingEnabled) Log.i("ScreenLogger", activityIntentName)
    }

    fun logFragmentScreen(fragment: Fragment, message: String) {
        val fragmentName = joinWithColon(
            message,
            fragment.toString()
        )

        crashLogger.logMessage(fragmentName)
        eventLogger.logAction(fragmentName, emptyMap<String, Any>())
        if (isScreenLoggingEnabled) Log.i("ScreenLogger", fragmentName)
    }

    override fun recordException(throwable: Throwable) {
        eventLogger.logThrowable(throwable, ErrorSource.SOURCE, emptyMap<String, Any>())
        if (debugEnabled) throwable.printStackTrace()
    }

    override fun setCustomKey(tag: String, text: String) {
        eventLogger.addTag(tag, text)
        if (debugEnabled) Log.i(tag, text)
    }

    /**
     * If toUri throws, fall back to the data string. A null data string becomes the text "null".
     */
    private fun intentToString(intent: Intent) = try {
        intent.toUri(0)
    } catch (e: RuntimeException) {
        intent.dataString.toString()
    }
}
