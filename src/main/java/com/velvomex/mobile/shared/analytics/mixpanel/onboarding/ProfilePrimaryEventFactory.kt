/*
 * Builds the analytics events for the investor profile primer screen. Each method passes an Event
 * key to the imported event builder and, inside its block, sets the screen key; the button-press
 * methods also set an action key. The class holds no state, so its methods can be called in any
 * order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Factory for creating analytics events related to the Profile Primary screen.
 */
public class ProfilePrimaryEventFactory {

    public companion object Keys {

        public enum class Event : MixpanelEventProperty {
            Impression,
            ButtonPress
        }

        public enum class Screen : MixpanelEventProperty {
            InvestorProfilePrimer
        }

        public enum class Action : MixpanelEventProperty {
            Continue,
            ViewStashHome
        }
    }

    /**
     * Both button events share the ButtonPress event and screen keys, so only the action key tells
     * Continue apart from ViewStashHome.
     */
    public fun onProfilePrimerContinueTapped(): MixpanelEvent =
        event(Keys.Event.ButtonPress) {
            screen(Keys.Screen.InvestorProfilePrimer)
            action(Keys.Action.Continue)
        }

    public fun onProfilePrimerViewStashHomeTapped(): MixpanelEvent =
        event(Keys.Event.ButtonPress) {
            screen(Keys.Screen.InvestorProfilePrimer)
            action(Keys.Action.ViewStashHome)
        }

    public fun profilePrimerScreenViewed(): MixpanelEvent =
        event(Keys.Event.Impression) {
            screen(Keys.Screen.InvestorProfilePrimer)
        }
}
