/*
 * Builds analytics events for the auto-invest schedule flow across its selection, confirmation and
 * reconfirmation screens. Each public method picks an Event key (Impression, ButtonPress or
 * ToolTipDrawer) and gives MixpanelBuilders.buildEvent a lambda that calls one private filler on
 * the NamedMixpanelEventBuilder. The filler sets the screen name and, for anything other than an
 * impression, an action. For the continue button it also attaches the chosen amount and frequency.
 * The class holds no fields, so its methods share no state and can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class AutoInvestSetScheduleEventFactory {
    /**
     * These are the identities the builders and fillers below pass to the event builder, grouped
     * by role: event name, action, property key and screen.
     */
    companion object Keys {
        enum class Action : MixpanelIdentity {
            Confirm,
            Continue,
            SkipForNow,
            Skip,
            Edit,
            AddCash,
            Back,
            Appear,
            Dismiss,
            LinkBank,
        }

        enum class Event : MixpanelIdentity {
            Impression,
            ButtonPress,
            ToolTipDrawer,
        }

        enum class Params : MixpanelIdentity {
            Amount,
            Frequency,
        }

        enum class Screen : MixpanelIdentity {
            AutoInvestInfoPrimer,
            AutoInvestPrimer,
            AutoInvestSelection,
            AutoInvestConfirmation,
            AutoInvestReconfirmation,
        }
    }

///////////////////////////////////////////////////////////////////////////
// Screen: AutoInvestSelection
///////////////////////////////////////////////////////////////////////////

    fun selectionDismissTooltip(): MixpanelEvent2 {
        // Both tooltip events use the ToolTipDrawer key on the selection screen. They differ only
        // in the Dismiss or Appear action that their fillers set.
        return MixpanelBuilders.buildEvent(Keys.Event.ToolTipDrawer) { fillSelectionDismiss() }
    }

    fun selectionAppearTooltip(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.ToolTipDrawer) { fillSelectionAppear() }
    }

    fun selectionImpression(): MixpanelEvent2 {
        // Impressions set only the screen name and add no action, unlike the button and tooltip
        // events.
        return MixpanelBuilders.buildEvent(Keys.Event.Impression) { fillSelectionImpression() }
    }

    fun selectionBackButton(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) { fillSelectionBack() }
    }

    fun selectionContinueButton(
        amount: String,
        frequency: String,
    ): MixpanelEvent2 {
        // The amount and frequency travel as strings, unchanged, into the Amount and Frequency
        // properties. Nothing here parses or checks them, so values such as "50" and "Weekly" are
        // recorded exactly as the caller formatted them.
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
            fillSelectionContinue(amount, frequency)
        }
    }

///////////////////////////////////////////////////////////////////////////
// Screen: AutoInvestConfirmation
///////////////////////////////////////////////////////////////////////////

    fun confirmationConfirmButton(): MixpanelEvent2 {
        // This event shares the Confirm action with reconfirmationConfirmButton. Only the screen
        // name separates the two events: AutoInvestConfirmation here and AutoInvestReconfirmation
        // there.
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) { fillConfirmationConfirm() }
    }

    fun confirmationImpression(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Impression) { fillConfirmationImpression() }
    }

///////////////////////////////////////////////////////////////////////////
// Screen: AutoInvestReconfirmation
///////////////////////////////////////////////////////////////////////////

    fun reconfirmationConfirmButton(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) { fillReconfirmationConfirm() }
    }

    fun reconfirmationEditButton(): MixpanelEvent2 {
        // The edit and skip buttons on the reconfirmation screen both use ButtonPress and the same
        // screen. Only the Edit or Skip action tells them apart.
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) { fillReconfirmationEdit() }
    }

    fun reconfirmationSkipButton(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) { fillReconfirmationSkip() }
    }

    fun reconfirmationImpression(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Impression) { fillReconfirmationImpression() }
    }

///////////////////////////////////////////////////////////////////////////
// Fillers
///////////////////////////////////////////////////////////////////////////

    private fun NamedMixpanelEventBuilder.fillSelectionContinue(
        amount: String,
        frequency: String,
    ) {
        setScreenName(Keys.Screen.AutoInvestSelection)
        setAction(Keys.Action.Continue)
        // Both pairs go into a single addProperties call, keyed by the Params identities. The
        // values are the caller's strings as given.
        addProperties(
            Keys.Params.Amount to amount,
            Keys.Params.Frequency to frequency,
        )
    }

    private fun NamedMixpanelEventBuilder.fillSelectionDismiss() {
        setScreenName(Keys.Screen.AutoInvestSelection)
        setAction(Keys.Action.Dismiss)
    }

    private fun NamedMixpanelEventBuilder.fillSelectionAppear() {
        setScreenName(Keys.Screen.AutoInvestSelection)
        setAction(Keys.Action.Appear)
    }

    private fun NamedMixpanelEventBuilder.fillSelectionImpression() {
        setScreenName(Keys.Screen.AutoInvestSelection)
    }

    private fun NamedMixpanelEventBuilder.fillConfirmationConfirm() {
        setScreenName(Keys.Screen.AutoInvestConfirmation)
        setAction(Keys.Action.Confirm)
    }

    private fun NamedMixpanelEventBuilder.fillConfirmationImpression() {
        setScreenName(Keys.Screen.AutoInvestConfirmation)
    }

    private fun NamedMixpanelEventBuilder.fillReconfirmationConfirm() {
        setScreenName(Keys.Screen.AutoInvestReconfirmation)
        setAction(Keys.Action.Confirm)
    }

    private fun NamedMixpanelEventBuilder.fillReconfirmationEdit() {
        setScreenName(Keys.Screen.AutoInvestReconfirmation)
        setAction(Keys.Action.Edit)
    }

    private fun NamedMixpanelEventBuilder.fillReconfirmationSkip() {
        setScreenName(Keys.Screen.AutoInvestReconfirmation)
        setAction(Keys.Action.Skip)
    }

    private fun NamedMixpanelEventBuilder.fillReconfirmationImpression() {
        setScreenName(Keys.Screen.AutoInvestReconfirmation)
    }

    private fun NamedMixpanelEventBuilder.fillSelectionBack() {
        setScreenName(Keys.Screen.AutoInvestSelection)
        setAction(Keys.Action.Back)
    }
}
