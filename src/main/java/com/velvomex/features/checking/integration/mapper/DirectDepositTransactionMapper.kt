/*
 * Maps a client direct deposit transaction to the domain one, copying the date unchanged and
 * converting the amount with MoneyMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DirectDepositTransaction

class DirectDepositTransactionMapper(
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DirectDepositTransaction) =
        DirectDepositTransaction(
            date = clientModel.date,
            amount = moneyMapper.toMoney(clientModel.amount)
        )
}
