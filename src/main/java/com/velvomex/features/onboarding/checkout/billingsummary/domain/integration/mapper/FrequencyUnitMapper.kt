/*
 * Converts the client's billing frequency unit into the billing summary's own FrequencyUnit, month
 * to Month and year to Year.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit

internal class FrequencyUnitMapper {
    fun toFrequencyUnit(clientModel: com.velvomex.client.customers.model.subscriptions.FrequencyUnit): FrequencyUnit {
        return clientModel.run {
            // The when has no else branch, so a new client constant stops compilation until it is
            // mapped here.
            when (clientModel) {
                com.velvomex.client.customers.model.subscriptions.FrequencyUnit.FREQUENCY_UNIT_MONTH -> FrequencyUnit.Month
                com.velvomex.client.customers.model.subscriptions.FrequencyUnit.FREQUENCY_UNIT_YEAR -> FrequencyUnit.Year
            }
        }
    }
}
