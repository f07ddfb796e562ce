package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.BuyWithDepositRequest as DomainBuyWithDepositRequest

/**
 * The buy always goes through BuyMapper. The funding source id is optional: null stays null, and
 * otherwise it is converted with mapFundingSourceIdToClient.
 */
@Suppress("unused")
class BuyWithDepositBuyMapper(
    private val buyMapper: BuyMapper,
    private val fundingSourceIdMapper: FundingSourceIdMapper
) {

    /**
     * Maps the [DomainBuyWithDepositRequest.Buy] object to a [BuyWithDepositRequest.Buy].
     *
     * @param domainModel The [DomainBuyWithDepositRequest.Buy] object to be mapped.
     *
     * @return The mapped [BuyWithDepositRequest.Buy] object.
     */
    fun mapBuyWithDepositBuy(
        domainModel: DomainBuyWithDepositRequest.Buy
    ): BuyWithDepositRequest.Buy = BuyWithDepositRequest.Buy(
        buy = buyMapper.mapBuy(domainModel.buy),
        fundingSourceId = domainModel.fundingSourceId
            ?.let { fundingSourceIdMapper.mapFundingSourceIdToClient(it) }
    )
}
