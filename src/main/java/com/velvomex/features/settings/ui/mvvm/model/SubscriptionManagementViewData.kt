/*
 * Bundles the loaded screen content that SubscriptionManagementUiState holds in viewData.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.features.settings.domain.model.PaymentMethod2

/**
 * There are no defaults: the plan name and billing detail are required, while both payment method
 * fields, the banner and the post-cancellation data may be null.
 */
data class SubscriptionManagementViewData(
    val subscriptionPlanName: String,
    val billingFrequencyDetail: SubscriptionManagementBillingFrequencyDetail,
    val paymentMethod: PaymentMethod2?,
    val paymentMethodNew: PaymentMethodState?,
    val banner: SubscriptionBanner?,
    val postCancellationData: PostCancellationData?,
)
