/*
 * Maps each billing frequency unit one to one between the client enum and the domain
 * FrequencyUnit.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.FrequencyUnit as ClientFrequencyUnit
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit

internal class FrequencyUnitMapper {

    /**
     * There is no else branch, so adding a unit to either enum stops compilation until both
     * functions map it.
     */
    fun toDomain(clientModel: ClientFrequencyUnit): FrequencyUnit = when (clientModel) {
        ClientFrequencyUnit.FREQUENCY_UNIT_MONTH -> FrequencyUnit.Month
        ClientFrequencyUnit.FREQUENCY_UNIT_YEAR -> FrequencyUnit.Year
    }

    fun toClient(domainModel: FrequencyUnit): ClientFrequencyUnit = when (domainModel) {
        FrequencyUnit.Month -> ClientFrequencyUnit.FREQUENCY_UNIT_MONTH
        FrequencyUnit.Year -> ClientFrequencyUnit.FREQUENCY_UNIT_YEAR
    }
}
