/*
 * Builds the Mixpanel events sent from the change-billing-frequency screen: one when the screen is
 * viewed and one when its save action is tapped. Both use the ManageSubscription event and
 * ChangeBillingFrequency screen keys from the private Keys companion. Domain values are turned
 * into fixed text labels by private extension functions before being attached as properties. The
 * class holds no state, so its methods may be called in any order.
 */
package com.velvomex.features.subscription.billing.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.DiscountState
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit

internal class MixpanelEventFactory {
    private companion object Keys {

        internal enum class Event : MixpanelKey {
            ManageSubscription
        }

        internal enum class Screen : MixpanelKey {
            ChangeBillingFrequency
        }

        internal enum class Action : MixpanelKey {
            SaveChanges
        }

        internal enum class TierManagementKeys : MixpanelKey {
            CurrentPlanName,
            CurrentBillingFrequency,
            AnnualDiscount,
            NewBillingFrequency
        }
    }

    /**
     * Adds the SaveChanges action and, unlike the viewed event, the NewBillingFrequency property,
     * so the current and chosen frequencies are sent side by side.
     */
    internal fun billingFrequencyPrimaryCtaClicked(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        newBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState
    ): MixpanelEvent = EventBuilders.event(
        event = Keys.Event.ManageSubscription,
    ) {
        screen(Keys.Screen.ChangeBillingFrequency)
        action(Keys.Action.SaveChanges)
        properties(
            Keys.TierManagementKeys.CurrentPlanName to subscriptionType.planNameLabel(),
            Keys.TierManagementKeys.CurrentBillingFrequency to currentBillingFrequency
                .frequencyLabel(),
            Keys.TierManagementKeys.NewBillingFrequency to newBillingFrequency.frequencyLabel(),
            Keys.TierManagementKeys.AnnualDiscount to annualDiscountState.discountStateLabel()
        )
    }

    /**
     * Sets no action and no new frequency; only the three current-state properties are sent.
     */
    internal fun billingFrequencyViewed(
        subscriptionType: String,
        currentBillingFrequency: BillingFrequency,
        annualDiscountState: DiscountState
    ): MixpanelEvent = EventBuilders.event(
        event = Keys.Event.ManageSubscription
    ) {
        screen(Keys.Screen.ChangeBillingFrequency)
        properties(
            Keys.TierManagementKeys.CurrentPlanName to subscriptionType.planNameLabel(),
            Keys.TierManagementKeys.CurrentBillingFrequency to currentBillingFrequency
                .frequencyLabel(),
            Keys.TierManagementKeys.AnnualDiscount to annualDiscountState.discountStateLabel()
        )
    }

    /*
    For Analytics
     */
    private fun DiscountState.discountStateLabel() = when (this) {
        // The when covers every enum value with no else branch, so adding a DiscountState value
        // stops compiling until it gets a label here.
        DiscountState.Available -> "Eligible"
        DiscountState.Applied -> "Active"
        DiscountState.NotAvailable -> "None"
    }

    /**
     * Only period.unit is read, so no other field of the period changes the label.
     */
    private fun BillingFrequency.frequencyLabel() = when (period.unit) {
        FrequencyUnit.Month -> "Monthly"
        FrequencyUnit.Year -> "Yearly"
    }
    /**
     * Strips the prefix when it is present, e.g. SUBSCRIPTION_TYPE_GOLD becomes GOLD; any other
     * string is sent unchanged.
     */
    private fun String.planNameLabel() = removePrefix("SUBSCRIPTION_TYPE_")
}
