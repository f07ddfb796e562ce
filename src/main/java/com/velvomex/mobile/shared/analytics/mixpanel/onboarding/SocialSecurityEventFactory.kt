/*
 * Builds the analytics events for the Social Security screen. Every method here reports under the
 * VerifyAccount event key and the SocialSecurity screen key. All but the viewed event add an
 * action key naming what happened, from tapping the SSN field to the outcome of a profile update.
 * The class keeps no state, so callers may build these events in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Factory for creating analytics events related to the Social Security screen.
 */
public class SocialSecurityEventFactory {

    public companion object Keys {

        public enum class Event : MixpanelEventProperty {
            VerifyAccount,
            ToolTipDrawer
        }

        public enum class Screen : MixpanelEventProperty {
            SocialSecurity,
            SocialSecurityConfirmPrompt
        }

        public enum class Action : MixpanelEventProperty {
            CallSupport,
            CallSupportInitiated,
            Confirm,
            Edit,
            EnterSSN,
            ConfirmSSN,
            UpdateProfileSuccess,
            UpdateProfileFailure,
            Appear,
            Dismiss,
            ViewLink,
            DuplicateSsnBlock
        }
    }

    /**
     * This event marks the screen view by leaving out the action key; the other methods share its
     * event and screen keys.
     */
    public fun socialSecurityViewed(): MixpanelEvent =
        event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.SocialSecurity)
        }

    public fun ssnFieldTapped(): MixpanelEvent =
        event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.SocialSecurity)
            action(Keys.Action.EnterSSN)
        }

    public fun profileUpdateSuccess(): MixpanelEvent =
        event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.SocialSecurity)
            action(Keys.Action.UpdateProfileSuccess)
        }

    public fun profileUpdateFailure(): MixpanelEvent =
        event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.SocialSecurity)
            action(Keys.Action.UpdateProfileFailure)
        }

    /**
     * A duplicate SSN is reported with its own DuplicateSsnBlock action rather than the
     * UpdateProfileFailure one.
     */
    public fun onDuplicateSsnFailure(): MixpanelEvent =
        event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.SocialSecurity)
            action(Keys.Action.DuplicateSsnBlock)
        }
}
