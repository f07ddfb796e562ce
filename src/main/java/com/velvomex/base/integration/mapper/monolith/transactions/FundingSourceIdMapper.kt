package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.plastic.model.FundingSourceId
import com.velvomex.client.monolith.shared.model.FundingSourceId as ClientFundingSourceId

/**
 * Both names import the same plastic FundingSourceId type, so each method only constructs a new
 * instance with the same id. The two directions have identical effect.
 */
@Suppress("unused")
class FundingSourceIdMapper {

    /**
     * Maps [ClientFundingSourceId] to [FundingSourceId]
     *
     * @param clientModel The [ClientFundingSourceId] object to be mapped to [FundingSourceId]
     *
     * @return The mapped [FundingSourceId] object
     */
    fun mapFundingSourceId(clientModel: ClientFundingSourceId): FundingSourceId =
        FundingSourceId(
            id = clientModel.value
        )

    /**
     * Maps [FundingSourceId] to [ClientFundingSourceId]
     *
     * @param domainModel The [FundingSourceId] object to be mapped to [ClientFundingSourceId]
     *
     * @return The mapped [ClientFundingSourceId] object
     */
    fun mapFundingSourceIdToClient(domainModel: FundingSourceId): ClientFundingSourceId =
        ClientFundingSourceId(
            value = domainModel.id
        )
}
