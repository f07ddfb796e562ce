/*
 * Builds the analytics events for the add cash onboarding flow, with one factory method per user
 * step across four screens: the funding dialog, the amount input, the confirmation and the success
 * screen. Each method passes a key from Keys.Event to the event builder and, inside its block,
 * tags the screen and, for taps and tooltip dismissals, the action. The class holds no state, so
 * its methods can be called in any order. Only the continue tap on the amount screen carries a
 * parameter, the entered amount.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Mixpanel event factory for the Add Cash component.
 */
class OnboardingAddCashEventFactory {

    /**
     * Every factory method takes its event name, screen, action and parameter keys from these
     * enums, so the same values are reused across screens.
     */
    companion object Keys {
        /**
         * Impression marks screen views, ButtonClick marks taps, and ToolTipDrawer marks the
         * tooltip drawer on the amount screen.
         */
        enum class Event : MixpanelEventProperty {
            Impression,
            ButtonClick,
            ToolTipDrawer,
        }

        enum class Action : MixpanelEventProperty {
            AddCash,
            Skip,
            LearnMore,
            Appear,
            Dismiss,
            Continue,
            Back,
            Confirm,
            Edit,
        }

        /**
         * DebitInstantFunding is the dialog; the other three are the amount, confirmation and
         * success steps, in flow order.
         */
        enum class Screen : MixpanelEventProperty {
            DebitInstantFunding,
            InstantFundingAmount,
            InstantFundingConfirmation,
            InstantFundingSuccess,
        }

        enum class Params : MixpanelEventProperty {
            Amount,
        }
    }

    // AddCash Dialog
    fun onAddCashDialogScreenViewed(): MixpanelEvent = event(Keys.Event.Impression) {
        screen(Keys.Screen.DebitInstantFunding)
    }

    fun onAddCashDialogAddCashTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.DebitInstantFunding)
        action(Keys.Action.AddCash)
    }

    fun onAddCashDialogSkipTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.DebitInstantFunding)
        action(Keys.Action.Skip)
    }

    // Add Cash Input Screen
    fun onAddCashInputScreenViewed(): MixpanelEvent = event(Keys.Event.Impression) {
        screen(Keys.Screen.InstantFundingAmount)
    }

    fun onAddCashInputBackTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingAmount)
        action(Keys.Action.Back)
    }

    fun onAddCashInputLearnMoreTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingAmount)
        action(Keys.Action.LearnMore)
    }

    /**
     * Uses ToolTipDrawer instead of ButtonClick as the event, so dismissals are counted apart from
     * taps on the same screen.
     */
    fun onAddCashInputTooltipDismiss(): MixpanelEvent = event(Keys.Event.ToolTipDrawer) {
        screen(Keys.Screen.InstantFundingAmount)
        action(Keys.Action.Dismiss)
    }

    /**
     * The amount is passed through as the caller's raw string, with no parsing or formatting here.
     */
    fun onAddCashInputContinueTapped(amount: String): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingAmount)
        action(Keys.Action.Continue)
        params(Keys.Params.Amount to amount)
    }

    // Add Cash Confirmation Screen
    fun onAddCashConfirmationScreenViewed(): MixpanelEvent = event(Keys.Event.Impression) {
        screen(Keys.Screen.InstantFundingConfirmation)
    }

    fun onAddCashConfirmationBackTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingConfirmation)
        action(Keys.Action.Back)
    }

    fun onAddCashConfirmationEditTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingConfirmation)
        action(Keys.Action.Edit)
    }

    fun onAddCashConfirmationConfirmTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingConfirmation)
        action(Keys.Action.Confirm)
    }

    // Add Cash Success Screen
    fun onAddCashSuccessScreenViewed(): MixpanelEvent = event(Keys.Event.Impression) {
        screen(Keys.Screen.InstantFundingSuccess)
    }

    /**
     * Shares the Continue action with the amount screen, so only the screen value tells the two
     * taps apart.
     */
    fun onAddCashSuccessContinueTapped(): MixpanelEvent = event(Keys.Event.ButtonClick) {
        screen(Keys.Screen.InstantFundingSuccess)
        action(Keys.Action.Continue)
    }
}
