/*
 * Translates a client DepositSetup into the domain one. The destination description is copied as
 * is, while the available balance and the maximum check amount both go through
 * MoneyMapper.toMoney.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DepositSetup
import com.velvomex.client.checking.model.DepositSetup as ClientDepositSetup

class DepositSetupMapper(
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(clientModel: ClientDepositSetup): DepositSetup = DepositSetup(
        destinationDescription = clientModel.destinationDescription,
        availableBalance = moneyMapper.toMoney(clientModel.availableBalance),
        maxCheckAmount = moneyMapper.toMoney(clientModel.maxCheckAmount)
    )
}
