/*
 * Creates the Sprig analytics events sent from onboarding screens, each identified by a constant
 * from Keys.Event. Three screen-view events, for the linked bank account, the link-your-bank
 * module and state zero, pass a builder function that sets the survey flag to true. The two skip
 * events pass one that sets it to false. The four checkout events pass no builder function.
 */
package com.velvomex.features.onboarding.shared.factory

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.SprigEventBuilder
import com.velvomex.analytics.api.sprig.model.builders.event

class OnboardingSprigEventFactory {

    /**
     * The function reference Keys::markBankAccountLinked is handed to event to configure the
     * SprigEventBuilder.
     */
    fun bankAccountLinkedEvent(): SprigEvent =
        event(Keys.Event.screen_view_bankAccountLinked, Keys::markBankAccountLinked)

    fun linkYourBankModuleEvent(): SprigEvent =
        event(Keys.Event.screen_view_linkYourBankModule, Keys::markLinkYourBankModule)

    fun stateZeroEvent(): SprigEvent =
        event(Keys.Event.screen_view_state_zero, Keys::markStateZero)

    /**
     * The skip events set the survey flag explicitly to false rather than leaving it unset.
     */
    fun skipPersonalOnboardingEvent(): SprigEvent =
        event(Keys.Event.skip_action_personal_onboarding_flow, Keys::markPersonalSkip)

    fun skipSmartOnboardingEvent(): SprigEvent =
        event(Keys.Event.skip_action_smart_onboarding_flow, Keys::markSmartSkip)

    // checkout: the smart portfolio flow's steps and end, and the investment selection's bank-link exit
    fun stepStarted(): SprigEvent = event(Keys.Event.step_started)

    /**
     * Like the other checkout events, this one takes only an identity and no builder function.
     */
    fun stepCompleted(): SprigEvent = event(Keys.Event.step_completed)

    fun flowCompleted(): SprigEvent = event(Keys.Event.flow_completed)

    fun linkBankExitEvent(): SprigEvent = event(Keys.Event.link_bank_exit)

    companion object Keys {
        // Each constant serves as an event's SprigIdentity when passed to event.
        enum class Event : SprigIdentity {
            screen_view_content_moat_home,
            screen_view_bankAccountLinked,
            screen_view_linkYourBankModule,
            screen_view_state_zero,
            skip_action_personal_onboarding_flow,
            skip_action_smart_onboarding_flow,
            step_started,
            step_completed,
            flow_completed,
            link_bank_exit;
        }

        // The mark functions are private to Keys and are reached only through the function
        // references above.
        private fun markBankAccountLinked(builder: SprigEventBuilder) {
            builder.setSurveyEvent(true)
        }

        private fun markLinkYourBankModule(builder: SprigEventBuilder) {
            builder.setSurveyEvent(true)
        }

        private fun markStateZero(builder: SprigEventBuilder) {
            builder.setSurveyEvent(true)
        }

        private fun markPersonalSkip(builder: SprigEventBuilder) {
            builder.setSurveyEvent(false)
        }

        private fun markSmartSkip(builder: SprigEventBuilder) {
            builder.setSurveyEvent(false)
        }
    }
}
