package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.FundingSourceId2 as MonolithClientFundingSourceId2
import com.velvomex.features.invest.buy.domain.model.FundingSourceId2 as InternalFundingSourceId2

/**
 * Mapper for transforming funding source ID information from the domain model to the monolith client model.
 *
 * This class is responsible for mapping [InternalFundingSourceId2] instances to [MonolithClientFundingSourceId2] instances.
 */
internal class FundingSourceIdMapper {
    /**
     * Maps a internal [InternalFundingSourceId2] instance to a monolith client [MonolithClientFundingSourceId2] instance.
     *
     * @param id The internal-side [InternalFundingSourceId2] instance to be mapped.
     * @return The mapped monolith client [MonolithClientFundingSourceId2] instance.
     */
    internal fun mapFundingSourceId(id: InternalFundingSourceId2) =
        MonolithClientFundingSourceId2(value = id.value)
}
