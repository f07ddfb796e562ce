package com.velvomex.features.auth.analytics

import com.velvomex.analytics.api.segment.builder.buildEvent

/**
 * LandingSignupActivityEventFactory creates analytics events for tracking
 * within the auth landing signup activity.
 */
class LandingSignupActivityEventFactory {
    /**
     * Event names used for analytic tracking in the auth landing signup activity.
     */
    companion object Keys {
        enum class Event(
            val value: String,
        ) {
            /**
             * The string is the event name sent to Segment, so changing it changes the reported
             * event name.
             */
            UserAuthenticateVerified("UserAuthenticate_Verified"),
        }
    }

    /**
     * Fully qualified because the nested Keys.Event enum shadows the builder's Event type here.
     */
    fun createVerifiedEvent(): com.velvomex.analytics.api.segment.builder.Event =
        buildEvent(
            Keys.Event.UserAuthenticateVerified.value,
        )
}
