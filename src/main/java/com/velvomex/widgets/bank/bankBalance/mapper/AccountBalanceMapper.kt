/*
 * Converts the checking client's AccountBalance into the widget's AccountBalanceModel. It passes
 * both the available and pending amounts through CheckingInternalAmountMapper, so each becomes the
 * internal Money type the model requires.
 */
package com.velvomex.widgets.bank.bankBalance.mapper

import com.velvomex.base.integration.mapper.checking.CheckingInternalAmountMapper
import com.velvomex.client.checking.model.AccountBalance
import com.velvomex.widgets.bank.bankBalance.model.AccountBalanceModel

class AccountBalanceMapper(
    private val moneyMapper: CheckingInternalAmountMapper
) {

    fun toModel(clientModel: AccountBalance): AccountBalanceModel =
        AccountBalanceModel(
            available = moneyMapper.toInternalAmount(clientModel.available),
            pending = moneyMapper.toInternalAmount(clientModel.pending)
        )
}
