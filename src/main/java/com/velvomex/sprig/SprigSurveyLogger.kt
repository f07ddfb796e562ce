/*
 * Forwards analytics events to the Sprig survey SDK and presents a survey when Sprig reports that
 * one is ready. configureSprig registers the SDK with the environment id from AppConfig, while
 * identify and logout pass user identity through to Sprig. Each tracked event is also tagged on
 * the Datadog logger, and it is written to Logcat only after setEnabled(true) turns on debug
 * logging.
 */
package com.velvomex.sprig

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.configuration.AppConfig
import com.userleap.EventPayload
import com.userleap.Sprig
import com.userleap.SurveyState

class SprigSurveyLogger(private val eventLogger: DatadogLogger, private val context: Context, private val environmentConfiguration: AppConfig) :
    AnalyticsLogger {

    private var debugLogging = false
    private var surveysEnabled = true

    companion object {
        private val logTag = SprigSurveyLogger::class.java.canonicalName
    }

    /**
     * The callback ties Sprig's survey-state answer for this event to the same activity. After
     * tracking, the event name and properties are recorded through logMessage.
     */
    private fun trackEvent(activity: FragmentActivity, event: SprigEvent) {
        val payload =
            EventPayload(event.name, null, null, event.properties, { onSurveyState(activity, it) })
        Sprig.track(payload)
        logMessage(
            logTag,
            String.format("[name: %1\$s][value: %2\$s]", event.name, event.properties)
        )
    }

    /**
     * Only READY presents a survey, on the activity that logged the event.
     */
    private fun onSurveyState(activity: FragmentActivity, surveyState: SurveyState) {
        when (surveyState) {
            SurveyState.NO_SURVEY -> Unit
            SurveyState.DISABLED -> Unit
            SurveyState.READY -> Sprig.presentSurvey(activity)
        }
    }

    /**
     * Controls only whether logMessage also writes to Logcat; it does not affect whether events
     * reach Sprig.
     */
    override fun setEnabled(enabled: Boolean) {
        debugLogging = enabled
    }

    override fun logEvent(activity: FragmentActivity, event: SprigEvent) {
        if (surveysEnabled) {
            trackEvent(activity, event)
        }
    }

    override fun identify(userId: String) {
        Sprig.setUserIdentifier(userId)
    }

    fun configureSprig() {
        Sprig.configure(context, environmentConfiguration.sprigEnvironmentId)
    }

    fun logMessage(tag: String, message: String) {
        eventLogger.addTag(tag, message)
        if (debugLogging) Log.d(tag, message)
    }

    override fun logout() {
        Sprig.logout()
    }
}
