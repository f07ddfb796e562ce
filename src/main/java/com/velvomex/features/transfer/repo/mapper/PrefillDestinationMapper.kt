/*
 * Builds the domain prefill destination. It copies uri, name, description and icon URL directly
 * and hands the processing time and the transfer cap to injected mappers.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.PrefillDestination
import com.velvomex.client.transferrouter.model.PrefillDestination as ClientPrefillDestination

class PrefillDestinationMapper constructor(
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(clientModel: ClientPrefillDestination) = PrefillDestination(
        uri = clientModel.uri,
        name = clientModel.name,
        description = clientModel.description,
        iconUrl = clientModel.iconUrl,
        estimatedProcessingTime = estimatedProcessingTimeMapper.mapEstimatedProcessingTime(clientModel.estimatedProcessingTime),
        maxTransferAmount = clientModel.maxTransferAmount?.let { moneyMapper.toDomain(it) },
    )
}
