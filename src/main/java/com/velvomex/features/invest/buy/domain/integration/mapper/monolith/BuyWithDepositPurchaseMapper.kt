package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.features.invest.buy.domain.model.FundingSourceType
import com.velvomex.features.invest.buy.domain.model.Order

/**
 * Mapper for converting a buy with deposit request from the domain model to the monolith client model.
 *
 * This class is responsible for mapping [Order] instances to [BuyWithDepositRequest.Purchase] instances.
 * It handles different types of funding sources (internal, external, cash to invest) and maps them accordingly.
 */
internal class BuyWithDepositPurchaseMapper(
    private val buyMapper: BuyMapper,
    private val depositMapper: DepositMapper,
    private val fundingSourceIdMapper: FundingSourceIdMapper,
    private val internalPurchaseMapper: InternalPurchaseMapper,
    private val externalPurchaseMapper: ExternalPurchaseMapper,
    private val cashToInvestPurchaseMapper: CashToInvestPurchaseMapper,
) {
    /**
     * Maps a domain [Order] instance to a monolith client [BuyWithDepositRequest.Purchase] instance.
     *
     * @param order The domain-side [Order] instance to be mapped.
     * @return The mapped monolith client [BuyWithDepositRequest.Purchase] instance.
     */
    internal fun mapPurchase(order: Order): BuyWithDepositRequest.Purchase {
        // The buy and deposit are built for every funding type, even though cash-to-invest later
        // discards the deposit.
        val buy = buyMapper.mapBuy(order)
        val deposit = depositMapper.mapDeposit(order)
        // The id is mapped only when present, and only the INTERNAL branch uses it.
        val fundingSourceId = order.fundingSource.id?.let { fundingSourceIdMapper.mapFundingSourceId(it) }

        // The when has no else branch, so a new FundingSourceType breaks compilation here until it
        // picks a purchase shape.
        return when (order.fundingSource.type) {
            FundingSourceType.INTERNAL -> internalPurchaseMapper.mapPurchase(buy, deposit, fundingSourceId)
            FundingSourceType.EXTERNAL -> externalPurchaseMapper.mapPurchase(buy, deposit)
            FundingSourceType.CASH_TO_INVEST -> cashToInvestPurchaseMapper.mapPurchase(buy)
        }
    }
}
