/*
 * Bundles the plan name and type, an optional payment method and next charge date, and the current
 * and optional next billing periods.
 */
package com.velvomex.features.settings.domain.model

import java.time.LocalDate

data class BillingSummary(
    val subscriptionPlanName: String,
    val subscriptionType: SubscriptionType,
    val paymentMethod: PaymentMethod2?,
    val nextChargeDate: LocalDate?,
    val currentBillingPeriod: BillingPeriod,
    val nextBillingPeriod: BillingPeriod?,
)
