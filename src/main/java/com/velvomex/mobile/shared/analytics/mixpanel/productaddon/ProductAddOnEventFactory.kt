/*
 * Builds the TierUpgrade analytics events for a multi-screen tier upgrade flow. Every public
 * method passes the single TierUpgrade identity to MixpanelBuilders.buildEvent, with a block that
 * forwards the builder to one private apply helper. That helper sets the screen name and,
 * depending on the event, an action and properties. View events set only the screen and leave the
 * action untouched, while exit, continue, tooltip and change events also set an action. The class
 * keeps no state, so each call builds an independent event and calls may come in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.productaddon

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.model.AddOnContext

class ProductAddOnEventFactory {

    /**
     * All events share the TierUpgrade name. Screen and Action values identify where and what
     * happened, and RetireAddOnKeys supplies the keys for the property pairs passed to properties.
     */
    companion object Keys {
        enum class Event: MixpanelIdentity {
            TierUpgrade
        }
        enum class Screen: MixpanelIdentity {
            RetireValueProp, RetirePrimer, InsightsPrimer, IRAChooser, SelectTier, ESig, ETFChooser, SetSchedule, Receipt, Confirmation
        }

        enum class Action: MixpanelIdentity {
            ChangeAmount,
            ChangeFrequency,
            Continue,
            Exit,
            ViewRothTooltip,
            ViewTraditionalTooltip,
            ExpandTier
        }

        /**
         * Property keys: helpers pair one of these with a value using to and pass the pair to
         * properties.
         */
        enum class RetireAddOnKeys: MixpanelIdentity {
            Amount, Frequency, IRA,
            TierSelection,
            AddOnContext
        }

    }

    /**
     * Confirmation view sets no action, so the screen and the AddOnContext property, taken from
     * the context's name, are all it records; only the action tells it apart from the continue
     * event.
     */
    private fun applyConfirmationContext(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.Confirmation
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    /**
     * Same screen and context property as the confirmation view helper, plus the Continue action.
     */
    private fun applyConfirmationContinue(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.Confirmation
        pEvent.action = Keys.Action.Continue
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    /**
     * ETF chooser helpers: the view helper sets only the screen, while exit and continue add an
     * action, and none of them records an add-on context.
     */
    private fun applyEtfChooser(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.ETFChooser
    }

    private fun applyEtfChooserExit(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.ETFChooser
        pEvent.action = Keys.Action.Exit
    }

    private fun applyEtfChooserContinue(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.ETFChooser
        pEvent.action = Keys.Action.Continue
    }

    private fun applyInsightsPrimer(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.InsightsPrimer
    }

    private fun applyInsightsPrimerExit(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.InsightsPrimer
        pEvent.action = Keys.Action.Exit
    }

    private fun applyInsightsPrimerContinue(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.InsightsPrimer
        pEvent.action = Keys.Action.Continue
    }

    /**
     * IRA chooser helpers; the two tooltip helpers stay on the same screen and differ only in
     * which tooltip action they set.
     */
    private fun applyIraChooser(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.IRAChooser
    }

    private fun applyIraChooserExit(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.IRAChooser
        pEvent.action = Keys.Action.Exit
    }

    private fun applyIraRothTooltip(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.IRAChooser
        pEvent.action = Keys.Action.ViewRothTooltip
    }

    private fun applyIraTraditionalTooltip(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.IRAChooser
        pEvent.action = Keys.Action.ViewTraditionalTooltip
    }

    private fun applyRetirePrimer(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.RetirePrimer
    }

    private fun applyRetirePrimerExit(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.RetirePrimer
        pEvent.action = Keys.Action.Exit
    }

    private fun applyRetirePrimerContinue(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.RetirePrimer
        pEvent.action = Keys.Action.Continue
    }

    /**
     * Receipt helpers mirror the confirmation pair: the view helper sets screen and context, and
     * the continue helper adds the Continue action.
     */
    private fun applyReceiptContext(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.Receipt
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    private fun applyReceiptContinue(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.Receipt
        pEvent.action = Keys.Action.Continue
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    /**
     * Of all the exit helpers, only this one also records the add-on context.
     */
    private fun applySelectTierExit(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.SelectTier
        pEvent.action = Keys.Action.Exit
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    private fun applySelectTierContext(
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.SelectTier
        pEvent.properties(Keys.RetireAddOnKeys.AddOnContext to addOnContext.name)
    }

    /**
     * Both pairs go in one properties call, so the event carries the tier name unchanged plus the
     * context name; a tierName of "Plus" gives TierSelection=Plus alongside the AddOnContext
     * entry.
     */
    private fun applySelectTierContinue(
        tierName: String,
        addOnContext: AddOnContext,
        pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.SelectTier
        pEvent.action = Keys.Action.Continue
        pEvent.properties(
            Keys.RetireAddOnKeys.TierSelection to tierName,
            Keys.RetireAddOnKeys.AddOnContext to addOnContext.name
        )
    }

    /**
     * Set schedule helpers: view, exit and continue add no properties, while the two change
     * helpers below add the changed value under its own key.
     */
    private fun applySetSchedule(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.SetSchedule
    }

    private fun applySetScheduleExit(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.SetSchedule
        pEvent.action = Keys.Action.Exit
    }

    private fun applySetScheduleContinue(pEvent: NamedMixpanelEventBuilder) {
        pEvent.screenName = Keys.Screen.SetSchedule
        pEvent.action = Keys.Action.Continue
    }

    /**
     * Records the frequency string exactly as given under the Frequency key, with the
     * ChangeFrequency action.
     */
    private fun applySetScheduleFrequency(
        frequency: String, pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.SetSchedule
        pEvent.action = Keys.Action.ChangeFrequency
        pEvent.properties(Keys.RetireAddOnKeys.Frequency to frequency)
    }

    /**
     * The amount becomes text through a string template, which uses Float's toString: 150f becomes
     * "150.0" and 12345678f becomes "1.2345678E7", so the Amount property holds those exact forms.
     */
    private fun applySetScheduleAmount(
        amount: Float, pEvent: NamedMixpanelEventBuilder,
    ) {
        pEvent.screenName = Keys.Screen.SetSchedule
        pEvent.action = Keys.Action.ChangeAmount
        pEvent.properties(Keys.RetireAddOnKeys.Amount to "$amount")
    }

    /**
     * Public builders follow; each wraps one helper and passes any AddOnContext or value argument
     * straight through to it.
     */
    fun confirmationContextEvent(addOnContext: AddOnContext): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyConfirmationContext(addOnContext, this)
        }
    }

    /**
     * The three ETF chooser events share the screen and differ only in the action: none, Exit or
     * Continue.
     */
    fun etfChooserViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyEtfChooser(this)
        }
    }

    fun etfChooserExitEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyEtfChooserExit(this)
        }
    }

    fun etfChooserContinueEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyEtfChooserContinue(this)
        }
    }

    fun insightsPrimerViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyInsightsPrimer(this)
        }
    }

    fun insightsPrimerExitEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyInsightsPrimerExit(this)
        }
    }

    fun insightsPrimerContinueEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyInsightsPrimerContinue(this)
        }
    }

    /**
     * IRA chooser events: view, exit and the Roth and traditional tooltip events, all on the
     * IRAChooser screen.
     */
    fun iraChooserViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyIraChooser(this)
        }
    }

    fun iraChooserExitEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyIraChooserExit(this)
        }
    }

    fun iraChooserRothTooltipEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyIraRothTooltip(this)
        }
    }

    fun iraChooserTraditionalTooltipEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyIraTraditionalTooltip(this)
        }
    }

    fun retirePrimerViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyRetirePrimer(this)
        }
    }

    fun retirePrimerExitEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyRetirePrimerExit(this)
        }
    }

    fun retirePrimerContinueEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyRetirePrimerContinue(this)
        }
    }

    /**
     * Receipt view event; a context is required here, unlike the primer, chooser and schedule
     * events.
     */
    fun receiptViewEvent(addOnContext: AddOnContext): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyReceiptContext(addOnContext, this)
        }
    }

    fun receiptContinueEvent(addOnContext: AddOnContext): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyReceiptContinue(addOnContext,this)
        }
    }

    fun selectTierViewEvent(addOnContext: AddOnContext): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySelectTierContext(addOnContext, this)
        }
    }

    fun selectTierExitEvent(addOnContext: AddOnContext): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySelectTierExit(addOnContext, this)
        }
    }

    /**
     * The tier name and context are forwarded in the same order the helper declares them.
     */
    fun selectTierContinueEvent(
        tierName: String,
        addOnContext: AddOnContext
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySelectTierContinue(tierName,addOnContext,this)
        }
    }

    fun setScheduleViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySetSchedule(this)
        }
    }

    fun setScheduleExitEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySetScheduleExit(this)
        }
    }

    fun setScheduleContinueEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySetScheduleContinue(this)
        }
    }

    fun setScheduleFrequencyEvent(
        frequency: String
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySetScheduleFrequency(frequency,this)
        }
    }

    /**
     * Takes the raw Float; formatting into the Amount property happens in applySetScheduleAmount.
     */
    fun setScheduleAmountEvent(
        amount: Float
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applySetScheduleAmount(amount,this)
        }
    }

    /**
     * Continue from the confirmation screen; paired with confirmationContextEvent, it differs from
     * the view event only by its Continue action.
     */
    fun confirmationContinueEvent(
        addOnContext: AddOnContext
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.TierUpgrade) {
            applyConfirmationContinue(addOnContext,this)
        }
    }
}
