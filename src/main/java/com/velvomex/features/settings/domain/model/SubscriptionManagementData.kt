package com.velvomex.features.settings.domain.model

import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.models.ClosureActionDate
import com.velvomex.features.settings.models.SubscriptionStatus

/**
 * Contains subscription information used for managing a subscription.
 *
 * @property availableDiscount Discount information, if applicable, else null.
 */
data class SubscriptionManagementData(
    val billingSummary : BillingSummary,
    val availableDiscount : AvailableDiscount?,
    val yearlySavings: Savings2?,
    val platformTierInfo: PlatformTierInfo,
    val paymentMethods: List<*>?,
    val subscriptionAction: ClosureActionDate?,
    val subscriptionStatus: SubscriptionStatus?,
)
