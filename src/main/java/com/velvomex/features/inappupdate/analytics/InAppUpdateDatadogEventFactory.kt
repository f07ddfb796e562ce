/*
 * Builds the analytics event recorded when starting an in-app update fails. Nested enums supply
 * the event name, the origin values and the property keys.
 */
package com.velvomex.features.inappupdate.analytics

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

class InAppUpdateDatadogEventFactory {
    companion object Keys {
        enum class Event : MixpanelIdentity {
            InAppUpdateError;

        }

        enum class Origin : MixpanelIdentity {
            Home, PoisonPill;

        }

        enum class Properties : MixpanelIdentity {
            Screen, Error;

        }
    }

    /**
     * origin is a free string. The manager passes either its caller's origin or
     * Origin.PoisonPill.name, and error may be empty.
     */
    fun buildUpdateErrorEvent(origin: String, error: String): DatadogEvent =
        event(Keys.Event.InAppUpdateError) {
            addProperties(
                Keys.Properties.Screen to origin,
                Keys.Properties.Error to error,
            )
        }
}
