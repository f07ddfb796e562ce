package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.SetScheduleFundingSource
import com.velvomex.features.autostash.repo.domain.model.FundingSource2

/**
 * Mapper that converts between the client and the domain model for the funding source in the
 * set schedule user data response.
 */
class SetScheduleFundingSourceMapper(
    private val stashBankMapper: StashBankMapper,
    private val externalBankMapper: ExternalBankMapper,
) {
    /**
     * Dispatches on the client subtype, so the result's subtype follows the input.
     * SetScheduleFundingSourcesMapper relies on this when casting.
     */
    fun toDomain(model: SetScheduleFundingSource): FundingSource2 =
        when(model) {
            is SetScheduleFundingSource.StashBank -> stashBankMapper.toDomain(model)
            is SetScheduleFundingSource.ExternalBank
            -> externalBankMapper.mapExternalBank(model)
        }
}
