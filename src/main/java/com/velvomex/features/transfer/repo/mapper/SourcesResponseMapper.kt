/*
 * Builds the domain sources response. Each client source goes through SourceMapper and each
 * unavailable source through UnavailableSourceMapper, and list order is kept.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.SourcesResponse
import com.velvomex.client.transferrouter.model.SourcesResponse as ClientSourcesResponse

class SourcesResponseMapper(
    private val sourceMapper: SourceMapper,
    private val unavailableSourceMapper: UnavailableSourceMapper,
) {

    fun toDomainSourcesResponse(clientModel: ClientSourcesResponse,): SourcesResponse {
        return SourcesResponse(
            sources = clientModel.sources.map {
                sourceMapper.toDomainSource(it)
            },
            unavailableSources = clientModel.unavailableSources?.map {
                unavailableSourceMapper.mapUnavailableSource(it)
            },
        )
    }
}
