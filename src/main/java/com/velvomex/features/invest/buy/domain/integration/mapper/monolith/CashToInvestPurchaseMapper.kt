package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Buy
import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest

/**
 * Mapper for building a cash-to-invest purchase for the monolith client model.
 *
 * This class is responsible for mapping [Buy] instances to [BuyWithDepositRequest.Purchase] instances
 * specifically for cash-to-invest transactions.
 */
internal class CashToInvestPurchaseMapper {
    /**
     * Maps a [Buy] instance to a monolith client [BuyWithDepositRequest.Purchase] instance for cash-to-invest transactions.
     *
     * @param buy The [Buy] instance to be mapped.
     * @return The mapped monolith client [BuyWithDepositRequest.Purchase] instance.
     */
    internal fun mapPurchase(buy: Buy): BuyWithDepositRequest.Purchase {
        // The request carries a single buy with no deposit and no funding source id. Any deposit
        // or funding source on the order is dropped for this type.
        return BuyWithDepositRequest.Purchase(
            purchases = listOf(buy),
            deposit = null,
            fundingSourceId = null,
        )
    }
}
