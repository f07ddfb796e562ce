/*
 * Converts a domain buy-with-deposit request into the client model by dispatching on its subtype.
 * Each of the four variants, Buy, Purchase, Deposit and InitialDeposit, goes to its own mapper,
 * and the result is returned as the shared client BuyWithDepositRequest type. The when has no
 * else, so it compiles only while these branches cover every subtype, and a new variant needs its
 * own mapper here.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.BuyWithDepositRequest as DomainBuyWithDepositRequest

/**
 * Holds one mapper per request variant, and each call runs only the one whose subtype matches the
 * input.
 */
@Suppress("unused")
class BuyWithDepositRequestMapper(
    private val buyWithDepositRequestBuyMapper: BuyWithDepositBuyMapper,
    private val buyWithDepositRequestPurchaseMapper: BuyWithDepositPurchaseMapper,
    private val buyWithDepositRequestDepositMapper: BuyWithDepositDepositMapper,
    private val buyWithDepositRequestInitialDepositMapper: BuyWithDepositInitialDepositMapper
) {

    /**
     * Maps the [DomainBuyWithDepositRequest] object to a [BuyWithDepositRequest].
     *
     * @param domainModel The [DomainBuyWithDepositRequest] object to be mapped.
     *
     * @return The mapped [BuyWithDepositRequest] object.
     */
    fun mapBuyWithDepositRequest(
        domainModel: DomainBuyWithDepositRequest
    ): BuyWithDepositRequest = when (domainModel) {
        is DomainBuyWithDepositRequest.Buy ->
            buyWithDepositRequestBuyMapper.mapBuyWithDepositBuy(domainModel)
        is DomainBuyWithDepositRequest.Purchase ->
            buyWithDepositRequestPurchaseMapper.mapBuyWithDepositPurchase(domainModel)
        is DomainBuyWithDepositRequest.Deposit ->
            buyWithDepositRequestDepositMapper.mapBuyWithDepositDeposit(domainModel)
        is DomainBuyWithDepositRequest.InitialDeposit ->
            buyWithDepositRequestInitialDepositMapper
                .mapBuyWithDepositInitialDeposit(domainModel)
    }
}
