package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.plastic.model.response.AuthResponse
import com.velvomex.client.monolith.shared.model.FundingSource as ClientFundingSource

/**
 * Maps client to domain, the opposite direction from the request mappers in this package. Id,
 * provider type and provider id each go through their own mapper; the description is copied
 * unchanged.
 */
@Suppress("unused")
class FundingSourceMapper(
    private val fundingSourceIdMapper: FundingSourceIdMapper,
    private val providerTypeMapper: ProviderTypeMapper,
    private val providerIdMapper: ProviderIdMapper
) {

    /**
     * Maps a [ClientFundingSource] object to a [AuthResponse.FundingSource] object
     *
     * @param clientModel The [ClientFundingSource] object to be mapped
     * @return The mapped [AuthResponse.FundingSource] object
     */
    fun mapFundingSource(
        clientModel: ClientFundingSource
    ): AuthResponse.FundingSource = AuthResponse.FundingSource(
        id = fundingSourceIdMapper.mapFundingSourceId(clientModel.id),
        providerType = providerTypeMapper.mapProviderType(clientModel.providerType),
        providerId = providerIdMapper.mapProviderId(clientModel.providerId),
        description = clientModel.description
    )
}
