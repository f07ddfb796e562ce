package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.BuyWithDepositRequest as DomainBuyWithDepositRequest

/**
 * Here the deposit uses DepositMapper, which keeps its contribution year. The optional buy stays
 * null when absent, and the initial value is copied as-is.
 */
@Suppress("unused")
class BuyWithDepositInitialDepositMapper(
    private val buyMapper: BuyMapper,
    private val depositMapper: DepositMapper
) {

    /**
     * Maps the [DomainBuyWithDepositRequest.InitialDeposit] object to a
     * [BuyWithDepositRequest.InitialDeposit].
     *
     * @param domainModel The [DomainBuyWithDepositRequest.InitialDeposit] object to be mapped.
     *
     * @return The mapped [BuyWithDepositRequest.InitialDeposit] object.
     */
    fun mapBuyWithDepositInitialDeposit(
        domainModel: DomainBuyWithDepositRequest.InitialDeposit
    ): BuyWithDepositRequest.InitialDeposit = BuyWithDepositRequest.InitialDeposit(
        deposit = depositMapper.mapDeposit(domainModel.deposit),
        buy = domainModel.buy
            ?.let { buyMapper.mapBuy(it) },
        initial = domainModel.initial
    )
}
