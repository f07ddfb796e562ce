package com.velvomex.segment

import android.content.Context
import android.util.Log
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.emptyJsonObject
import com.velvomex.analytics.api.datadog.DatadogEventLogger
import com.velvomex.product.v1.ProductEvent
import com.velvomex.segment.utils.toJsonObject
import com.velvomex.thirdparty.properties.PropertyRepository
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import kotlinx.serialization.json.JsonObject

/**
 * Implementation of [SegmentLogger].
 *
 * This class is responsible for coordinating analytics events between
 * Segment and Datadog. Events are sent to Segment and Datadog is
 * updated based on them.
 *
 * @property context The Android [Context] to use.
 * @property configuration The [SegmentConfiguration] to use. This determines
 * details about the behavior of the Segment library.
 * @property propertyRepository The [PropertyRepository] to use. This
 * provides access to the app's third part properties for events.
 * @property datadogEventLogger The [DatadogEventLogger] to use. This allows
 * setting values within Datadog based on Segment events.
 */
class SegmentLoggerImpl(
    private val context: Context,
    private val configuration: SegmentConfiguration,
    private val propertyRepository: PropertyRepository,
    private val datadogEventLogger: DatadogEventLogger,
) : SegmentLogger {

    /**
     * Starts from the configuration, but setEnabled can change it before initialize runs, and
     * initialize passes on the current value. log() checks the same flag.
     */
    private var enabled: Boolean = configuration.isEnabled
    /**
     * Stays null until initialize runs. Every Segment call goes through ?. so, before that, track,
     * reset and setUserId skip Segment and getAnonymousId returns null.
     */
    private var analytics: Analytics? = null

    /**
     * Initializes the logger by setting up an [Analytics] object for the app.
     * This also sets the anonymous ID associated with the Analytics object
     * in the [PropertyRepository].
     */
    override fun initialize() {
        // Pass the current flag to Segment's shared setting.
        Analytics.debugLogsEnabled = enabled

        // Client settings
        this.analytics = Analytics(configuration.apiKey, context) {
            flushAt = 5
            trackApplicationLifecycleEvents = true
        }

        // Fall back to an empty string when no anonymous ID is available.
        propertyRepository.setProperty(ThirdPartyPropertyKey.SegmentAnonymousId, analytics?.anonymousId() ?: "")
    }

    /**
     * Sets whether Segment is enabled on this device.
     *
     * @param enabled Whether Segment is enabled on this device.
     */
    override fun setEnabled(enabled: Boolean) {
        // Segment's shared setting and this field change together. Otherwise log() and a later
        // initialize would disagree with Segment.
        Analytics.debugLogsEnabled = enabled
        this.enabled = enabled
    }

    /**
     * Logs a message to the log if logging is enabled.
     *
     * @param message The message to log.
     */
    fun log(message: String) {
        // Debug output follows the Segment flag, so disabling Segment also silences these lines.
        if (enabled) Log.d(TAG, message)
    }

    /**
     * Sets the user ID associated with this device.
     *
     * @param newId The user ID to use.
     */
    override fun setUserId(newId: String) {
        // The stored property is what Segment reports back, not newId. Before initialize the call
        // is skipped and the property gets the fallback value.
        analytics?.identify(newId)

        // If the user ID isn't available, we set it as a blank string.
        propertyRepository.setProperty(ThirdPartyPropertyKey.SegmentUserId, analytics?.userId() ?: "")
    }

    /**
     * Gets the anonymous ID associated with this device.
     *
     * @return The anonymous ID associated with this device.
     */
    override fun getAnonymousId(): String? = analytics?.anonymousId()

    /**
     * Converts a [ProductEvent] to the API's [TrackEvent] for use with the
     * Segment API.
     *
     * This also sets Segment-specific context values based on the
     * values in the [ProductEvent] object.
     *
     * @param event The [ProductEvent] to convert.
     * @return The [TrackEvent] object converted from the given [ProductEvent].
     */
    fun toTrackEvent(event: ProductEvent): TrackEvent {
        // Properties and context are converted to Json objects
        // for Segment.
        val properties: JsonObject = event.properties()?.toJsonObject() ?: emptyJsonObject
        // A null context is not attached to the event.
        val contextJson: JsonObject? = event.context().toJsonObject()

        // Segment gets eventName() while Datadog below gets name(), two separate accessors of the
        // event.
        return TrackEvent(properties, event.eventName())
            .apply {
                // Attach the converted event context, if any.
                if (contextJson != null) {
                    context = contextJson
                }
            }
    }

    /**
     * Resets the data associated with the logger.
     */
    override fun reset() {
        // The enabled flag and the ID properties saved in the repository are left as they are.
        // Before initialize this does nothing.
        analytics?.reset()
    }

    /**
     * Tracks an event with the logger.
     * This sends a [ProductEvent] through Segment and logs it to Datadog.
     *
     * @param event The [ProductEvent] to track.
     */
    override fun track(event: ProductEvent) {
        // Convert the ProductEvent to a TrackEvent so
        // that we can send it to Segment.
        val trackEvent: TrackEvent = toTrackEvent(event)

        // Make the request to Segment.
        analytics?.process(trackEvent)

        // Trigger the Datadog event.
        datadogEventLogger.logEvent(event.name())

        // Log the event values so that devs can see them.
        with(trackEvent) {
            // Goes through log(), so nothing is printed while Segment is disabled. The event is
            // still built and sent to Datadog either way.
            log("[name: $event][properties: $properties][context: $context]")
        }
    }

    /**
     * Companion object used to create static constants/variables for the [SegmentLoggerImpl]
     * class.
     */
    companion object {
        /**
         * The [TAG] used for logging.
         */
        private val TAG: String? = SegmentLogger::class.java.canonicalName
    }
}
