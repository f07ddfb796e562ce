package com.velvomex.features.onboarding.shared.factory

import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.segment.builder.SegmentEvent
import com.velvomex.analytics.api.segment.builder.SegmentEvents

class OnboardingRevolutionEventFactory {

    /**
     * slideNumber is sent as an Int, not a string.
     */
    fun welcomeSlideViewed(slideName: String, slideNumber: Int): SegmentEvent = SegmentEvents.event(Keys.Event.WelcomeCarousel.value) {
        properties(
            Keys.Properties.SlideName.value to slideName,
            Keys.Properties.SlideNumber.value to slideNumber,
        )
    }

    /**
     * Origin is always the carousel action, whatever slide the tap came from. The slide name and
     * number say which slide it was.
     */
    fun signupButtonClicked(slideName: String, slideNumber: Int): SegmentEvent = SegmentEvents.event(Keys.Event.SignupClicked.value) {
        properties(
            Keys.Properties.Origin.value to Keys.Actions.Carousel.value,
            Keys.Properties.SlideName.value to slideName,
            Keys.Properties.SlideNumber.value to slideNumber,
        )
    }

    fun loginButtonClicked(slideName: String, slideNumber: Int): SegmentEvent = SegmentEvents.event(Keys.Event.LoginClicked.value) {
        properties(
            Keys.Properties.Origin.value to Keys.Actions.Carousel.value,
            Keys.Properties.SlideName.value to slideName,
            Keys.Properties.SlideNumber.value to slideNumber,
        )
    }

    /**
     * Event keys for [OnboardingRevolutionEventFactory] that enforce consistent naming and compile time checks.
     */
    companion object Keys {
        /**
         * Enum of event name for [OnboardingRevolutionEventFactory].
         *
         * @property value Actual value for the event name.
         */
        enum class Event(val value: String) : MixpanelEventProperty {
            /**
             * Each factory method passes these strings through .value, so editing a string changes
             * the recorded event name; renaming only the constant does not.
             */
            WelcomeCarousel("Welcome Carousel"),
            SignupClicked("Signup Clicked"),
            LoginClicked("Login Clicked"),
        }

        /**
         * Enum of property names for [OnboardingRevolutionEventFactory].
         *
         * @property value Actual value for the property name.
         */
        enum class Properties(val value: String) : MixpanelEventProperty {
            /**
             * Property keys are snake_case, while event names are spaced title case.
             */
            SlideName("slide_name"),
            SlideNumber("slide_number"),
            Origin("origin")
        }

        /**
         * Enum of action names for [OnboardingRevolutionEventFactory].
         *
         * @property value Actual value for the action name.
         */
        enum class Actions(val value: String) : MixpanelEventProperty {
            Carousel("welcome_carousel"),
        }
    }
}
