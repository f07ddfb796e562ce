package com.velvomex.braze

import android.util.Log
import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.datadog.DatadogLogger

/**
 * A class used for tracking events and sending them to Braze.
 *
 * @property brazeSdk An instance of the BrazeEventLogger interface for logging Braze events.
 * @param brazeConfiguration An instance of the BrazeConfiguration for configuring Braze event tracking.
 * @property eventLogger used for logging event messages to Datadog
 * @constructor Creates an instance of the BrazeEventTracker class with the provided dependencies.
 */
class BrazeEventTracker(
    private val brazeSdk: BrazeEventLogger,
    brazeConfiguration: BrazeConfiguration,
    private val eventLogger: DatadogLogger

) : BrazeLogger, BrazeAnalyticsListener {

    /**
     * Whether log messages are also written to Logcat.
     */
    private var loggingEnabled = brazeConfiguration.isVerbose

    /**
     * Logs [message] to the event logger and, when enabled, to Logcat.
     *
     * @param tag log tagging
     * @param message The log message
     */
    private fun logMessage(tag: String, message: String) {
        // Every message goes to the event logger. Logcat receives it only when the configuration
        // is verbose.
        eventLogger.logAction(message, emptyMap<String, Any>())
        if (loggingEnabled) {
            Log.i(tag, message)
        }
    }

    /**
     * Sends an event to Braze, flushes the data and logs the event.
     *
     * @param eventName the event name
     * @param properties a map of event properties
     */
    private fun logEvent(eventName: EventName, properties: EventProperties?) {
        // Null properties use the overload without properties instead of passing an empty map.
        properties
            ?.let { brazeSdk.logCustomEvent(eventName, it) }
            ?: kotlin.run { brazeSdk.logCustomEvent(eventName) }
        // A flush is requested after every single event. What that does is left to brazeSdk.
        flush()
        // With null properties the line reads, for example, "[name: signup][properties: {}]".
        logMessage(
            tag = TAG,
            message = String.format(
                "[name: %1\$s][properties: %2\$s]",
                eventName,
                properties?.toString() ?: "{}"
            )
        )
    }

    /**
     * Tracks events to send to braze
     *
     * @param event as a BrazeEvent
     */
    override fun attachListener(event: BrazeEvent) {
        // Both branches end in logEvent, so each event is sent, flushed and logged exactly once.
        event.properties?.let {
            trackEvent(event.name, it)
        } ?: run {
            logEventWithoutProperties(event.name)
        }
    }

    /**
     * Tracks events to send to braze
     */
    override fun trackEvent(eventName: EventName, properties: EventProperties?) {
        logEvent(eventName = eventName, properties = properties)
    }

    /**
     * Request an immediate data flush.
     */
    override fun flush() {
        brazeSdk.flush()
    }

    /**
     * Consumes Attribute name and value to send to braze
     *
     * @param name  name to add
     * @param value to add
     */
    override fun setUserAttribute(name: String, value: String?) {
        brazeSdk.setAttribute(name, value)
        // Runs after the attribute is handed to brazeSdk. In this class it does nothing.
        onUserAttributeSet(name, value)
    }

    /**
     * Consumes event only so it can be logged to braze
     * @property eventName the event name used for logging the tag
     * This function is used to log events without specifying event properties.
     * It delegates the logging process to logEvent() passing eventName and null for properties.
     */
    override fun logEventWithoutProperties(eventName: String) {
        logEvent(eventName, properties = null)
    }

    override fun onUserAttributeSet(name: String, value: String?) {
        // No-op.
    }

    // As an analytics sink: events and user properties go the ways above; Braze has no screens,
    // and its user id and reset follow the user data (BrazeManager).
    override fun track(eventName: String) = logEventWithoutProperties(eventName)

    @Suppress("UNCHECKED_CAST")
    override fun trackWithProperties(eventName: String, properties: Map<*, *>?) =
        trackEvent(eventName, properties as EventProperties?)

    override fun setUserProperties(name: String, properties: Map<*, *>?) =
        properties.orEmpty().forEach { (key, value) -> setUserAttribute(key.toString(), value?.toString()) }

    override fun screen(screenName: String) = Unit

    override fun setUserProperty(name: String, value: String) = setUserAttribute(name, value)

    override fun setUserId(userId: String) = Unit

    override fun trackEventWithLabel(eventName: String, label: String) = trackEvent(eventName, mapOf("label" to label))

    override fun reset() = Unit

    /**
     * Companion object of BrazeEventTracker.
     */
    companion object {
        /**
         * The TAG variable represents the name of the BrazeEventTracker class, which is used for logging purposes.
         * It is retrieved using the canonicalName property of the java.lang.Class object.
         */
        private val TAG = BrazeEventTracker::class.java.canonicalName.orEmpty()
    }
}
