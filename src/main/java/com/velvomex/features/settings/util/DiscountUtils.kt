/*
 * Money helpers for discounts: one gives a discount as a whole percent of a price, the other
 * subtracts it.
 */
package com.velvomex.features.settings.util

import com.velvomex.features.settings.domain.model.Discount2
import com.velvomex.internal.models.Money2

/**
 * Multiplies before dividing, so 15 off 60 gives 1500 / 60 = 25, and toInt drops any fraction.
 */
fun getDiscountPercent(amount: Money2, discount: Discount2): Int {
    return (discount.amount.value * 100 / amount.value).toInt()
}

fun applyDiscount(amount: Money2, discount: Discount2): Money2 {
    return Money2(value = amount.value - discount.amount.value)
}
