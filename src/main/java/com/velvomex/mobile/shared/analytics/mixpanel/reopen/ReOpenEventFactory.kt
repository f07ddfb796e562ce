/*
 * Produces analytics events for the stash reopen flow, one public method per screen and action
 * pair. Each public method calls MixpanelBuilders.buildEvent with the single event name
 * ReopenStash, and in the builder block runs a private extension that sets a screen and an action
 * from the Keys enums. The two tier-choice methods also attach the tier under TierType. The
 * factory keeps no state, so its methods can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.reopen

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.PlatformTierType

@Suppress("MemberVisibilityCanBePrivate", "FunctionName")
class ReOpenEventFactory {
    /**
     * The companion named Keys holds the event name, screens, actions and property key as identity
     * enums.
     */
    companion object Keys {

        /**
         * Property key under which the tier methods store the selected tier's name.
         */
        enum class ReOpenEventBuildingKeys : MixpanelIdentity {
            TierType,
        }

        /**
         * Every public method here builds a ReopenStash event, so reports tell steps apart only by
         * the screen and action set on it.
         */
        enum class Event : MixpanelIdentity {
            ReopenStash,
        }

        /**
         * Each screen has a LoadView method; every screen except ReOpenValueProp also has at least
         * one tap method.
         */
        enum class Screen : MixpanelIdentity {
            ReOpenValueProp,
            ConfirmInvestorProfile,
            ConfirmRiskProfile,
            ReopenPrimer,
            PlatformTierPicker,
            Esig,
        }

        /**
         * SelectTier is paired only with PlatformTierPicker and TapAccept only with Esig;
         * TapContinue is shared by the primer, both confirm screens and the tier picker.
         */
        enum class Action : MixpanelIdentity {
            LoadView,
            TapReopenCTA,
            TapContinue,
            SelectTier,
            TapAccept,
        }
    }

    /**
     * These private extensions take the builder as receiver, so they can only be called where a
     * NamedMixpanelEventBuilder is the receiver, as in the buildEvent blocks below.
     */
    private fun NamedMixpanelEventBuilder.applyReopenPrimerContinue() {
        setScreenName(Keys.Screen.ReopenPrimer)
        setAction(Keys.Action.TapContinue)
    }

    private fun NamedMixpanelEventBuilder.applyReopenPrimerLoadView() {
        setScreenName(Keys.Screen.ReopenPrimer)
        setAction(Keys.Action.LoadView)
    }

    private fun NamedMixpanelEventBuilder.applyConfirmRiskProfileContinue() {
        setScreenName(Keys.Screen.ConfirmRiskProfile)
        setAction(Keys.Action.TapContinue)
    }

    private fun NamedMixpanelEventBuilder.applyConfirmRiskProfileLoadView() {
        setScreenName(Keys.Screen.ConfirmRiskProfile)
        setAction(Keys.Action.LoadView)
    }

    private fun NamedMixpanelEventBuilder.applyReOpenValuePropLoadView() {
        setScreenName(Keys.Screen.ReOpenValueProp)
        setAction(Keys.Action.LoadView)
    }

    private fun NamedMixpanelEventBuilder.applyEsigTapAccept() {
        setScreenName(Keys.Screen.Esig)
        setAction(Keys.Action.TapAccept)
    }

    private fun NamedMixpanelEventBuilder.applyEsigLoadView() {
        setScreenName(Keys.Screen.Esig)
        setAction(Keys.Action.LoadView)
    }

    private fun NamedMixpanelEventBuilder.applyConfirmInvestorProfileContinue() {
        setScreenName(Keys.Screen.ConfirmInvestorProfile)
        setAction(Keys.Action.TapContinue)
    }

    private fun NamedMixpanelEventBuilder.applyConfirmInvestorProfileLoadView() {
        setScreenName(Keys.Screen.ConfirmInvestorProfile)
        setAction(Keys.Action.LoadView)
    }

    /**
     * The tier is sent as its enum constant name, so renaming a PlatformTierType constant changes
     * the value reported under TierType.
     */
    private fun NamedMixpanelEventBuilder.applyPlatformTierSelectTier(
        platformTierType: PlatformTierType,
    ) {
        setScreenName(Keys.Screen.PlatformTierPicker)
        setAction(Keys.Action.SelectTier)
        addProperties(Keys.ReOpenEventBuildingKeys.TierType to platformTierType.name)
    }
    /**
     * Same screen and tier property as SelectTier; only the action differs, so the continue event
     * also records which tier was chosen.
     */
    private fun NamedMixpanelEventBuilder.applyPlatformTierContinue(
        platformTierType: PlatformTierType,
    ) {
        setScreenName(Keys.Screen.PlatformTierPicker)
        setAction(Keys.Action.TapContinue)
        addProperties(Keys.ReOpenEventBuildingKeys.TierType to platformTierType.name)
    }

    private fun NamedMixpanelEventBuilder.applyPlatformTierPickerLoadView() {
        setScreenName(Keys.Screen.PlatformTierPicker)
        setAction(Keys.Action.LoadView)
    }

    /**
     * Each public method wraps exactly one apply extension in its own buildEvent call.
     */
    fun reopenPrimerContinueEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyReopenPrimerContinue()
    }

    fun reopenPrimerLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyReopenPrimerLoadView()
    }

    fun confirmRiskProfileContinueEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyConfirmRiskProfileContinue()
    }

    fun confirmRiskProfileLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyConfirmRiskProfileLoadView()
    }

    fun reOpenValuePropLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyReOpenValuePropLoadView()
    }

    fun esigTapAcceptEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyEsigTapAccept()
    }

    fun esigLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyEsigLoadView()
    }

    fun confirmInvestorProfileContinueEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyConfirmInvestorProfileContinue()
    }

    fun confirmInvestorProfileLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyConfirmInvestorProfileLoadView()
    }

    fun platformTierSelectTierEvent(
        platformTierType: PlatformTierType,
    ): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyPlatformTierSelectTier(platformTierType)
    }

    fun platformTierContinueEvent(
        platformTierType: PlatformTierType,
    ): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyPlatformTierContinue(platformTierType)
    }

    /**
     * The picker's load view carries no tier property, unlike the other two picker events.
     */
    fun platformTierPickerLoadViewEvent(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.ReopenStash) {
        applyPlatformTierPickerLoadView()
    }
}
