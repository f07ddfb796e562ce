/*
 * Builds the domain FundingSource2 from the client FundingSource, handing the id, provider type
 * and provider id to their own mappers and copying the description as it is.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.FundingSource

class FundingSourceMapper(
    private val fundingSourceIdMapper: FundingSourceIdMapper,
    private val providerTypeMapper: ProviderTypeMapper,
    private val providerIdMapper: ProviderIdMapper,
) {
    /**
     * The nested mappers run in argument order: id, then provider type, then provider id.
     */
    fun toDomainFundingSource(clientModel: FundingSource): com.velvomex.features.plastic.domain.model.FundingSource2 =
        com.velvomex.features.plastic.domain.model.FundingSource2(
            id = fundingSourceIdMapper.toDomainFundingSourceId(clientModel.id),
            providerType = providerTypeMapper.toDomainProviderType(clientModel.providerType),
            providerId = providerIdMapper.toDomainProviderId(clientModel.providerId),
            description = clientModel.description,
        )
}
