/*
 * Forwards analytics events to the Sprig SDK and presents a survey when Sprig reports one is ready
 * for an event. Each tracked event is also logged through the Datadog logger, with a Logcat copy
 * when enabled. setUserId and logout pass straight through to Sprig.
 */
package com.velvomex.sprig

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.velvomex.analytics.api.datadog.DatadogEventLogger
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.logger.AnalyticsLogger
import com.userleap.EventPayload
import com.userleap.Sprig
import com.userleap.SurveyState

internal class SprigLogger(private val eventLogger: DatadogEventLogger) : AnalyticsLogger {
    private var sprigEnabled = true

    // Logcat output stays off until it is switched on through setLogcatEnabled
    private var logcatEnabled = false

    override fun setLogcatEnabled(enabled: Boolean) {
        this.logcatEnabled = enabled
    }

    override fun logEvent(activity: FragmentActivity, event: SprigEvent) {
        if (sprigEnabled) {
            sendEvent(activity, event)
        }
    }

    override fun setUserId(userId: String) {
        Sprig.setUserIdentifier(userId)
    }

    override fun logout() {
        Sprig.logout()
    }

    private fun sendEvent(activity: FragmentActivity, event: SprigEvent) {
        // Sprig calls completionHandler with the survey state for this event. Only READY presents
        // the survey on the activity that logged the event, and every other state is ignored.
        val eventPayload = EventPayload(
            name = event.name,
            completionHandler = {
                when (it) {
                    SurveyState.READY -> {
                        Sprig.presentSurvey(activity)
                    }
                    else -> { // no op
                    }
                }
            },
            eventAttributes = event.value
        )

        Sprig.track(eventPayload)

        // The log line is written right after track, before any survey state is known.
        logMessage(TAG, "[name: ${event.name}][value: ${event.value}]")
    }

    /**
     * Every message goes to Datadog, and Logcat gets a debug copy only while logcatEnabled is
     * true.
     */
    fun logMessage(tag: String, message: String) {
        eventLogger.log(tag, message)
        if (logcatEnabled) {
            Log.d(tag, message)
        }
    }

    companion object {
        /**
         * The class's canonical name is the tag for every event log line.
         */
        private val TAG = SprigLogger::class.java.canonicalName
    }
}
