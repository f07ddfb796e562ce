/*
 * Sends analytics events and user ids to Segment through a client created by initialize, which
 * must run first. Until then analytics is null, so track and identify silently do nothing. Debug
 * output goes to Logcat only while loggingEnabled is true; it starts from the configuration and
 * can be changed at runtime.
 */
package com.velvomex.segment

import android.content.Context
import android.util.Log
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.utilities.JsonAnySerializer
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import com.velvomex.product.v1.AnalyticsEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

class SegmentLoggerNewImpl(
    private val context: Context,
    private val configuration: SegmentConfiguration
) : SegmentLogger {

    private var analytics: Analytics? = null
    private var loggingEnabled = configuration.loggingEnabled

    companion object {
        private val tag = SegmentLogger::class.java.canonicalName
    }

    private fun debugLog(theMessage: String) {
        if (loggingEnabled) Log.d(tag, theMessage)
    }

    /**
     * initializes the SegmentLogger
     * */
    override fun initialize() {
        // flushAt = 5 queues events and sends them once five are pending; calling this again
        // replaces the client.
        analytics = com.segment.analytics.kotlin.android.Analytics(configuration.apiKey, context) { flushAt = 5 }
    }

    /**
     * Enables or disables SegmentLogger output logging.
     */
    override fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * Logs an [AnalyticsEvent] with its name and properties to the Segment API.
     */
    override fun track(event: AnalyticsEvent) {
        // Events with properties send them as a JSON element; events without properties send only
        // the name.
        event.properties?.let {
            analytics?.track(
                event.name,
                it.toJsonElement(),
                JsonAnySerializer.serializersModule.serializer<JsonElement>()
            )
        } ?: run {
            analytics?.track(event.name)
        }

        // Logged even when analytics is null, with missing properties shown as {}.
        debugLog(
            "[name: ${event.name}][properties: ${
                event.properties?.toString() ?: "{}"
            }]"
        )
    }

    /**
     * Sets the Segment analytics user id.
     */
    override fun identify(newId: String) {
        analytics?.identify(newId)
    }
}
