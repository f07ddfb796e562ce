/*
 * Builds analytics events for the account-cancellation flow. Every builder emits the single
 * CancelStash event identity and pairs one Screen constant with one Action constant inside a
 * MixpanelBuilders.buildEvent block. The nested enums supply those constants, and each implements
 * MixpanelIdentity so it can be passed to buildEvent, setScreenName and setAction. The class holds
 * no state, so callers can call the builders in any order and as often as they like, choosing the
 * one that matches the screen and the tap.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.closeaccount

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class CloseAccountEventFactory {
    /**
     * Inside the class the companion's members are in scope, so most builders name Action, Event
     * and Screen without a prefix. buildCancelSubmittingEvent writes Companion.Event, which
     * resolves to the same enum.
     */
    public companion object {
        /**
         * Each builder sets exactly one of these actions.
         */
        public enum class Action : MixpanelIdentity {
            LoadView,
            TapCloseAccount,
            StartCancelation,
            TapContinue,
            KeepMyStash,
            SwitchPlans,
            AcceptOffer,
            ContinueCancelation,
            ;

        }

        /**
         * This is the only event identity every builder here uses, so only the screen and the
         * action tell the events apart.
         */
        public enum class Event : MixpanelIdentity {
            CancelStash,
            ;

        }

        /**
         * Several builders share a screen and differ only by action. For example, CloseIRA is
         * paired with either TapContinue or KeepMyStash.
         */
        public enum class Screen : MixpanelIdentity {
            CancelConfirmation,
            CancelFeedbackForm,
            RedemptionOffer,
            CancelStepsOverview,
            CancelAccountSteps,
            CancelComplete,
            CancelSubmitting,
            CloseIRA,
            CloseBank,
            ConsolidatedInvestAccounts,
            CancelPrimer,
            StashGrowthMonthlyRetentionOffer,
            ;

        }
    }

    /**
     * Records the submitting screen as a LoadView, the same action the retention-offer and
     * completion load builders use.
     */
    public fun buildCancelSubmittingEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Companion.Event.CancelStash) {
            setScreenName(Screen.CancelSubmitting)
            setAction(Action.LoadView)
        }

    fun buildRetentionAcceptEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            // The three retention builders share this screen and differ only in their action:
            // AcceptOffer, ContinueCancelation or LoadView.
            setScreenName(Screen.StashGrowthMonthlyRetentionOffer)
            setAction(Action.AcceptOffer)
        }

    fun buildRetentionContinueEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.StashGrowthMonthlyRetentionOffer)
            setAction(Action.ContinueCancelation)
        }

    fun buildRetentionLoadEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.StashGrowthMonthlyRetentionOffer)
            setAction(Action.LoadView)
        }

    // CloseIRA screen continue
    fun buildCloseIraContinueEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            // TapContinue is also paired with CloseBank and ConsolidatedInvestAccounts in their
            // own builders. Only the screen constant changes.
            setScreenName(Screen.CloseIRA)
            setAction(Action.TapContinue)
        }

    // CloseIRA screen keep
    fun buildCloseIraKeepEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CloseIRA)
            setAction(Action.KeepMyStash)
        }

    // CancelPrimer screen start
    fun buildCancelPrimerStartEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            // CancelPrimer is paired with three actions in this class: StartCancelation,
            // SwitchPlans and KeepMyStash.
            setScreenName(Screen.CancelPrimer)
            setAction(Action.StartCancelation)
        }

    // CancelPrimer screen switch
    fun buildCancelPrimerSwitchEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CancelPrimer)
            setAction(Action.SwitchPlans)
        }

    // CloseBank screen continue
    fun buildCloseBankContinueEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CloseBank)
            setAction(Action.TapContinue)
        }

    // CloseBank screen keep
    fun buildCloseBankKeepEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CloseBank)
            setAction(Action.KeepMyStash)
        }

    // CancelComplete screen loaded
    fun buildCancelCompleteEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CancelComplete)
            setAction(Action.LoadView)
        }

    // ConsolidatedInvestAccounts screen continue
    fun buildConsolidatedContinueEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.ConsolidatedInvestAccounts)
            setAction(Action.TapContinue)
        }

    // ConsolidatedInvestAccounts screen keep
    fun buildConsolidatedKeepEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.ConsolidatedInvestAccounts)
            setAction(Action.KeepMyStash)
        }

    // CancelPrimer screen keep
    fun buildCancelPrimerKeepEvent(): MixpanelEvent =
        MixpanelBuilders.buildEvent(Event.CancelStash) {
            setScreenName(Screen.CancelPrimer)
            setAction(Action.KeepMyStash)
        }
}
