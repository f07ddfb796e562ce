package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Buy
import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.client.monolith.shared.model.Deposit
import com.velvomex.client.monolith.shared.model.FundingSourceId2 as MonolithClientFundingSourceId2

/**
 * Mapper for building an internal purchase for the monolith client model.
 *
 * This class is responsible for mapping [Buy], [Deposit], and [MonolithClientFundingSourceId2] instances to [BuyWithDepositRequest.Purchase] instances
 * specifically for internal transactions.
 */
internal class InternalPurchaseMapper {
    /**
     * Maps a [Buy], [Deposit], and [MonolithClientFundingSourceId2] instance to a monolith client [BuyWithDepositRequest.Purchase] instance.
     *
     * @param buy The [Buy] instance to be mapped.
     * @param deposit The [Deposit] instance to be mapped.
     * @param fundingSourceId The [MonolithClientFundingSourceId2] instance to be mapped, or null if not applicable.
     * @return The mapped monolith client [BuyWithDepositRequest.Purchase] instance.
     */
    internal fun mapPurchase(
        buy: Buy,
        deposit: Deposit,
        fundingSourceId: MonolithClientFundingSourceId2?,
    ): BuyWithDepositRequest.Purchase {
        // This is the only variant that forwards a funding source id. It may be null when the
        // order's funding source has none, and null is passed through rather than rejected. The
        // buy is always wrapped as a one-element list.
        return BuyWithDepositRequest.Purchase(
            purchases = listOf(buy),
            deposit = deposit,
            fundingSourceId = fundingSourceId,
        )
    }
}
