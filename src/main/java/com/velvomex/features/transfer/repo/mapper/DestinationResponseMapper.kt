/*
 * Converts the client DestinationResponse into the api-layer DestinationResponse. Each destination
 * is mapped through the injected DestinationMapper, and additionalDescription is copied unchanged.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.DestinationResponse

class DestinationResponseMapper(
    private val destinationMapper: DestinationMapper,
) {
    fun mapDestinationResponse(clientModel: com.velvomex.client.transferrouter.model.DestinationResponse) =
        DestinationResponse(
            destinations = clientModel.destinations.map {
                // Destinations keep their client order, and an empty client list yields an empty
                // list.
                destinationMapper.toDomainDestination(it)
            },
            additionalDescription = clientModel.additionalDescription,
        )
}
