/*
 * Builds Mixpanel events for the brokerage account reactivation flow. Every public method builds
 * its event under the same single Event key. The steps differ only in the screen name and action
 * that each method's private apply helper sets on the builder. The Keys companion holds the enums
 * used as those identifiers, and TierType is the one extra property key, added only by the two
 * tier events.
 */
package com.velvomex.features.reopen.shared.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.event

internal class ReOpenBrokerageAccountEventFactory {
    /**
     * Named Keys so that call sites read Keys.Screen, Keys.Action and so on. Every enum in it
     * implements MixpanelIdentity, the type passed to event, setScreenName, setAction and
     * addProperties here.
     */
    companion object Keys {
        /**
         * Only one event name exists, so all the reactivation steps are reported under it.
         */
        internal enum class Event : MixpanelIdentity {
            ReactivateStashBrokerageSubscription,
        }

        /**
         * PlanSelection is shared by three events: view plan, view tier tab and select tier.
         * AdvisoryAgreementConfirmation, ConfirmUserProfile and ConfirmInvestorProfile are each
         * shared by two.
         */
        internal enum class Screen : MixpanelIdentity {
            ReactivateBrokerageUser,
            ConfirmUserProfile,
            ConfirmInvestorProfile,
            PlanSelection,
            AdvisoryAgreementConfirmation,
            ViewAdvisoryAgreement,
            AcceptAdvisoryAgreement,
        }

        /**
         * Actions tell apart events on the same screen, for example ViewProfileDetails versus
         * ConfirmProfileDetails on ConfirmUserProfile.
         */
        internal enum class Action : MixpanelIdentity {
            StartReactivation,
            ViewProfileDetails,
            ConfirmProfileDetails,
            ViewInvestorProfileDetails,
            ConfirmInvestorProfileDetails,
            ViewPlanSelection,
            ViewTierTab,
            SelectTier,
        }

        /**
         * Property keys added to an event on top of its screen and action.
         */
        internal enum class ReOpenBrokerageAccountEventBuildingKeys : MixpanelIdentity {
            TierType,
        }
    }

    /**
     * First event of the flow: screen ReactivateBrokerageUser, action StartReactivation.
     */
    fun startReactivationEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyStartReactivation(this)
    }

    /**
     * The apply helpers take the builder explicitly and run with(it), so each one only sets fields
     * on the builder passed in from an event block. The event blocks ignore whatever value the
     * helper returns.
     */
    private fun applyViewProfileDetails(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.ConfirmUserProfile)
        setAction(Keys.Action.ViewProfileDetails)
    }

    private fun applyStartReactivation(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.ReactivateBrokerageUser)
        setAction(Keys.Action.StartReactivation)
    }

    private fun applyAcceptAdvisoryAgreement(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.AdvisoryAgreementConfirmation)
        setAction(Keys.Screen.AcceptAdvisoryAgreement)
    }

    private fun applyViewAdvisoryAgreement(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.AdvisoryAgreementConfirmation)
        setAction(Keys.Screen.ViewAdvisoryAgreement)
    }

    private fun applyConfirmInvestorProfile(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.ConfirmInvestorProfile)
        setAction(Keys.Action.ConfirmInvestorProfileDetails)
    }

    private fun applyViewInvestorProfileDetails(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.ConfirmInvestorProfile)
        setAction(Keys.Action.ViewInvestorProfileDetails)
    }

    /**
     * platformTierType is passed through unchanged as the TierType property. For example,
     * selectTierEvent with some tier string produces screen PlanSelection, action SelectTier and
     * TierType set to that same string.
     */
    private fun applySelectTier(
        platformTierType: String,
        it: NamedMixpanelEventBuilder,
    ) = with(it) {
        setScreenName(Keys.Screen.PlanSelection)
        setAction(Keys.Action.SelectTier)
        addProperties(Keys.ReOpenBrokerageAccountEventBuildingKeys.TierType to platformTierType)
    }

    /**
     * Uses the same screen and TierType property as applySelectTier but the ViewTierTab action, so
     * only the action separates the two events.
     */
    private fun applyViewTierTab(
        platformTierType: String,
        it: NamedMixpanelEventBuilder,
    ) = with(it) {
        setScreenName(Keys.Screen.PlanSelection)
        setAction(Keys.Action.ViewTierTab)
        addProperties(Keys.ReOpenBrokerageAccountEventBuildingKeys.TierType to platformTierType)
    }

    /**
     * Carries no tier property, unlike the other two PlanSelection events.
     */
    private fun applyViewPlanSelection(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.PlanSelection)
        setAction(Keys.Action.ViewPlanSelection)
    }

    private fun applyConfirmProfileDetails(it: NamedMixpanelEventBuilder) = with(it) {
        setScreenName(Keys.Screen.ConfirmUserProfile)
        setAction(Keys.Action.ConfirmProfileDetails)
    }

    fun viewProfileDetailsEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyViewProfileDetails(this)
    }

    fun acceptAdvisoryAgreementEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyAcceptAdvisoryAgreement(this)
    }

    fun viewAdvisoryAgreementEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyViewAdvisoryAgreement(this)
    }

    fun confirmInvestorProfileEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyConfirmInvestorProfile(this)
    }

    fun viewInvestorProfileDetailsEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyViewInvestorProfileDetails(this)
    }

    /**
     * Calls applySelectTier with the tier string first and the builder second, matching that
     * helper's parameter order.
     */
    fun selectTierEvent(platformTierType: String): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applySelectTier(
            platformTierType,
            this,
        )
    }

    /**
     * Mirrors selectTierEvent, passing the tier string through to applyViewTierTab in the same
     * order.
     */
    fun viewTierTabEvent(platformTierType: String): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyViewTierTab(
            platformTierType,
            this,
        )
    }

    fun viewPlanSelectionEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyViewPlanSelection(this)
    }

    fun confirmProfileDetailsEvent(): MixpanelEvent2 = event(Keys.Event.ReactivateStashBrokerageSubscription) {
        applyConfirmProfileDetails(this)
    }
}
