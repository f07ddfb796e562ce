/*
 * Reports that the poison pill screen was shown by building a Datadog event from that key and
 * passing it to logException.
 */
package com.velvomex.features.poisonpill.analytics

import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.factory.DatadogLogger

class PoisonPillEventLogger(
    private val datadogEventLogger: DatadogLogger
) {
    fun logScreenShown() {
        event(PoisonPillEventFactory.Keys.Event.PoisonPillScreenShown) { }.also {
            datadogEventLogger.logException(it)
        }
    }
}
