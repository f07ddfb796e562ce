package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Frequency as ClientFrequency
import com.velvomex.features.settings.domain.model.Frequency2
import com.velvomex.features.subscription.billing.domain.model.Frequency as DomainFrequency

internal class FrequencyMapper(private val frequencyUnitMapper: FrequencyUnitMapper) {

    /**
     * Only the unit is converted and period passes through. Both sources therefore yield the
     * same Frequency2 that AvailableDiscountFactory compares.
     */
    fun toFrequency(clientModel: ClientFrequency) = Frequency2(
        unit = frequencyUnitMapper.toFrequencyUnit(clientModel.unit),
        period = clientModel.period
    )

    fun toFrequencyFromDomain(
        billingDomainModel: DomainFrequency
    ) = Frequency2(
        unit = frequencyUnitMapper.toFrequencyUnitFromDomain(billingDomainModel.unit),
        period = billingDomainModel.period
    )
}
