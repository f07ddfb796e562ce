/*
 * Turns Braze push and in-app callbacks into analytics events. Each public method wraps one
 * payload string in an event named by a Keys.Event constant and hands it to the injected Datadog
 * logger. Every method sets only the Payload property, so the constant alone tells the event types
 * apart.
 */
package com.velvomex.braze.analytics

import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.builders.buildEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import javax.inject.Inject

class BrazeEventLogger @Inject constructor(private val datadogEventLogger: DatadogLogger) {

    /**
     * Called by the in-app URI handler after it has tried to open a link; the payload is that
     * handler's describeAction text.
     */
    fun logInAppMessage(payload: String) {
        val event = buildEvent(Keys.Event.BrazeInAppMessage) {
            addProperties(
                Keys.Extra.Payload to payload,
            )
        }
        datadogEventLogger.logException(event)
    }

    /**
     * The push subscriber calls this for any event type it does not match explicitly, so those
     * events are still recorded.
     */
    fun logNotificationActionUnknown(payload: String) {
        val event = buildEvent(Keys.Event.BrazeNotificationActionUnknown) {
            addProperties(
                Keys.Extra.Payload to payload,
            )
        }
        datadogEventLogger.logException(event)
    }

    fun logNotificationDeleted(payload: String) {
        val event = buildEvent(Keys.Event.BrazeNotificationDeleted) {
            addProperties(
                Keys.Extra.Payload to payload,
            )
        }
        datadogEventLogger.logException(event)
    }

    fun logNotificationOpened(payload: String) {
        val event = buildEvent(Keys.Event.BrazeNotificationOpened) {
            addProperties(
                Keys.Extra.Payload to payload,
            )
        }
        datadogEventLogger.logException(event)
    }

    fun logNotificationReceived(payload: String) {
        val event = buildEvent(Keys.Event.BrazeNotificationReceived) {
            addProperties(
                Keys.Extra.Payload to payload,
            )
        }
        datadogEventLogger.logException(event)
    }

    /**
     * Holds the identifiers the methods above use: Event names each event and Extra names its
     * single property.
     */
    companion object Keys {

        enum class Event : MixpanelIdentity {
            BrazeNotificationOpened,
            BrazeNotificationReceived,
            BrazeNotificationDeleted,
            BrazeNotificationActionUnknown,
            BrazeInAppMessage,
            ;

        }

        enum class Extra : MixpanelIdentity {
            Payload,
            ;

        }
    }
}
