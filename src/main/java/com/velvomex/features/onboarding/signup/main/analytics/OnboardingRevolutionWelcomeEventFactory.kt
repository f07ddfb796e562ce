/*
 * Builds Segment analytics events for the welcome screen: one for the screen view and one each for
 * the signup and login clicks, each named by its Keys.Event value.
 */
package com.velvomex.features.onboarding.signup.main.analytics

import com.velvomex.analytics.api.segment.builder.SegmentEvent
import com.velvomex.analytics.api.segment.builder.buildEvent

class OnboardingRevolutionWelcomeEventFactory {

    fun userSignupClickedEvent(): SegmentEvent {
        return buildEvent(Keys.Event.UserSignupClicked.value)
    }

    fun loginClickedEvent(): SegmentEvent {
        return buildEvent(Keys.Event.LoginClicked.value)
    }

    fun welcomeScreenViewedEvent(): SegmentEvent {
        return buildEvent(Keys.Event.WelcomeScreenViewed.value)
    }

    companion object Keys {

        /**
         * Each value string is the event name passed to buildEvent, so the sent name stays the
         * same if a constant is renamed.
         */
        enum class Event(val value: String) {
            WelcomeScreenViewed("WelcomeScreen_Viewed"),
            UserSignupClicked("UserSignup_Clicked"),
            LoginClicked("Login_Clicked")
        }
    }
}
