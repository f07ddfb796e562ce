/*
 * Converts a client FundingSourceId into the domain FundingSourceId2 by copying its id, for use
 * inside FundingSourceMapper.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.FundingSourceId
import com.velvomex.features.plastic.domain.model.FundingSourceId2

class FundingSourceIdMapper {
    fun toDomainFundingSourceId(clientModel: FundingSourceId): FundingSourceId2 = FundingSourceId2(
        id = clientModel.id,
    )
}
