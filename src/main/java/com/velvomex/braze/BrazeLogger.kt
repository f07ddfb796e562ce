package com.velvomex.braze

import com.velvomex.analytics.api.braze.BrazeEvent

/**
 * What screens log to Braze through. [BrazeEventTracker] sends each event to the Braze SDK; a
 * built event goes to [attachListener], a bare event name to [logEventWithoutProperties].
 */
interface BrazeLogger {

    fun attachListener(event: BrazeEvent)

    fun trackEvent(eventName: EventName, properties: EventProperties?)

    fun flush()

    fun setUserAttribute(name: String, value: String?)

    fun logEventWithoutProperties(eventName: String)

    /** Called after an attribute is handed to the SDK. */
    fun onUserAttributeSet(name: String, value: String?)

    fun logEvent(event: BrazeEvent) = attachListener(event)

    fun logEvent(eventName: String) = logEventWithoutProperties(eventName)

    fun log(event: BrazeEvent) = attachListener(event)

    fun logCustomEvent(event: BrazeEvent) = attachListener(event)

    fun logCustomEvent(eventName: String) = logEventWithoutProperties(eventName)
}
