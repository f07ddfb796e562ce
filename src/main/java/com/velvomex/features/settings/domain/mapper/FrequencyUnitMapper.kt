/*
 * Maps frequency units from the client and billing domain enums onto the settings FrequencyUnit,
 * month to Month and year to Year.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.FrequencyUnit as ClientFrequencyUnit
import com.velvomex.features.settings.domain.model.FrequencyUnit
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit as DomainFrequencyUnit

internal class FrequencyUnitMapper {

    fun toFrequencyUnit(clientModel: ClientFrequencyUnit): FrequencyUnit {
        // With no else branch, a new client constant makes this when non-exhaustive and stops
        // compilation until it is mapped.
        return when (clientModel) {
            ClientFrequencyUnit.FREQUENCY_UNIT_MONTH -> FrequencyUnit.Month
            ClientFrequencyUnit.FREQUENCY_UNIT_YEAR -> FrequencyUnit.Year
        }
    }

    fun toFrequencyUnitFromDomain(
        billingDomainModel: DomainFrequencyUnit
    ): FrequencyUnit {
        // The same rule holds for the domain enum.
        return when (billingDomainModel) {
            DomainFrequencyUnit.Month -> FrequencyUnit.Month
            DomainFrequencyUnit.Year -> FrequencyUnit.Year
        }
    }
}
