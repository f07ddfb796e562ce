package com.velvomex.braze

/** An event name sent to Braze. */
typealias EventName = String

/** An event's properties as sent to Braze. */
typealias EventProperties = Map<String, Any?>

/**
 * The Braze SDK wrapper's calls as BrazeManager implements them and BrazeEventTracker makes them;
 * App holds it as [BrazeEventLogger2].
 */
interface BrazeEventLogger : BrazeEventLogger2 {

    fun logCustomEvent(eventName: EventName, properties: EventProperties? = null)

    override fun setAttribute(name: String, value: String?)

    override fun logCustomEvent2(eventName: String, customEventProperties: Map<String, Any>?) =
        logCustomEvent(eventName, customEventProperties)
}
