/*
 * Converts a domain funding-source update into the client SetScheduleUpdate.FundingSource variant,
 * mapping the source type through SetScheduleFundingSourceTypeMapper. Other update kinds are not
 * handled here.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

class SetScheduleFundingSourceUpdateMapper(
    private val setScheduleFundingSourceTypeMapper: SetScheduleFundingSourceTypeMapper,
) {
    fun toClient(domainModel: SetScheduleUpdateRequest2.SetScheduleUpdate2.FundingSourceUpdate) =
        SetScheduleUpdate.FundingSource(
            fundingSource = setScheduleFundingSourceTypeMapper.toClient(domainModel.fundingSource),
        )
}
