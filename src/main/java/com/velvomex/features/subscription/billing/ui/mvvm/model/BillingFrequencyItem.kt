/*
 * Pairs one billing frequency with whether it is currently selected, as a single list entry.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.features.subscription.billing.domain.model.BillingFrequency

data class BillingFrequencyItem(
    val billingFrequency: BillingFrequency,
    val isSelected: Boolean
)
