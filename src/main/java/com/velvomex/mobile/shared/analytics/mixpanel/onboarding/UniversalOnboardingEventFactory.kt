package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Factory for creating analytics events related to the Universal Onboarding screens such as
 * Welcome Carousel, Fee Waiver Value Prop, etc.
 */
public class UniversalOnboardingEventFactory {

    public companion object Keys {

        public enum class Event : MixpanelEventProperty {
            RegistrationStep
        }

        public enum class Screen : MixpanelEventProperty {
            WelcomeCarousel,
            FeeWaiverValueProp
        }
    }

    /**
     * A registration step event carries the screen alone. No action is attached to it.
     */
    public fun feeWaiverValuePropViewed(): MixpanelEvent =
        event(Keys.Event.RegistrationStep) {
            screen(Keys.Screen.FeeWaiverValueProp)
        }
}
