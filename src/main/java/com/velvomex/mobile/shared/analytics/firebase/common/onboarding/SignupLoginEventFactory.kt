package com.velvomex.mobile.shared.analytics.firebase.common.onboarding

import com.velvomex.mobile.shared.analytics.firebase.common.builder.build
import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.NamedAnalyticsEvent

/**
 * Creates a single [FirebaseEvent] from [Keys] for Signup/Login flow
 */
class SignupLoginEventFactory {
    /**
     * Marks when an account is created
     */
    fun accountCreateEvent(): FirebaseEvent {
        // No builder block is passed, so no properties are added and the event's properties are
        // null.
        return build(Keys.Event.AccountCreate)
    }

    companion object Keys {
        /**
         * These are keys to track an event for this flow
         */
        enum class Event : NamedAnalyticsEvent {
            /**
             * The constant name is sent as the event name.
             */
            AccountCreate
        }
    }
}
