/*
 * Converts a billing frequency between its client and domain forms in both directions, delegating
 * the unit to FrequencyUnitMapper and copying the period count unchanged.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Frequency as ClientFrequency
import com.velvomex.features.subscription.billing.domain.model.Frequency

internal class FrequencyMapper(
    private val frequencyUnitMapper: FrequencyUnitMapper
) {
    fun toDomain(
        clientModel: ClientFrequency
    ): Frequency = Frequency(
        unit = frequencyUnitMapper.toDomain(clientModel.unit),
        period = clientModel.period
    )

    fun toClient(
        domainModel: Frequency
    ): ClientFrequency = ClientFrequency(
        unit = frequencyUnitMapper.toClient(domainModel.unit),
        period = domainModel.period
    )
}
