/*
 * Forwards analytics calls to Datadog. Plain messages go to a Datadog Logger and to logcat,
 * actions and errors go to the global RUM monitor through two private helpers, and user identity
 * goes to the Datadog SDK. Each RUM helper calls checkRumRegistered first, but that check only
 * warns and never stops the call. sendRumError maps the app's ErrorSource to RumErrorSource, adds
 * formatted details to the active tracing span when there is one, then reports to RUM.
 */
package com.velvomex.analytics.factory

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.velvomex.analytics.api.datadog.DatadogAnalytics
import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.ErrorSource
import io.opentracing.util.GlobalTracer
import org.json.JSONObject

/**
 * Datadog-based analytics logging implementation.
 *
 * Creates and manages a Datadog logger for structured logging to Datadog.
 */
class DatadogLogger : DatadogAnalytics {

    /**
     * Built once per instance and named after TAG; logMessage and addTag both write through it.
     */
    private val logger: Logger = Logger.Builder()
        .setName(TAG)
        .build()

    companion object {
        private val TAG = DatadogAnalytics::class.java.canonicalName
    }

    override fun logMessage(message: String) {
        logger.i("$TAG: $message")
        Log.i(TAG, message)
    }

    override fun logException(event: DatadogEvent) {
        // A null properties map becomes an empty map, so sendRumAction always receives a non-null
        // map.
        sendRumAction(RumActionType.CUSTOM, event.actionName, event.properties ?: emptyMap())
    }

    override fun logAction(actionName: String, properties: Map<String, Any?>) {
        sendRumAction(RumActionType.CUSTOM, actionName, properties)
    }

    override fun logError(event: DatadogEvent, source: ErrorSource) {
        // The event's action name is used as the RUM error message, and no throwable is attached.
        sendRumError(event.actionName, source, null, event.properties ?: emptyMap())
    }

    override fun logErrorMessage(error: String, source: ErrorSource) {
        sendRumError(error, source, null, emptyMap())
    }

    override fun setUserIdentifier(id: String) {
        Datadog.setUserInfo(id)
    }

    override fun addTag(tag: String, message: String) {
        logger.i("$tag: $message")
        Log.i(TAG, "$tag: $message")
    }

    override fun setAttribute(key: String, value: Any) {
        checkRumRegistered()
        Log.i(TAG, "[key: %1$key][value: %2$value]")
        GlobalRumMonitor.get().addAttribute(key, value)
    }

    override fun clearUser() {
        Datadog.setUserInfo(null)
    }

    override fun logThrowable(throwable: Throwable, source: ErrorSource, properties: Map<String, Any?>) {
        // A throwable with a null message is reported as "Unknown error", but the throwable itself
        // is still passed on, so its stack trace reaches the span details and RUM.
        sendRumError(throwable.message ?: "Unknown error", source, throwable, properties)
    }

    /**
     * No separator is added: ("Login: ", "") gives "Login: Unknown error", and ("Login: ",
     * "timeout") gives "Login: timeout".
     */
    fun buildErrorMessage(prefix: String, error: String): String {
        return if (error.isEmpty()) "${prefix}Unknown error" else "$prefix$error"
    }

    /**
     * An error event named by [buildErrorMessage], without properties.
     */
    fun createErrorEvent(prefix: String, message: String?): DatadogEvent =
        DatadogEvent(buildErrorMessage(prefix, message.orEmpty()), null)

    /**
     * Sends [event] as a RUM error from the network source, logError's default.
     */
    fun logEvent(event: DatadogEvent) = logError(event, ErrorSource.NETWORK)

    /**
     * Unlike setAttribute, this skips the registration check and the logcat line.
     */
    fun addRumAttribute(key: String, value: Any) {
        GlobalRumMonitor.get().addAttribute(key, value)
    }

    private fun checkRumRegistered() {
        val isRegistered = GlobalRumMonitor.isRegistered()
        // This only logs a warning, so the caller still goes on to GlobalRumMonitor.get().
        if (!isRegistered) {
            Log.w(TAG, "RumMonitor is not yet registered!")
        }
    }

    private fun sendRumAction(
        actionType: RumActionType,
        name: String,
        properties: Map<String, Any?>
    ) {
        checkRumRegistered()
        Log.i(TAG, String.format("[name: %1\$s][properties: %2\$s]", name, JSONObject(properties)))
        GlobalRumMonitor.get().addAction(actionType, name, properties)
    }

    private fun sendRumError(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        properties: Map<String, Any?>
    ) {
        checkRumRegistered()
        // The when is an expression with no else branch, so Kotlin requires every ErrorSource case
        // to be covered, and a new case must be mapped here before the code compiles.
        val rumErrorSource = when (source) {
            ErrorSource.NETWORK -> RumErrorSource.NETWORK
            ErrorSource.SOURCE -> RumErrorSource.SOURCE
            ErrorSource.LOGGER -> RumErrorSource.LOGGER
            ErrorSource.WEBVIEW -> RumErrorSource.WEBVIEW
        }
        // When there is no throwable, the third field is formatted as "null". Properties appear in
        // their Map toString form.
        val errorDetails = String.format("[message: %1\$s][source: %2\$s][throwable: %3\$s][properties: %4\$s]", message, rumErrorSource, throwable?.stackTraceToString(), properties)
        val tracer = GlobalTracer.get().activeSpan()
        // Attach the error details to the active span, if there is one
        tracer?.let {
            com.datadog.android.trace.AndroidTracer.logErrorMessage(it, errorDetails)
        }
        // The error is reported to RUM whether or not a span was active.
        GlobalRumMonitor.get().addError(message, rumErrorSource, throwable, properties)
    }
}
