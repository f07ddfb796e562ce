package com.velvomex.mobile.shared.analytics.firebase.common.onboarding

import com.velvomex.mobile.shared.analytics.firebase.common.builder.build
import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.NamedAnalyticsEvent

/**
 * Creates a single [FirebaseEvent] from [Keys] for the Plastic flow
 */
class PlasticEventFactory {
    /**
     * Indicates a payment has been linked
     */
    fun paymentLinkedEvent(): FirebaseEvent {
        // No builder block is passed, so no properties are added and the event's properties are
        // null.
        return build(Keys.Event.PaymentLinked)
    }

    companion object Keys {
        /**
         * These are keys to track an event for this flow
         */
        enum class Event : NamedAnalyticsEvent {
            /**
             * Renaming this constant renames the sent event.
             */
            PaymentLinked
        }
    }
}
