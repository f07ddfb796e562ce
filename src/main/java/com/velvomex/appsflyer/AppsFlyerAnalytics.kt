/*
 * Forwards analytics calls to an optional AppsFlyerLib. The event-style methods all go through
 * fireEvent, which passes the context, event name and property map to logEvent. setUserProperty
 * instead goes to setAdditionalData. When the AppsFlyerLib is null, every method returns Unit
 * without sending anything, and screen, flush and reset do nothing in any case.
 */
package com.velvomex.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.velvomex.analytics.api.AnalyticsSink

class AppsFlyerAnalytics internal constructor(
    private val context: Context,
    private val appsFlyer: AppsFlyerLib?
) : AnalyticsSink {

    override fun trackWithProperties(eventName: String, params: Map<*, *>?) {
        // Sends a copy of the properties, or an empty map when none were given.
        fireEvent(eventName, (params ?: emptyMap<String, String>()).map { (key, value) -> key to value }.toMap())
    }

    /**
     * The cast is unchecked, so keys are not verified at runtime and the map is handed over as it
     * came in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fireEvent(eventName: String, params: Map<*, *>?) {
        appsFlyer?.logEvent(context, eventName, params as Map<String, Any?>?)
    }

    override fun setUserProperties(eventName: String, params: Map<*, *>?) {
        fireEvent(eventName, params)
    }

    /**
     * Sends an event named by the argument, with an empty property map.
     */
    override fun setUserId(eventName: String) {
        fireEvent(eventName, HashMap<String, Any?>())
    }

    override fun track(eventName: String) = fireEvent(eventName, HashMap<String, Any?>())

    override fun trackEventWithLabel(eventName: String, label: String) = fireEvent(eventName, mapOf("label" to label))

    override fun setUserProperty(name: String, value: String) = appsFlyer?.setAdditionalData(mapOf(name to value)) ?: Unit

    override fun screen(screenName: String) = Unit

    override fun flush() = Unit

    override fun reset() = Unit
}
