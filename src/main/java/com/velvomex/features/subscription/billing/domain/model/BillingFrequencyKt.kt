/*
 * Derives prices and percentages from a BillingFrequency's discount and savings.
 */
package com.velvomex.features.subscription.billing.domain.model

import com.velvomex.internal.models.Money2

/**
 * Truncated to a whole percent, so a 2.5 discount on 10 gives 25.
 */
internal val BillingFrequency.discountPercentage: Int?
    get() = discount?.let { (it.amount.value * 100f / amount.value).toInt() }

/**
 * Null without a discount, and 10 minus 2.5 gives 7.5.
 */
internal val BillingFrequency.discountedAmount: Money2?
    get() = discount?.let { Money2(amount.value - it.amount.value) }

/**
 * Falls back to the plain amount when savings is null.
 */
internal val BillingFrequency.totalWithSavings: Money2
    get() = savings?.let { Money2(amount.value + it.amount.value) } ?: amount

/**
 * A free trial is a discount that leaves nothing to pay.
 */
internal fun BillingFrequency.showFreeTrial(): Boolean = discountedAmount?.value == 0f
