/*
 * Finds yearly savings to advertise, but only when the customer is not already billed yearly.
 */
package com.velvomex.features.settings.domain.factory

import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.settings.domain.model.Savings2

class YearlySavingsFactory {

    fun findYearlySavings(
        currentFrequency: BillingFrequency?,
        availableBillingFrequencies: List<BillingFrequency>
    ): Savings2? {
        return if (currentFrequency?.frequency?.unit == FrequencyUnit.Year) {
            null
        } else {
            // Takes the first yearly option in list order. The result is null if none is offered
            // or its savings is null, which is always so for frequencies mapped from the billing
            // domain model.
            availableBillingFrequencies.find { it.frequency.unit == FrequencyUnit.Year }?.savings
        }
    }
}
