package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Factory for creating Mixpanel events for the Review Info screen.
 */
class ReviewInfoEventFactory {
    /**
     * Create event to track viewing Review Info Screen.
     */
    fun onReviewInfoScreenViewed(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            // No action is set here, which is what separates a screen view from the CTA taps that
            // share this event and screen.
            screen(Screen.ReviewInfo)
        }

    /**
     * Create event to track tapping on the CTA button on Review Info Screen.
     */
    fun onReviewInfoCtaTapped(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            screen(Screen.ReviewInfo)
            action(Action.Continue)
        }

    /**
     * Create event to track tapping to edit name on Review Info Screen.
     */
    fun onEditNameCtaTapped(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            screen(Screen.ReviewInfo)
            action(Action.EditName)
        }

    /**
     * Create event to track tapping to edit DOB on Review Info Screen.
     */
    fun onEditDobCtaTapped(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            screen(Screen.ReviewInfo)
            action(Action.EditDOB)
        }

    /**
     * Create event to track tapping to edit SSN on Review Info Screen.
     */
    fun onEditSsnCtaTapped(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            screen(Screen.ReviewInfo)
            action(Action.EditSSN)
        }

    /**
     * Create event to track tapping to edit address on Review Info Screen.
     */
    fun onEditAddressCtaTapped(): MixpanelEvent =
        event(Event.VerifyIdentity) {
            screen(Screen.ReviewInfo)
            action(Action.EditAddress)
        }

    /**
     * Keys for the event.
     */
    companion object Keys {
        /**
         * Every factory method reports this one event. Screen and action are what tell the calls
         * apart.
         */
        enum class Event : MixpanelKey {
            VerifyIdentity;
        }

        enum class Screen : MixpanelKey {
            ReviewInfo;
        }

        /**
         * Each edit method sends its own action, so a new editable field needs its own constant
         * here.
         */
        enum class Action : MixpanelKey {
            Continue,
            EditName,
            EditDOB,
            EditSSN,
            EditAddress,
            ConfirmName,
            ConfirmDOB,
            ConfirmAddress;
        }
    }
}
