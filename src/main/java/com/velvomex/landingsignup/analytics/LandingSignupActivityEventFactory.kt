package com.velvomex.landingsignup.analytics

import com.velvomex.analytics.api.segment.builder.buildEvent
import com.velvomex.analytics.api.segment.builder.Event as AnalyticsEvent

/**
 * Builders for [AnalyticsEvent]s related to the landing signup activity.
 */
class LandingSignupActivityEventFactory {

    /**
     * The empty builder block adds no properties, so the event carries only its name.
     */
    fun onUserAuthenticatedVerified(): AnalyticsEvent = buildEvent(
        Keys.Event.UserAuthenticateVerified.value,
    ) {
    }

    companion object Keys {
        /** Event names used in [AnalyticsEvent]s. */
        enum class Event(val value: String) {
            /**
             * The string is what gets sent as the event name, so renaming the constant leaves it
             * unchanged.
             */
            UserAuthenticateVerified(value = "UserAuthenticate_Verified"),
        }
    }
}
