package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.BuyWithDepositRequest
import com.velvomex.api.alnozo.model.BuyWithDepositRequest as DomainBuyWithDepositRequest

/**
 * In this variant the deposit field is a Buy in both models, so it goes through BuyMapper, not
 * DepositMapper.
 */
@Suppress("unused")
class BuyWithDepositDepositMapper(
    private val buyMapper: BuyMapper
) {

    /**
     * Maps the [DomainBuyWithDepositRequest.Deposit] object to a [BuyWithDepositRequest.Deposit].
     *
     * @param domainModel The [DomainBuyWithDepositRequest.Deposit] object to be mapped.
     *
     * @return The mapped [BuyWithDepositRequest.Deposit] object.
     */
    fun mapBuyWithDepositDeposit(
        domainModel: DomainBuyWithDepositRequest.Deposit
    ): BuyWithDepositRequest.Deposit = BuyWithDepositRequest.Deposit(
        deposit = buyMapper.mapBuy(domainModel.deposit)
    )
}
