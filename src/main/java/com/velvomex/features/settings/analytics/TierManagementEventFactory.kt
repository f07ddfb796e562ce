package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.DiscountState
import com.velvomex.features.settings.domain.model.FrequencyUnit

/**
 * Builds the Mixpanel [MixpanelEvent]s emitted during the tier-management flow:
 * the Manage/View Subscription screens, the plan change and cancellation taps,
 * and the payment-method and bank CTAs.
 */
internal class TierManagementEventFactory {

    /**
     * Mixpanel vocabulary the tier-management events emit:
     * - [Event] — the events (`ViewSubscription`, `ManageSubscription`).
     * - [Screen] — the screens these events fire from.
     * - [Action] — the tap vocabulary.
     * - [TierManagementKeys] — the property keys.
     */
    object Keys {
        enum class Event : MixpanelKey {
            ViewSubscription,
            ManageSubscription,
            ;
        }

        enum class Screen : MixpanelKey {
            ViewSubscriptionOverview,
            SubscriptionDetails,
            PlanDetails,
            ;
        }

        /**
         * Action vocabulary across the subscription screens.
         */
        enum class Action : MixpanelKey {
            SelectPlan,
            CancelStash,
            ConfirmChange,
            SuccessConfirmed,
            ContinueChange,
            CancelChange,
            AddPaymentMethod,
            EditPaymentMethod,
            ChangeBillingPeriod,
            BillingHistory,
            AddCardClicked,
            UpdateCardClicked,
            AddBankClicked,
            ChangeBankClicked,
            CancelMyPlan,
            SelectAnnualDiscountTile,
            ChangeBillingFrequency,
            LinkPaymentMethodAlertBanner,
            SelectAnnualPlanBanner,
            ;
        }

        /**
         * Property keys of the tier-management events.
         */
        enum class TierManagementKeys : MixpanelKey {
            PlanName,
            CurrentPlanName,
            PreviousPlanName,
            CurrentBillingFrequency,
            AnnualDiscount,
            ;
        }
    }

    /**
     * Mixpanel view — the subscription details screen, carrying the current plan,
     * billing frequency and annual discount state.
     */
    fun subscriptionManagementViewed(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        // CurrentPlanName is the raw subscription type with the `SUBSCRIPTION_TYPE_` prefix
        // removed, so "SUBSCRIPTION_TYPE_PLUS" is sent as "PLUS". A value without the prefix is
        // sent unchanged. manageSubscriptionViewed fires the same event and screen but sends its
        // tier name as passed, so both forms can land under this one key.
        properties(
            Keys.TierManagementKeys.CurrentPlanName to discountStateLabel(subscriptionType),
            Keys.TierManagementKeys.CurrentBillingFrequency to toFrequencyLabel(currentBillingFrequency),
            Keys.TierManagementKeys.AnnualDiscount to toDiscountLabel(annualDiscountState),
        )
    }

    /**
     * Mixpanel view — the subscription details screen with the current tier name.
     */
    fun manageSubscriptionViewed(currentTierName: String): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            screen(Keys.Screen.SubscriptionDetails)
            properties(
                Keys.TierManagementKeys.CurrentPlanName to currentTierName,
            )
        }

    /**
     * Fired when the user taps the "Add card" CTA on the subscription overview.
     */
    fun addPlasticTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            // The ViewSubscription events from the overview carry only a screen and an action,
            // with no properties.
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.AddCardClicked)
        }

    /**
     * Fired when the user taps the "Update card" CTA on the subscription overview.
     * Sibling to [addPlasticTapped].
     */
    fun updatePlasticTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.UpdateCardClicked)
        }

    /**
     * Fired when the user taps the "Add bank" CTA on the subscription overview.
     * Parallel to [addPlasticTapped] / [updatePlasticTapped] for the bank.
     */
    fun addBankTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.AddBankClicked)
        }

    /**
     * Fired when the user taps the "Change bank" CTA on the subscription overview.
     * Sibling to [addBankTapped].
     */
    fun changeBankTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.ChangeBankClicked)
        }

    /**
     * Fired when the user taps the billing period change on the subscription overview.
     */
    fun changeBillingPeriodTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.ChangeBillingPeriod)
        }

    /**
     * Mixpanel tap — the user selected a plan.
     */
    fun changeStashSubscriptionTapped(
        currentTierName: String,
        selectedTierName: String,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.SelectPlan)
        // The tier the user is on goes under CurrentPlanName here. The confirm, continue and
        // cancel-change events put it under PreviousPlanName instead. All four send the chosen
        // tier under PlanName.
        properties(
            Keys.TierManagementKeys.CurrentPlanName to currentTierName,
            Keys.TierManagementKeys.PlanName to selectedTierName,
        )
    }

    /**
     * Mixpanel tap — the user confirmed the plan change.
     */
    fun confirmStashSubscriptionChanged(
        selectedTierName: String,
        previousTierName: String,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.ConfirmChange)
        properties(
            Keys.TierManagementKeys.PlanName to selectedTierName,
            Keys.TierManagementKeys.PreviousPlanName to previousTierName,
        )
    }

    /**
     * Mixpanel tap — the user continued with the plan change.
     *
     * Payload mirrors [confirmStashSubscriptionChanged].
     */
    fun continueChangeTapped(
        selectedTierName: String,
        previousTierName: String,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.ContinueChange)
        properties(
            Keys.TierManagementKeys.PlanName to selectedTierName,
            Keys.TierManagementKeys.PreviousPlanName to previousTierName,
        )
    }

    /**
     * Mixpanel tap — the user backed out of the plan change.
     */
    fun cancelChangeTapped(
        selectedTierName: String,
        previousTierName: String,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.CancelChange)
        // Both tier names are kept even though the change is abandoned, so the payload matches the
        // confirm and continue events.
        properties(
            Keys.TierManagementKeys.PlanName to selectedTierName,
            Keys.TierManagementKeys.PreviousPlanName to previousTierName,
        )
    }

    /**
     * Mixpanel tap — the user cancelled the subscription. Payload
     * carries the previous plan name.
     */
    fun cancelStashSubscriptionTapped(previousPlanName: String): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            screen(Keys.Screen.SubscriptionDetails)
            // Only the tier being left is sent. No PlanName is set because no target tier is
            // passed in.
            action(Keys.Action.CancelStash)
            properties(
                Keys.TierManagementKeys.PreviousPlanName to previousPlanName,
            )
        }

    /**
     * Mixpanel tap — the user tapped "add payment method" on the subscription overview.
     */
    fun addPaymentMethodTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.AddPaymentMethod)
        }

    /**
     * Mixpanel tap — the user tapped the "add payment method" CTA on the subscription details.
     */
    fun addPaymentMethodCtaTapped(): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            // AddPaymentMethod is also sent by addPaymentMethodTapped, as ViewSubscription on the
            // overview. Only the event and screen distinguish the two taps.
            screen(Keys.Screen.SubscriptionDetails)
            action(Keys.Action.AddPaymentMethod)
        }

    /**
     * Mixpanel tap — the user tapped the link-payment-method alert banner.
     */
    fun onAddPaymentBannerTapped(): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            screen(Keys.Screen.SubscriptionDetails)
            action(Keys.Action.LinkPaymentMethodAlertBanner)
        }

    /**
     * Mixpanel tap — the user tapped "Cancel my plan" on the plan details.
     */
    fun onCancelMyPlanTapped(): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            // This is the only event fired from PlanDetails. Its CancelMyPlan tap carries no plan
            // name, unlike the CancelStash tap on the details screen.
            screen(Keys.Screen.PlanDetails)
            action(Keys.Action.CancelMyPlan)
        }

    /**
     * Mixpanel tap — the user tapped "edit payment method" on the subscription overview.
     */
    fun editPaymentMethodTapped(): MixpanelEvent =
        event(Keys.Event.ViewSubscription) {
            screen(Keys.Screen.ViewSubscriptionOverview)
            action(Keys.Action.EditPaymentMethod)
        }

    /**
     * Mixpanel tap — the user tapped the "edit payment method" CTA on the subscription details.
     */
    fun editPaymentMethodCtaTapped(): MixpanelEvent =
        event(Keys.Event.ManageSubscription) {
            // EditPaymentMethod is shared with editPaymentMethodTapped on the overview. Event and
            // screen are what separate the two.
            screen(Keys.Screen.SubscriptionDetails)
            action(Keys.Action.EditPaymentMethod)
        }

    /**
     * Mixpanel tap — the user tapped to change the billing frequency.
     *
     * Property bag mirrors [annualDiscountPromoClicked].
     */
    fun billingFrequencyChangeClicked(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.ChangeBillingFrequency)
        // This sends the same three properties, through the same label helpers, as
        // subscriptionManagementViewed, annualDiscountPromoClicked and savingsPromoClicked. Only
        // the action tells these taps apart, so changing a label helper changes all four payloads
        // at once.
        properties(
            Keys.TierManagementKeys.CurrentPlanName to discountStateLabel(subscriptionType),
            Keys.TierManagementKeys.CurrentBillingFrequency to toFrequencyLabel(currentBillingFrequency),
            Keys.TierManagementKeys.AnnualDiscount to toDiscountLabel(annualDiscountState),
        )
    }

    /**
     * Mixpanel tap — the user tapped the annual discount tile.
     */
    fun annualDiscountPromoClicked(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.SelectAnnualDiscountTile)
        properties(
            Keys.TierManagementKeys.CurrentPlanName to discountStateLabel(subscriptionType),
            Keys.TierManagementKeys.CurrentBillingFrequency to toFrequencyLabel(currentBillingFrequency),
            Keys.TierManagementKeys.AnnualDiscount to toDiscountLabel(annualDiscountState),
        )
    }

    /**
     * Mixpanel tap — the user tapped the annual plan banner.
     */
    fun savingsPromoClicked(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState,
    ): MixpanelEvent = event(Keys.Event.ManageSubscription) {
        screen(Keys.Screen.SubscriptionDetails)
        action(Keys.Action.SelectAnnualPlanBanner)
        properties(
            Keys.TierManagementKeys.CurrentPlanName to discountStateLabel(subscriptionType),
            Keys.TierManagementKeys.CurrentBillingFrequency to toFrequencyLabel(currentBillingFrequency),
            Keys.TierManagementKeys.AnnualDiscount to toDiscountLabel(annualDiscountState),
        )
    }

    /**
     * Strips the `SUBSCRIPTION_TYPE_` prefix from the raw subscription type
     * to get the plan name sent as `CurrentPlanName`.
     */
    private fun discountStateLabel(subscriptionType: String): String =
        subscriptionType.removePrefix("SUBSCRIPTION_TYPE_")

    /**
     * The when has no else branch, so a new DiscountState value will not compile until it gets a
     * label here. The sent text differs from the state names: Available is sent as "Eligible",
     * Applied as "Active" and NotAvailable as "None".
     */
    private fun toDiscountLabel(state: DiscountState): String = when (state) {
        DiscountState.Available -> "Eligible"
        DiscountState.Applied -> "Active"
        DiscountState.NotAvailable -> "None"
    }

    /**
     * Maps the unit of the billing frequency to the billing-cadence label
     * for the analytics property bag.
     */
    private fun toFrequencyLabel(billingFrequency: BillingFrequency): String =
        when (billingFrequency.frequency.unit) {
            // Only the unit of the billing period is read, so nothing else in the billing period
            // changes the label. Like the discount labels, this when has no else branch, so a new
            // FrequencyUnit needs a label here before it compiles.
            FrequencyUnit.Month -> "Monthly"
            FrequencyUnit.Year -> "Yearly"
        }

    private companion object
}
