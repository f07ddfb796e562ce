/*
 * Translates frequency units one-to-one between the client and domain enums, so the two methods
 * are exact inverses of each other.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.FrequencyUnit as ClientFrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit

class FrequencyUnitMapper {
    fun toDomain(clientModel: ClientFrequencyUnit): FrequencyUnit {
        // With no else branch, a new client unit stops this from compiling until it is mapped
        // here.
        return when (clientModel) {
            ClientFrequencyUnit.FREQUENCY_UNIT_MONTH -> FrequencyUnit.Month
            ClientFrequencyUnit.FREQUENCY_UNIT_YEAR -> FrequencyUnit.Year
        }
    }

    fun toClient(domainModel: FrequencyUnit): ClientFrequencyUnit {
        return when (domainModel) {
            FrequencyUnit.Month -> ClientFrequencyUnit.FREQUENCY_UNIT_MONTH
            FrequencyUnit.Year -> ClientFrequencyUnit.FREQUENCY_UNIT_YEAR
        }
    }
}
