/*
 * Forwards analytics calls to Segment's Kotlin client and mirrors each track and screen call into
 * the Datadog logger. initialize must run first, because it creates the client held in segment.
 * Until then, track, screen and identify reach no client, but their messages are still logged.
 * trackEvent and screen unpack a SegmentEvent into its name and properties. The map-based and
 * event-based paths both end in sendTrack or sendScreen.
 */
package com.velvomex.analytics.segment

import android.content.Context
import android.util.Log
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.compat.Builders
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.segment.SegmentLogger
import com.velvomex.analytics.api.segment.builder.SegmentEvent
import com.velvomex.analytics.extensions.toJsonElement

class SegmentAnalyticsLogger(
    private val context: Context,
    private val key: String,
    private val logEnabled: Boolean,
    private val eventLogger: DatadogLogger
) : SegmentLogger {

    private var segment: Analytics? = null

    /**
     * The client sends queued events in batches once five are waiting.
     */
    override fun initialize() {
        segment = com.segment.analytics.kotlin.android.Analytics(key, context) {
            flushAt = 5
        }
    }

    override fun track(eventName: String, properties: Map<String, Any?>?) {
        sendTrack(eventName, properties)
    }

    override fun trackEvent(segmentEvent: SegmentEvent) {
        sendTrack(segmentEvent.event, segmentEvent.properties)
    }

    /**
     * Throws a NullPointerException if initialize has not run, because the client is read with !!.
     */
    override fun getAnonymousId(): String {
        return segment!!.anonymousId()
    }

    override fun identify(newId: String) {
        // The same id is sent as the user id and as the Uuid trait.
        segment?.identify(newId, Builders.buildJsonObject { it.put("Uuid", newId) })
    }

    override fun screen(segmentEvent: SegmentEvent) {
        sendScreen(segmentEvent.event, segmentEvent.properties)
    }

    override fun name(): String = "segment"

    private fun sendTrack(name: String, properties: Map<String, Any?>?) {
        // A null map sends the bare event name; a non-null map is converted to JSON first.
        if (properties != null) {
            segment?.track(
                name = name,
                properties = properties.toJsonElement()
            )
        } else {
            segment?.track(name)
        }
        // A null map is logged as {}, so logs look the same as for an empty map.
        log(TAG, "[name: $name][properties: ${properties?.toString() ?: "{}"}]")
    }

    private fun sendScreen(name: String, properties: Map<String, Any?>?) {
        if (properties != null) {
            segment?.screen(
                title = name,
                properties = properties.toJsonElement(),
                category = ""
            )
        } else {
            segment?.screen(title = name)
        }
        log(TAG, "[name: $name][properties: ${properties?.toString() ?: "{}"}]")
    }

    /**
     * Every message goes to the Datadog logger; Logcat gets it only when logEnabled is true.
     */
    fun log(tag: String, message: String) {
        eventLogger.log(tag, message)
        if (logEnabled) Log.d(tag, message)
    }

    companion object {
        private val TAG = SegmentAnalyticsLogger::class.java.canonicalName
    }
}
