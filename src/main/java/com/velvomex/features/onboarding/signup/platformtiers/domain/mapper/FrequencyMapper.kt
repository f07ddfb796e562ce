/*
 * Converts a frequency between client and domain forms in both directions; the unit goes through
 * its own mapper and the period is copied unchanged.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Frequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency2

class FrequencyMapper(
    private val frequencyUnitMapper: FrequencyUnitMapper
) {
    fun toDomain(clientModel: Frequency): Frequency2 {
        return Frequency2(
            frequencyUnitMapper.toDomain(clientModel.unit),
            clientModel.period
        )
    }

    fun toClient(domainModel: Frequency2): Frequency {
        return Frequency(
            frequencyUnitMapper.toClient(domainModel.unit),
            domainModel.period
        )
    }
}
