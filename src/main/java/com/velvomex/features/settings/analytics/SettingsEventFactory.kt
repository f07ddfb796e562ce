/*
 * Builds the analytics events that the settings screens send when a user views or changes a
 * subscription, its payment method, its plan or its billing frequency. Each public method returns
 * a new MixpanelEvent2 from the event builder, keyed to either the ViewSubscription or the
 * ManageSubscription event. The builder block then tags the event with a screen, most often an
 * action, and sometimes plan properties. The methods that take a subscription type, a billing
 * frequency and a discount state pass these through the private label helpers, so the properties
 * go out as short strings rather than raw domain values. Nothing is kept between calls, so the
 * methods may be called in any order.
 */
package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.settings.analytics.TierManagementEventFactory.Keys.Action
import com.velvomex.features.settings.analytics.TierManagementEventFactory.Keys.Event
import com.velvomex.features.settings.analytics.TierManagementEventFactory.Keys.Screen
import com.velvomex.features.settings.analytics.TierManagementEventFactory.Keys.TierManagementKeys
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.DiscountState
import com.velvomex.features.settings.domain.model.FrequencyUnit

/**
 * Holds no state: every call builds and returns a fresh event, so one instance can serve any
 * number of calls.
 */
class SettingsEventFactory {

    // --- ViewSubscription events ---

    fun addPaymentMethodOverviewEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        // This method and the five after it share the same event key and overview screen, so only
        // the action tells them apart.
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.AddPaymentMethod)
    }

    fun addCardClickedEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.AddCardClicked)
    }

    fun updateCardClickedEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.UpdateCardClicked)
    }

    fun addBankClickedEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.AddBankClicked)
    }

    fun changeBankClickedEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.ChangeBankClicked)
    }

    fun changeBillingPeriodEvent(): MixpanelEvent2 = event(Event.ViewSubscription) {
        screenName(Screen.ViewSubscriptionOverview)
        action(Action.ChangeBillingPeriod)
    }

    // --- SubscriptionDetails screen events ---

    fun subscriptionDetailsEvent(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent2 = event(Event.ManageSubscription) {
        // No action is set here, so only the screen and the three properties set this event apart.
        // For example, ("SUBSCRIPTION_TYPE_PLUS", a monthly frequency, Available) gives
        // CurrentPlanName "PLUS", CurrentBillingFrequency "Monthly" and AnnualDiscount "Eligible".
        // removePrefix returns a type that lacks the prefix unchanged.
        screenName(Screen.SubscriptionDetails)
        properties(
            TierManagementKeys.CurrentPlanName to stripTypePrefix(subscriptionType),
            TierManagementKeys.CurrentBillingFrequency to billingFrequencyLabel(currentBillingFrequency),
            TierManagementKeys.AnnualDiscount to discountStateLabel(annualDiscountState),
        )
    }

    fun addPaymentMethodEvent(): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.AddPaymentMethod)
    }

    fun editPaymentMethodEvent(): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.EditPaymentMethod)
    }

    fun editPaymentMethodOverviewEvent(): MixpanelEvent2 =
        event(Event.ViewSubscription) {
            // This uses the same action as editPaymentMethodEvent, but the ViewSubscription key
            // and the overview screen mark it as coming from the overview rather than the details
            // screen.
            screenName(Screen.ViewSubscriptionOverview)
            action(Action.EditPaymentMethod)
        }

    fun linkPaymentMethodBannerEvent(): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.LinkPaymentMethodAlertBanner)
    }

    fun selectAnnualPlanBannerEvent(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.SelectAnnualPlanBanner)
        // These three properties are built exactly as in subscriptionDetailsEvent. A change to one
        // property's mapping has to be repeated in all four methods that carry this block.
        properties(
            TierManagementKeys.CurrentPlanName to stripTypePrefix(subscriptionType),
            TierManagementKeys.CurrentBillingFrequency to billingFrequencyLabel(currentBillingFrequency),
            TierManagementKeys.AnnualDiscount to discountStateLabel(annualDiscountState),
        )
    }

    fun selectAnnualDiscountEvent(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.SelectAnnualDiscountTile)
        properties(
            TierManagementKeys.CurrentPlanName to stripTypePrefix(subscriptionType),
            TierManagementKeys.CurrentBillingFrequency to billingFrequencyLabel(currentBillingFrequency),
            TierManagementKeys.AnnualDiscount to discountStateLabel(annualDiscountState),
        )
    }

    fun changeBillingFrequencyEvent(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent2 = event(Event.ManageSubscription) {
        screenName(Screen.SubscriptionDetails)
        action(Action.ChangeBillingFrequency)
        // This is the three-argument overload, which sets an action. The two-string overload
        // further down sets none.
        properties(
            TierManagementKeys.CurrentPlanName to stripTypePrefix(subscriptionType),
            TierManagementKeys.CurrentBillingFrequency to billingFrequencyLabel(currentBillingFrequency),
            TierManagementKeys.AnnualDiscount to discountStateLabel(annualDiscountState),
        )
    }

    fun currentPlanEvent(currentTierName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            // The tier name is sent as given, with no prefix stripped, unlike the methods that
            // take a subscription type.
            properties(TierManagementKeys.CurrentPlanName to currentTierName)
        }

    fun selectPlanEvent(currentTierName: String, selectedTierName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            action(Action.SelectPlan)
            // CurrentPlanName holds the plan held before the choice, and PlanName holds the one
            // just picked.
            properties(
                TierManagementKeys.CurrentPlanName to currentTierName,
                TierManagementKeys.PlanName to selectedTierName,
            )
        }

    fun continueChangeEvent(selectedTierName: String, previousTierName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            action(Action.ContinueChange)
            // Here the old plan goes under PreviousPlanName, not CurrentPlanName.
            // cancelChangeEvent and confirmChangeEvent send the same pair.
            properties(
                TierManagementKeys.PlanName to selectedTierName,
                TierManagementKeys.PreviousPlanName to previousTierName,
            )
        }

    /** The plan screen viewed, for the plan the user is on (TierManagementPresenter's page title). */
    fun manageSubscriptionViewed(tierName: String): MixpanelEvent2 = event(Event.ManageSubscription) {
        // This yields the same key, screen and single property as currentPlanEvent, so the two
        // events cannot be told apart once sent.
        screenName(Screen.SubscriptionDetails)
        properties(TierManagementKeys.CurrentPlanName to tierName)
    }

    /** A change of plan asked for, from the plan the user is on to the one selected (TierManagementPresenter). */
    fun changeBillingFrequencyEvent(activePlatformTierType: String, selectedPlatformTierType: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            // This overload sets no action, so its event differs from the three-argument
            // overload's in content as well as in arguments. Both tier types are sent as given,
            // without stripTypePrefix.
            screenName(Screen.SubscriptionDetails)
            properties(
                TierManagementKeys.CurrentPlanName to activePlatformTierType,
                TierManagementKeys.PlanName to selectedPlatformTierType,
            )
        }

    fun cancelChangeEvent(selectedTierName: String, previousTierName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            action(Action.CancelChange)
            properties(
                TierManagementKeys.PlanName to selectedTierName,
                TierManagementKeys.PreviousPlanName to previousTierName,
            )
        }

    fun confirmChangeEvent(selectedTierName: String, previousTierName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            action(Action.ConfirmChange)
            properties(
                TierManagementKeys.PlanName to selectedTierName,
                TierManagementKeys.PreviousPlanName to previousTierName,
            )
        }

    fun cancelStashEvent(previousPlanName: String): MixpanelEvent2 =
        event(Event.ManageSubscription) {
            screenName(Screen.SubscriptionDetails)
            action(Action.CancelStash)
            // Only the previous plan is recorded, since no plan was chosen.
            properties(TierManagementKeys.PreviousPlanName to previousPlanName)
        }

    fun cancelMyPlanEvent(): MixpanelEvent2 = event(Event.ManageSubscription) {
        // This is the only event here tagged with the PlanDetails screen.
        screenName(Screen.PlanDetails)
        action(Action.CancelMyPlan)
    }

    // --- Value-mapping helpers ---

    private fun stripTypePrefix(subscriptionType: String): String =
        subscriptionType.removePrefix("SUBSCRIPTION_TYPE_")

    /**
     * Only the unit of the nested frequency picks the label. The when is an expression with no
     * else branch, so it must cover every FrequencyUnit, and any new unit will fail to compile
     * until it gets a label here.
     */
    private fun billingFrequencyLabel(frequency: BillingFrequency): String =
        when (frequency.frequency.unit) {
            FrequencyUnit.Month -> "Monthly"
            FrequencyUnit.Year -> "Yearly"
        }

    /**
     * The domain states are renamed for analytics: Available is sent as "Eligible" and Applied as
     * "Active". As with the frequency label, the lack of an else branch makes any new
     * DiscountState a compile error until it is mapped.
     */
    private fun discountStateLabel(state: DiscountState): String = when (state) {
        DiscountState.Available -> "Eligible"
        DiscountState.Applied -> "Active"
        DiscountState.NotAvailable -> "None"
    }

    /**
     * This companion is empty and private, so it adds nothing callable from outside.
     */
    private companion object
}
