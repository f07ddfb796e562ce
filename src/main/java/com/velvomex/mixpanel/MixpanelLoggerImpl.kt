/*
 * Sends analytics to Mixpanel through one MixpanelAPI instance built from the configured token,
 * and writes each call to Logcat when verbose is on. Event calls funnel into sendEvent, and super
 * properties go through registerSuperAttribute. Construction stores the Mixpanel IDs in the
 * property repository, then starts a coroutine that feeds repository entries back in as super
 * properties.
 */
package com.velvomex.mixpanel

import android.content.Context
import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.product.events.Event
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class MixpanelLoggerImpl(
    context: Context,
    configuration: MixpanelConfiguration,
    propertyRepository: ThirdPartyProperties,
) : MixpanelLogger {

    /**
     * Starts from the configuration, but setTrackingEnabled overwrites it; it gates only logDebug
     * output.
     */
    private var verbose: Boolean = configuration.isMixpanelVerbose

    private val mixpanelApi: MixpanelAPI = MixpanelAPI.getInstance(context, configuration.mixpanelToken, true)

    fun logDebug(tag: String, message: String) {
        if (verbose) {
            Log.d(tag, message)
        }
    }

    val logTag: String get() = "mixpanel"

    /**
     * Must stay above the init block: Kotlin runs initializers in text order, so scope would still
     * be null when collectAdditionalProperties launches.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    // -------------------------------------------------------------------------
    // Public implementation
    // -------------------------------------------------------------------------

    override fun trackEvent(eventName: String): Unit =
        mixpanelApi.timeEvent(eventName).also {
            // timeEvent only starts Mixpanel's timer for eventName; a later track with the same
            // name carries the elapsed time.
            logDebug(logTag, String.format("timeEvent: %1\$s", eventName))
        }

    override fun setTrackingEnabled(enabled: Boolean) {
        verbose = enabled
    }

    override fun setUserId(newId: String): Unit =
        mixpanelApi.identify(newId).also {
            logDebug(logTag, String.format("identify ID: %1\$s", newId))
        }

    /**
     * The map passes through unchanged, so a null map sends the event with no properties object.
     */
    override fun trackEventWithProperties(eventName: String, map: Map<*, *>?): Unit =
        sendEvent(eventName, map)

    /**
     * A null map becomes an empty one, so the event always gets a properties object, possibly
     * empty; mapValues only copies the entries.
     */
    override fun trackWithProperties(eventName: String, map: Map<*, *>?): Unit =
        sendEvent(eventName, (map ?: emptyMap<String, String>()).mapValues {
            it.value
        })

    /**
     * Null properties take the no-properties path; otherwise the map is sent as JSON.
     */
    override fun trackProductEvent(event: Event) {
        if (event.properties != null) {
            trackEventWithProperties(event.name, event.properties)
        } else {
            trackEventNoProperties(event.name)
        }
    }

    override fun trackAnalyticsEvent(event: MixpanelEvent) {
        if (event.properties != null) {
            trackEventWithProperties(event.name, event.properties)
        } else {
            trackEventNoProperties(event.name)
        }
    }

    override fun flush() {
        mixpanelApi.flush()
        logDebug(logTag, "flush")
    }

    fun setAlias(alias: String): Unit =
        mixpanelApi.alias(alias, null).also {
            logDebug(logTag, String.format("alias ID: %1\$s", alias))
        }

    fun setSuperProperty(name: String, value: String?) {
        registerSuperAttribute(name, value)
    }

    fun trackEventNoProperties(eventName: String) {
        sendEvent(eventName, null)
    }

    override fun reset() = mixpanelApi.reset().also {
        logDebug(logTag, "reset")
    }

    override fun track(eventName: String) = trackEventNoProperties(eventName)

    /**
     * For example, ("open", "menu") sends "open" with properties {"label": "menu"}.
     */
    override fun trackEventWithLabel(eventName: String, label: String) = sendEvent(eventName, mapOf("label" to label))

    override fun screen(screenName: String) = trackEventNoProperties(screenName)

    override fun setUserProperty(name: String, value: String?) = mixpanelApi.people.set(name, value)

    override fun setUserProperties(name: String, map: Map<*, *>?) = mixpanelApi.people.set(JSONObject(map ?: emptyMap<String, String>()))

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    init {
        // A missing ID is stored as an empty string.
        propertyRepository.setProperty(ThirdPartyPropertyKey.MixpanelAnonymousId, mixpanelApi.anonymousId ?: "")
        propertyRepository.setProperty(ThirdPartyPropertyKey.MixpanelDistinctId, mixpanelApi.distinctId ?: "")
        collectAdditionalProperties(propertyRepository)
    }

    private fun collectAdditionalProperties(propertyRepository: ThirdPartyProperties) {
        // Main.immediate runs the block at once when already on the main thread, otherwise posts
        // it there; each key and value passed to the edit callback becomes a super property.
        scope.launch {
            propertyRepository.edit { key, value -> registerSuperAttribute(key, value) }
        }
    }

    override fun registerSuperAttribute(name: String, value: String?) {
        val superProperties = JSONObject()

        // Android's JSONObject.put removes the key for a null value, so a null value registers an
        // empty object and leaves any earlier value for name in place; a failed put is swallowed
        // and the empty object is still registered.
        runCatching {
            superProperties.put(name, value)
        }

        mixpanelApi.registerSuperProperties(superProperties)

        logDebug(logTag, String.format("superProperty registered [%1\$s: %2\$s]", name, value))
    }

    private fun sendEvent(name: String, map: Map<*, *>?) {
        // Mixpanel adds the registered super properties to the event in both branches.
        if (map != null) {
            mixpanelApi.track(name, JSONObject(map))
        } else {
            mixpanelApi.track(name)
        }

        // A null map is logged as "{}".
        logDebug(logTag, String.format("[name: %1\$s][properties: %2\$s][super: %3\$s]", name, map?.toString() ?: "{}", mixpanelApi.superProperties.toString()))
    }
}
