/*
 * Picks the billing frequency a customer could switch to for a discount, given the frequency they
 * are on and the ones offered, and packages its discount and savings percentage. Any missing piece
 * yields null.
 */
package com.velvomex.features.settings.domain.factory

import com.velvomex.features.settings.domain.model.AvailableDiscount
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.getSavingsPercentage

class AvailableDiscountFactory {

    fun findAvailableDiscount(
        currentFrequency: BillingFrequency?,
        availableBillingFrequencies: List<BillingFrequency>
    ): AvailableDiscount? {
        if (currentFrequency == null) return null
        // Takes the first non-active option, in list order, whose frequency differs from the
        // current one; e.g. current monthly with options [monthly active, yearly inactive] picks
        // yearly.
        val billingFrequency = availableBillingFrequencies
            .filterNot { it.active }
            .find { it.frequency != currentFrequency.frequency }
            ?: return null
        val discount = billingFrequency.discount ?: return null
        return billingFrequency
            .getSavingsPercentage()
            ?.let { savingsPercentage ->
                AvailableDiscount(
                    frequency = billingFrequency.frequency,
                    discount = discount,
                    discountPercentage = savingsPercentage
                )
            }
    }
}
