/*
 * Converts a client contextual destination to the domain model. Text and URL fields are copied,
 * and processing time and money conversion go to the two injected mappers.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.client.transferrouter.model.ContextualDestination as ClientContextualDestination

class ContextualDestinationMapper(
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val moneyMapper: MoneyMapper,
) {

    fun toDomainContextualDestination(
        clientModel: ClientContextualDestination
    ): ContextualDestination {
        // maxAmount is optional: MoneyMapper runs only when the client value is non-null, and null
        // stays null. estimatedProcessingTime is always passed to its mapper.
        return ContextualDestination(
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            iconUrl = clientModel.iconUrl,
            estimatedProcessingTime = estimatedProcessingTimeMapper
                .mapEstimatedProcessingTime(clientModel.estimatedProcessingTime),
            maxAmount = clientModel.maxAmount?.let { moneyMapper.toDomain(it) },
        )
    }
}
