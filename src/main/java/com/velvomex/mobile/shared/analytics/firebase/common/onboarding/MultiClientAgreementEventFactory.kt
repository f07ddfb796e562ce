package com.velvomex.mobile.shared.analytics.firebase.common.onboarding

import com.velvomex.mobile.shared.analytics.firebase.common.builder.build
import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.NamedAnalyticsEvent

/**
 * Creates a single [FirebaseEvent] from [Keys] for the MCA flow
 */
class MultiClientAgreementEventFactory {
    /**
     * Indicates the user has completed registration with MCA
     */
    fun registrationCompleteEvent(): FirebaseEvent {
        // No builder block is passed, so no properties are added and the event's properties are
        // null.
        return build(Keys.Event.RegistrationComplete)
    }

    companion object Keys {
        /**
         * These are keys to track an event for this flow
         */
        enum class Event : NamedAnalyticsEvent {
            /**
             * This constant's name becomes the event name.
             */
            RegistrationComplete
        }
    }
}
