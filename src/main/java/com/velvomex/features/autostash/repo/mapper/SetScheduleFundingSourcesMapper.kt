package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.SetScheduleFundingSources
import com.velvomex.features.autostash.repo.domain.model.FundingSource2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2

/**
 * Mapper that converts between the client and the domain model for the set schedule funding sources
 * user data response.
 */
class SetScheduleFundingSourcesMapper(
    private val setScheduleFundingSourceMapper: SetScheduleFundingSourceMapper,
) {
    /**
     * The casts assume each slot maps to its own subtype. A mismatched slot, such as an external
     * bank in stashBank, throws ClassCastException.
     */
    fun toDomain(clientModel: SetScheduleFundingSources): SetScheduleFundingSources2 =
        SetScheduleFundingSources2(
            stashBank = setScheduleFundingSourceMapper.toDomain(clientModel.stashBank)
                    as FundingSource2.StashBank,
            externalBank = setScheduleFundingSourceMapper.toDomain(clientModel.externalBank)
                    as FundingSource2.ExternalBank,
        )
}
