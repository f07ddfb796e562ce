/*
 * Sends app events to Segment and mirrors Segment's user IDs into the third-party property store.
 * clearSegments builds the Analytics client, adds AppsFlyer and Braze per the configuration and
 * stores the anonymous ID; before it runs, analytics is null and calls through it are skipped.
 * trackEvent converts each Event, merges its context in during processing, then logs its metric to
 * Datadog.
 */
package com.velvomex.segment

import android.content.Context
import android.util.Log
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.emptyJsonObject
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination
import com.segment.analytics.kotlin.destinations.braze.BrazeDestination
import com.velvomex.analytics.api.ValueStore
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.product.events.Event
import com.velvomex.segment.utils.toJsonElementMap
import com.velvomex.segment.utils.toJsonObject
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import kotlinx.serialization.json.JsonObject

/**
 * Segment implementation of [SegmentDataController]. Depending on the configuration, certain
 * integrations are omitted.
 */
class SegmentAnalytics(
    private val context: Context,
    private val configuration: SegmentConfiguration,
    private val propertyRepository: ThirdPartyProperties,
    private val datadogEventLogger: DatadogLogger,
    private val experimentRunner: ValueStore,
) : SegmentDataController {

    companion object {
        /**
         * Log tag from the interface's canonical name, which may be null.
         */
        private val TAG: String? = SegmentDataController::class.java.canonicalName
    }

    /**
     * Seeded from the configuration; setLoading changes it and clearSegments hands it to the
     * library.
     */
    private var debugEnabled: Boolean = configuration.debugEnabled
    private var analytics: Analytics? = null

    override fun clearSegments() {
        Analytics.debugLogsEnabled = debugEnabled
        // Replaces any earlier client; the lambda applies configureAnalytics to the library's
        // Configuration.
        analytics = com.segment.analytics.kotlin.android.Analytics(
            configuration.apiKey,
            context,
            { configureAnalytics(this) },
        )

        // AppsFlyer is added unless the configuration disables it.
        if (!configuration.appsFlyerDisabled) {
            analytics?.add(AppsFlyerDestination(context, configuration.debugEnabled))
        }

        // Braze is added only when enabled in the configuration.
        if (configuration.brazeEnabled) {
            analytics?.add(BrazeDestination(context))
        }

        // An empty string is stored when no anonymous ID is available.
        propertyRepository.setProperty(
            ThirdPartyPropertyKey.SegmentAnonymousId,
            analytics?.anonymousId() ?: "",
        )
    }

    private fun configureAnalytics(analyticsConfig: Configuration) {
        // Queued events are flushed in batches of five.
        analyticsConfig.flushAt = 5
        analyticsConfig.trackApplicationLifecycleEvents = true
    }

    override fun setLoading(enabled: Boolean) {
        Analytics.debugLogsEnabled = enabled
        debugEnabled = enabled
    }

    override fun setSegmentName(newId: String) {
        analytics?.identify(newId)
        // The user ID is read back after identify; empty when no client exists.
        propertyRepository.setProperty(
            ThirdPartyPropertyKey.SegmentUserId,
            analytics?.userId() ?: "",
        )
    }

    override fun getSegmentName(): String? {
        return analytics?.anonymousId()
    }

    override fun refresh() {
        // Reset runs unless this flag is true; it defaults to false.
        val experiment = experimentRunner.getBoolean("mta-is-segment-reset-disabled", false)
        if (!experiment) {
            analytics?.reset()
        }
    }

    /**
     * Overlays the given context on the event's context, given keys winning: event {a:1} plus
     * {a:2,b:3} yields {a:2,b:3}. The same event is mutated and returned; an empty map or null
     * event passes through unchanged.
     */
    fun mergeContext(event: BaseEvent?, context: Map<String, Any?>): BaseEvent? {
        val eventContextJsonObject = context.toJsonElementMap()
        if (eventContextJsonObject.isNotEmpty() && event != null) {
            val updatedContext = event.context.toMutableMap()
            updatedContext.putAll(eventContextJsonObject)
            event.context = JsonObject(updatedContext)
        }
        return event
    }

    override fun trackEvent(event: Event) {
        val name = event.name
        val properties = event.properties
        val context = event.context

        log("[name: $name][properties: $properties][context: $context]")
        val trackEvent = toTrackEvent(event)
        analytics?.process(trackEvent) { baseEvent -> mergeContext(baseEvent, event.context) }
        // Runs even with no client, so Datadog still records the metric.
        datadogEventLogger.logAction(event.metric, emptyMap<String, Any>())
    }

    fun log(message: String) {
        if (debugEnabled) {
            Log.d(TAG, message)
        }
    }

    fun toTrackEvent(event: Event): TrackEvent {
        // Null properties, or a null conversion result, become an empty JSON object.
        val properties = event.properties?.toJsonObject() ?: emptyJsonObject
        return TrackEvent(
            properties,
            event.name,
        )
    }
}
