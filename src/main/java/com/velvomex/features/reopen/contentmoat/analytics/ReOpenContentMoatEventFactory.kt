package com.velvomex.features.reopen.contentmoat.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

/**
 * Factory that produces ReOpenContentMoat-specific Mixpanel analytics events by delegating
 * to each event's builder function.
 */
class ReOpenContentMoatEventFactory {

    /**
     * Mixpanel event definition for the re-open content subscription flow.
     */
    companion object Keys {
        /**
         * Enumeration of the Mixpanel named events specific to ReOpenContentMoat.
         */
        enum class Event : MixpanelIdentity {
            /** Event representing reactivation of a Stash content subscription. */
            ReactivateStashContentSubscription;
        }

        /**
         * Enumeration of property keys used in Mixpanel events.
         */
        enum class ReOpenContentMoatEventBuildingKeys : MixpanelIdentity {
            /** Key used as Mixpanel property name to store the user's selected tier type. */
            TierType;
        }

        /** Named actions (user interactions) within the ReOpenContentMoat flow. */
        enum class Action : MixpanelIdentity {
            /** User initiates the re-activation flow. */
            StartReactivation,

            /** User views the profile details screen. */
            ViewProfileDetails,

            /** User confirms their profile details. */
            ConfirmProfileDetails,

            /** User views the plan/tier selection screen. */
            ViewPlanSelection,

            /** User taps on a tier tab. */
            ViewTierTab,

            /** User selects a content-stash tier. */
            SelectTier,

            /** User views the advisory agreement confirmation screen. */
            ViewAdvisoryAgreement,

            /** User accepts the advisory agreement. */
            AcceptAdvisoryAgreement;
        }

        /**
         * Enumeration of screen names used as Mixpanel properties.
         */
        enum class Screen : MixpanelIdentity {
            /** Screen: initial reactivation of a content user. */
            ReactivateContentUser,

            /** Screen: confirm user profile page. */
            ConfirmUserProfile,

            /** Screen: plans selection page. */
            PlanSelection,

            /** Screen: advisory agreement confirmation. */
            AdvisoryAgreementConfirmation;
        }


    }

    /** Fires when the user accepts the particpation in the stash advisory agreement. */
    fun acceptAdvisoryAgreementEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // Every event here shares one Mixpanel event name, so the screen and action pair is
            // the only thing telling the events apart. Each method must keep its own pair.
            screenName = Keys.Screen.AdvisoryAgreementConfirmation
            action = Keys.Action.AcceptAdvisoryAgreement
        }

    /** Fires when the user views the advisory agreement confirmation screen. */
    fun viewAdvisoryAgreementEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // This uses the same screen as the accept event, so only the action separates viewing
            // the agreement from accepting it.
            screenName = Keys.Screen.AdvisoryAgreementConfirmation
            action = Keys.Action.ViewAdvisoryAgreement
        }

    /**
     * Fires when the user selects a content-stash tier.
     * @param platformTierType the tier type identifier chosen by the user
     */
    fun selectTierEvent(platformTierType: String): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // Three events share the PlanSelection screen: the screen view, tab taps and tier
            // selection. Reports must split them by action.
            screenName = Keys.Screen.PlanSelection
            action = Keys.Action.SelectTier
            // The tier is sent unchanged under the TierType key. An empty string is passed through
            // as-is, since nothing here checks it.
            addProperties(
                Keys.ReOpenContentMoatEventBuildingKeys.TierType to platformTierType,
            )
        }

    /**
     * Fires when the user taps on a plan tier tab.
     * @param platformTierType the tier type identifier of the selected tab
     */
    fun viewTierTabEvent(platformTierType: String): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            screenName = Keys.Screen.PlanSelection
            action = Keys.Action.ViewTierTab
            // This uses the same TierType key as selectTierEvent, so tab views and selections can
            // be grouped by tier and told apart by action.
            addProperties(
                Keys.ReOpenContentMoatEventBuildingKeys.TierType to platformTierType,
            )
        }

    /** Fires when the user views the plan/tier selection screen. */
    fun viewPlanSelectionEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // This is the only PlanSelection event without a tier, because no tier is chosen when
            // the screen first shows.
            screenName = Keys.Screen.PlanSelection
            action = Keys.Action.ViewPlanSelection
        }

    /** Fires when the user confirms their profile details. */
    fun confirmProfileDetailsEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // This shares the ConfirmUserProfile screen with viewProfileDetailsEvent. The action
            // separates confirming from viewing.
            screenName = Keys.Screen.ConfirmUserProfile
            action = Keys.Action.ConfirmProfileDetails
        }

    /** Fires when the user views the profile details screen. */
    fun viewProfileDetailsEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            screenName = Keys.Screen.ConfirmUserProfile
            action = Keys.Action.ViewProfileDetails
        }

    /** Fires when the user initiates reactivation of their Stash content subscription. */
    fun startReactivationEvent(): MixpanelEvent2 =
        buildEvent(Keys.Event.ReactivateStashContentSubscription) {
            // This is the only event on the ReactivateContentUser screen, so it marks entry into
            // the flow.
            screenName = Keys.Screen.ReactivateContentUser
            action = Keys.Action.StartReactivation
        }
}
