package com.velvomex.analytics.factory

import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.ErrorSource

/**
 * Records app events and handled errors in Datadog: an event as an action with its attributes,
 * an error as the throwable with its source and labels.
 */
class DatadogEventFactory(private val datadogLogger: DatadogLogger) {

    fun trackEvent(name: String, attributes: Map<String, Any?>) = datadogLogger.logAction(name, attributes)

    fun logError(error: Throwable, source: ErrorSource, labels: Map<String, Any?> = emptyMap()) =
        datadogLogger.logThrowable(error, source, labels)
}
