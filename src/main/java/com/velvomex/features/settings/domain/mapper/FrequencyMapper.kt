package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Frequency as ClientFrequency
import com.velvomex.features.settings.domain.model.Frequency
import com.velvomex.features.subscription.billing.domain.model.Frequency as DomainFrequency

internal class FrequencyMapper(private val frequencyUnitMapper: FrequencyUnitMapper) {

    /**
     * Only the unit is converted and interval passes through. Both sources therefore yield the
     * same Frequency that AvailableDiscountFactory compares.
     */
    fun toFrequency(clientModel: ClientFrequency) = Frequency(
        frequencyUnit = frequencyUnitMapper.toFrequencyUnit(clientModel.unit),
        interval = clientModel.interval
    )

    fun toFrequencyFromDomain(
        billingDomainModel: DomainFrequency
    ) = Frequency(
        frequencyUnit = frequencyUnitMapper.toFrequencyUnitFromDomain(billingDomainModel.unit),
        interval = billingDomainModel.interval
    )
}
