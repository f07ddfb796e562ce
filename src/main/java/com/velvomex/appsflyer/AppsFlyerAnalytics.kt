package com.velvomex.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.velvomex.analytics.api.AnalyticsSink

class AppsFlyerAnalytics internal constructor(
    private val context: Context,
    private val appsFlyer: AppsFlyerLib?
) : AnalyticsSink {

    override fun trackWithProperties(eventName: String, params: Map<String, String>?) {
        // Sends a copy of the properties, or an empty map when none were given.
        fireEvent(eventName, (params ?: emptyMap()).map { (key, value) -> key to value }.toMap())
    }

    private fun fireEvent(eventName: String, params: Map<String, String>?) {
        // When no AppsFlyerLib was injected this call does nothing, so every public method
        // silently drops its event.
        appsFlyer?.logEvent(context, eventName, params)
    }

    override fun setUserProperties(eventName: String, params: Map<String, String>?) {
        // Unlike trackWithProperties, the params are passed through as given, including null.
        fireEvent(eventName, params)
    }

    override fun setUserId(eventName: String) {
        fireEvent(eventName, HashMap())
    }
}
