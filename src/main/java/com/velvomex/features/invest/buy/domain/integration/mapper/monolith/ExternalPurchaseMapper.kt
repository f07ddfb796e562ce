package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Buy
import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.client.monolith.shared.model.Deposit

/**
 * Mapper for building an external purchase for the monolith client model.
 *
 * This class is responsible for mapping [Buy] and [Deposit] instances to [BuyWithDepositRequest.Purchase] instances
 * specifically for external transactions.
 */
internal class ExternalPurchaseMapper {
    /**
     * Maps a [Buy] and [Deposit] instance to a monolith client [BuyWithDepositRequest.Purchase] instance.
     *
     * @param buy The [Buy] instance to be mapped.
     * @param deposit The [Deposit] instance to be mapped.
     * @return The mapped monolith client [BuyWithDepositRequest.Purchase] instance.
     */
    internal fun mapPurchase(
        buy: Buy,
        deposit: Deposit,
    ): BuyWithDepositRequest.Purchase {
        // The deposit is included, but the funding source id is always null. A funding source id
        // on the order is dropped for external purchases.
        return BuyWithDepositRequest.Purchase(
            purchases = listOf(buy),
            deposit = deposit,
            fundingSourceId = null,
        )
    }
}
