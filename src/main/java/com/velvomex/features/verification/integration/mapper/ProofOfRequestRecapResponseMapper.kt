package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.recap.ProofOfRequestRecapResponse
import com.velvomex.features.verification.domain.model.recap.RecapOverview

/**
 * Mapper that transform the [ProofOfRequestRecapResponse] to the presenter friendly [RecapOverview]
 *
 * @property recapDataMapper - Mapper that will handle the mapping of the [RecapData] fields
 */
internal class ProofOfRequestRecapResponseMapper(
    private val recapDataMapper: RecapDataMapper
) {
    /**
     * Each entry is mapped in order. An empty recap list gives an overview with no entries.
     */
    fun mapProofOfRequestRecapResponse(response: ProofOfRequestRecapResponse) =
        RecapOverview(
            recapData = response.proofRequests.map { recapDataMapper.mapRecapData(it) }
        )
}
