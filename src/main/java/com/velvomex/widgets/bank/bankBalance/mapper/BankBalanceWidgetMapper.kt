/*
 * Maps the client BankBalanceWidget to BankBalanceWidgetModel. The balance is delegated to
 * AccountBalanceMapper, and last4Pan is copied unchanged.
 */
package com.velvomex.widgets.bank.bankBalance.mapper

import com.velvomex.client.checking.model.widget.BankBalanceWidget
import com.velvomex.widgets.bank.bankBalance.model.BankBalanceWidgetModel

class BankBalanceWidgetMapper(
    private val accountBalanceMapper: AccountBalanceMapper
) {

    fun toModel(clientModel: BankBalanceWidget): BankBalanceWidgetModel =
        BankBalanceWidgetModel(
            balance = accountBalanceMapper.toModel(clientModel.balance),
            last4Pan = clientModel.last4Pan
        )
}
