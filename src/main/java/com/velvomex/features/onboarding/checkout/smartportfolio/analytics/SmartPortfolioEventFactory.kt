/*
 * Builds the analytics events for the Smart Portfolio onboarding screens. Each public method
 * passes an Event key to build, and the lambda hands the builder to a private apply helper.
 * Impressions set only a screen name, while button presses set a screen name and an action. The
 * Keys enums supply every identity value used. The class holds no state, so its methods can be
 * called in any order.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.build

/**
 * Mixpanel event factory for the Smart Portfolio onboarding flow.
 */
class SmartPortfolioEventFactory {

    /**
     * Named companion, so call sites can refer to it as Keys.Event, Keys.Screen and Keys.Action.
     */
    companion object Keys {

        /**
         * Picks the event kind. Each impression method passes Impression, and each button method
         * passes ButtonPress.
         */
        enum class Event : MixpanelIdentity {
            Impression,
            ButtonPress,
            ;

        }

        /**
         * Screen names used by the helpers. OnboardingAssetBreakdown and OnboardingSmartSetUp
         * appear only in impressions and have no button events.
         */
        enum class Screen : MixpanelIdentity {
            AutoInvestSuccess,
            OnboardingSmartSetUp,
            OnboardingSmartPrimer,
            OnboardingSmartConfirmation,
            OnboardingAssetBreakdown,
            ;

        }

        /**
         * Actions, set only on ButtonPress events. Each value is used by exactly one helper.
         */
        enum class Action : MixpanelIdentity {
            Continue,
            ViewSmartMix,
            Confirm,
            Back,
            LinkBankInstead,
            DismissSuccessScreen,
            ;

        }
    }

    // ── Impressions ─────────────────────────────────────────────────────────────

    fun impressionPrimer(): MixpanelEvent2 =
        build(Keys.Event.Impression) { applyPrimerScreen(this) }

    /**
     * Emits the OnboardingAssetBreakdown screen name.
     */
    fun impressionAssetBreakdown(): MixpanelEvent2 =
        build(Keys.Event.Impression) { applyAssetBreakdownScreen(this) }

    fun impressionSmartSetUp(): MixpanelEvent2 =
        build(Keys.Event.Impression) { applySmartSetUpScreen(this) }

    fun impressionConfirmation(): MixpanelEvent2 =
        build(Keys.Event.Impression) { applyConfirmationScreen(this) }

    /**
     * Emits the AutoInvestSuccess screen. buttonPressDismissSuccess reports its dismiss action
     * under the same screen name.
     */
    fun impressionAutoInvestSuccess(): MixpanelEvent2 =
        build(Keys.Event.Impression) { applyAutoInvestSuccess(this) }

    // ── Button Presses ───────────────────────────────────────────────────────────

    fun buttonPressContinue(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyPrimerContinue(this) }

    /**
     * Like buttonPressContinue, this is logged on the Primer screen, with the LinkBankInstead
     * action instead of Continue.
     */
    fun buttonPressLinkBank(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyPrimerLinkBank(this) }

    fun buttonPressConfirm(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyConfirmationConfirm(this) }

    fun buttonPressConfirmationBack(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyConfirmationBack(this) }

    fun buttonPressDismissSuccess(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyDismissSuccess(this) }

    /**
     * The ViewSmartMix press is tied to the Primer screen, not the asset breakdown screen.
     */
    fun buttonPressViewSmartMix(): MixpanelEvent2 =
        build(Keys.Event.ButtonPress) { applyViewSmartMix(this) }

    // ── Private Builders: Impression Properties ───────────────────────────────────

    private fun applyPrimerScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartPrimer)
    }

    private fun applyAssetBreakdownScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingAssetBreakdown)
    }

    private fun applySmartSetUpScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartSetUp)
    }

    private fun applyConfirmationScreen(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartConfirmation)
    }

    private fun applyAutoInvestSuccess(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AutoInvestSuccess)
    }

    // ── Private Builders: Button Press Properties ────────────────────────────────

    private fun applyPrimerContinue(event: NamedMixpanelEventBuilder) {
        // Sets the same screen name as applyPrimerScreen, so the primer impression and the primer
        // button events share one screen value and differ only in the added action.
        event.setScreenName(Keys.Screen.OnboardingSmartPrimer)
        event.setAction(Keys.Action.Continue)
    }

    private fun applyPrimerLinkBank(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartPrimer)
        event.setAction(Keys.Action.LinkBankInstead)
    }

    private fun applyConfirmationConfirm(event: NamedMixpanelEventBuilder) {
        // The confirmation screen has two button events, Confirm and Back, and both share the
        // OnboardingSmartConfirmation screen name.
        event.setScreenName(Keys.Screen.OnboardingSmartConfirmation)
        event.setAction(Keys.Action.Confirm)
    }

    private fun applyConfirmationBack(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartConfirmation)
        event.setAction(Keys.Action.Back)
    }

    private fun applyDismissSuccess(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AutoInvestSuccess)
        event.setAction(Keys.Action.DismissSuccessScreen)
    }

    private fun applyViewSmartMix(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.OnboardingSmartPrimer)
        event.setAction(Keys.Action.ViewSmartMix)
    }
}
