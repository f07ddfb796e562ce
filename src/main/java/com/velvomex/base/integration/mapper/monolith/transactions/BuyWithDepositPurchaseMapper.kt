/*
 * Converts the Purchase variant of a domain buy-with-deposit request into its client shape. Each
 * purchase in the list goes through BuyMapper in order, and an empty list gives an empty list. The
 * optional deposit goes through DepositMapper and the optional funding source id through
 * mapFundingSourceIdToClient; either one stays null when missing.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.BuyWithDepositRequest as DomainBuyWithDepositRequest

/**
 * The field names say transaction mapper, but the injected types are the plain BuyMapper and
 * DepositMapper.
 */
@Suppress("unused")
class BuyWithDepositPurchaseMapper(
    private val buyTransactionMapper: BuyMapper,
    private val depositTransactionMapper: DepositMapper,
    private val fundingSourceIdMapper: FundingSourceIdMapper
) {

    /**
     * Maps the [DomainBuyWithDepositRequest.Purchase] object to a [BuyWithDepositRequest.Purchase].
     *
     * @param domainModel The [DomainBuyWithDepositRequest.Purchase] object to be mapped.
     *
     * @return The mapped [BuyWithDepositRequest.Purchase] object.
     */
    fun mapBuyWithDepositPurchase(
        domainModel: DomainBuyWithDepositRequest.Purchase
    ): BuyWithDepositRequest.Purchase = BuyWithDepositRequest.Purchase(
        purchases = domainModel.purchases
            .map { buyTransactionMapper.mapBuy(it) },
        deposit = domainModel.deposit
            ?.let { depositTransactionMapper.mapDeposit(it) },
        fundingSourceId = domainModel.fundingSourceId
            ?.let { fundingSourceIdMapper.mapFundingSourceIdToClient(it) }
    )
}
