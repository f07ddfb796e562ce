/*
 * Converts a feature CreateDeposit into the client form. The amount goes through
 * MoneyMapper.toClientMoney, and imageFront and imageBack are copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.CreateDeposit
import javax.inject.Inject
import com.velvomex.client.checking.model.CreateDeposit as ClientCreateDeposit

class CreateDepositMapper @Inject constructor(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * CreateDepositRequestMapper calls this to fill the request's deposit field.
     */
    fun toCreateDeposit(domainModel: CreateDeposit): ClientCreateDeposit =
        ClientCreateDeposit(
            amount = moneyMapper.toClientMoney(domainModel.amount),
            imageFront = domainModel.imageFront,
            imageBack = domainModel.imageBack,
        )
}
