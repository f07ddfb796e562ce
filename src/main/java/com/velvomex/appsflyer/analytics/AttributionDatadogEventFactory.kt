/*
 * Builds Datadog events for AppsFlyer attribution and conversion callbacks. Failure events put the
 * error string under the Error property key, and success events hand the whole data map to
 * attributes. Event and property names come from the Keys companion enums, whose entries implement
 * MixpanelKey.
 */
package com.velvomex.appsflyer.analytics

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.dataEvent
import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey

/**
 * A factory reference for constructing specific Datadog events to be used
 * for attribution data logging.
 */
class AttributionDatadogEventFactory {

    private val userIdKey = "AppsFlyerUId"

    fun attributionFailureEvent(error: String): DatadogEvent = event(Keys.Event.AppsFlyerAttributionFailure) {
        properties(
            Keys.Properties.Error to error
        )
    }

    /**
     * The name is a string literal that matches a Keys.Event entry name; the entry itself is not
     * used.
     */
    fun attributionSuccessEvent(data: Map<String, Any>): DatadogEvent = dataEvent("AppsFlyerAttributionSuccess") {
        attributes(data)
    }

    fun conversionDataFailureEvent(error: String): DatadogEvent = event(Keys.Event.AppsFlyerConversionDataFailure) {
        properties(
            Keys.Properties.Error to error
        )
    }

    /**
     * Unlike attributionSuccessEvent, this one accepts null map values.
     */
    fun conversionDataSuccessEvent(data: Map<String, Any?>): DatadogEvent = dataEvent("AppsFlyerConversionDataSuccess") {
        attributes(data)
    }

    companion object Keys {

        enum class Event : MixpanelKey {
            AppsFlyerConversionDataSuccess,
            AppsFlyerConversionDataFailure,
            AppsFlyerAttributionSuccess,
            AppsFlyerAttributionFailure
        }

        enum class Properties : MixpanelKey {
            Message,
            Error
        }
    }
}
