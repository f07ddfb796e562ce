/*
 * Builds Mixpanel events for the recurring-transfer flow, all under the single RecurringTransfer
 * event key. Each public method calls MixpanelBuilders.buildEvent and, inside its lambda, hands
 * the builder to one matching private helper. That helper sets a screen name and, for taps and
 * choices, an action as well. The Keys companion holds the enum values those helpers draw from.
 * The factory keeps no fields, so its methods can be called in any order and as often as needed.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Callers pick the method that matches the screen shown or the control tapped. None of the methods
 * take arguments, so every event carries only the fixed screen and action its helper sets.
 */
class RecurringTransferEventFactory {

    /**
     * The companion is named Keys and referred to by that name in the helper bodies. Its nested
     * enums supply the MixpanelIdentity values for screen, event and action.
     */
    companion object Keys {

        /**
         * Screens an event can be tagged with. SplitBankFunnel is set by the two verification
         * events rather than by a recurring-transfer screen.
         */
        enum class Screen : MixpanelIdentity {
            RecurringTransferSetup,
            RecurringTransferConfirm,
            RecurringTransferUpdate,
            RecurringTransferSuccess,
            RecurringTransferDDValueProp,
            RecurringTransferDDCrossSell,
            SplitBankFunnel,
        }

        /**
         * The single event key. Every builder below passes it, so events are told apart only by
         * their screen and action.
         */
        enum class Event : MixpanelIdentity {
            RecurringTransfer,
        }

        /**
         * Actions that the helpers pair with screens. Each helper that sets an action also sets a
         * screen, so no helper sets an action without a screen.
         */
        enum class Action : MixpanelIdentity {
            InstantVerification,
            ManualVerification,
            RecurringTransferSetupAmount,
            RecurringTransferSetupFrequency,
            RecurringTransferSetupCTA,
            RecurringTransferConfirmCTA,
            RecurringTransferUpdateAmount,
            RecurringTransferUpdateFrequency,
            RecurringTransferUpdateCTA,
            RecurringTransferUpdateResumeCTA,
            RecurringTransferUpdateConfirmPause,
            RecurringTransferSuccessCTA,
            RecurringTransferDDValuePropPrimaryCTA,
            RecurringTransferDDValuePropSecondaryCTA,
            RecurringTransferDDCrossSellPrimaryCTA,
        }
    }

    /**
     * Screen-only helpers like this one tag a view of a screen and set no action.
     */
    private fun applySetupScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferSetup)
    }

    /**
     * Screen plus action: records a tap on the setup call to action.
     */
    private fun applySetupCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferSetup)
        event.setAction(Keys.Action.RecurringTransferSetupCTA)
    }

    /**
     * Uses the same setup screen as applySetupScreen, with the frequency action added.
     */
    private fun applySetupFrequency(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferSetup)
        event.setAction(Keys.Action.RecurringTransferSetupFrequency)
    }

    private fun applyConfirmScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferConfirm)
    }

    private fun applyConfirmCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferConfirm)
        event.setAction(Keys.Action.RecurringTransferConfirmCTA)
    }

    private fun applyUpdateScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferUpdate)
    }

    private fun applyUpdateCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferUpdate)
        event.setAction(Keys.Action.RecurringTransferUpdateCTA)
    }

    private fun applyUpdateFrequency(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferUpdate)
        event.setAction(Keys.Action.RecurringTransferUpdateFrequency)
    }

    /**
     * Resume and confirm-pause share the update screen, so the action is the only field that tells
     * these two events apart.
     */
    private fun applyUpdateResumeCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferUpdate)
        event.setAction(Keys.Action.RecurringTransferUpdateResumeCTA)
    }

    private fun applyUpdateConfirmPause(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferUpdate)
        event.setAction(Keys.Action.RecurringTransferUpdateConfirmPause)
    }

    private fun applySuccessScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferSuccess)
    }

    private fun applySuccessCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferSuccess)
        event.setAction(Keys.Action.RecurringTransferSuccessCTA)
    }

    /**
     * Backs ddCrossSellEvent, whose name drops the word Screen that the other screen-only builders
     * use.
     */
    private fun applyDdCrossSellScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferDDCrossSell)
    }

    private fun applyDdCrossSellPrimaryCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.RecurringTransferDDCrossSell)
        event.setAction(Keys.Action.RecurringTransferDDCrossSellPrimaryCTA)
    }

    /**
     * Both verification helpers set SplitBankFunnel. These events therefore differ from the other
     * recurring-transfer events by screen as well as by action.
     */
    private fun applyInstantVerification(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SplitBankFunnel)
        event.setAction(Keys.Action.InstantVerification)
    }

    private fun applyManualVerification(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SplitBankFunnel)
        event.setAction(Keys.Action.ManualVerification)
    }


    /**
     * Each builder below follows one pattern: buildEvent runs the lambda with the builder as its
     * receiver, and this is passed on to one helper. Adding an event means adding a helper and a
     * builder that pair up the same way.
     */
    fun setupScreenEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applySetupScreen(this)
    }

    fun setupCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applySetupCta(this)
    }

    fun setupFrequencyEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applySetupFrequency(this)
    }

    fun confirmScreenEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyConfirmScreen(this)
    }

    fun confirmCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyConfirmCta(this)
    }

    fun updateScreenEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyUpdateScreen(this)
    }

    fun updateCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyUpdateCta(this)
    }

    fun updateFrequencyEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyUpdateFrequency(this)
    }

    fun updateResumeCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyUpdateResumeCta(this)
    }

    fun updateConfirmPauseEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyUpdateConfirmPause(this)
    }

    fun successScreenEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applySuccessScreen(this)
    }

    fun successCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applySuccessCta(this)
    }

    /**
     * Screen-only event for the cross-sell screen. Its tap counterpart is
     * ddCrossSellPrimaryCtaEvent, which adds the primary CTA action.
     */
    fun ddCrossSellEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyDdCrossSellScreen(this)
    }

    fun ddCrossSellPrimaryCtaEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyDdCrossSellPrimaryCta(this)
    }

    fun instantVerificationEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyInstantVerification(this)
    }

    fun manualVerificationEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.RecurringTransfer) {
        applyManualVerification(this)
    }
}
