/*
 * Reduces subscription management data to analytics properties: the subscription type name, the
 * current billing frequency and a three-way annual discount state.
 */
package com.velvomex.features.settings.domain.factory

import com.velvomex.features.settings.domain.model.DiscountState
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementAnalyticsProperties

class SubscriptionManagementUiFactory {

    fun toSubscriptionManagementUi(
        subscriptionManagementData: SubscriptionManagementData
    ): SubscriptionManagementAnalyticsProperties {
        val currentBillingFrequency = subscriptionManagementData
            .billingSummary
            .currentBillingPeriod
            .billingFrequency

        // Order matters: a current yearly plan with a discount reports Applied even if a yearly
        // discount is also on offer. Available relies on availableDiscount, which was derived from
        // the next billing period, so a current yearly plan without a discount can still report
        // Available.
        val discountState = when {
            currentBillingFrequency.frequency.unit == FrequencyUnit.Year &&
                currentBillingFrequency.discount != null -> DiscountState.Applied
            // A null availableDiscount, or one for a monthly frequency, falls through to
            // NotAvailable.
            subscriptionManagementData.availableDiscount?.frequency?.unit == FrequencyUnit.Year ->
                DiscountState.Available
            else -> DiscountState.NotAvailable
        }

        return SubscriptionManagementAnalyticsProperties(
            subscriptionType = subscriptionManagementData.billingSummary.subscriptionType.name,
            currentBillingFrequency = subscriptionManagementData
                .billingSummary
                .currentBillingPeriod
                .billingFrequency,
            annualDiscountState = discountState
        )
    }
}
