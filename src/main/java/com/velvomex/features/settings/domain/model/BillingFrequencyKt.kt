package com.velvomex.features.settings.domain.model

import com.velvomex.features.settings.util.applyDiscount
import com.velvomex.features.settings.util.getDiscountPercent
import com.velvomex.internal.models.Money2

/**
 * Returns the discount percentage for the amount, or null when there is no discount.
 */
fun BillingFrequency.getSavingsPercentage(): Int? =
    discount?.let { discount -> getDiscountPercent(amount, discount) }
/**
 * Applies the discount on the amount and returns the new (reduced) price, or null when there is no discount.
 */
fun BillingFrequency.getDiscountedAmount(): Money2? =
    discount?.let { discount -> applyDiscount(amount, discount) }
