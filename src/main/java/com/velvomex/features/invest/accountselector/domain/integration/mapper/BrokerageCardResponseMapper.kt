/*
 * Converts the client's CurrentHoldings into a domain AccountList by mapping each account through
 * BrokerageAccountMapper in its original order. An empty account list gives an empty AccountList.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.client.brokerage.model.currentholdings.CurrentHoldings
import com.velvomex.features.invest.accountselector.domain.model.AccountList

internal class BrokerageCardResponseMapper(
    private val accountsMapper: BrokerageAccountMapper
) {
    fun toHoldings(
        clientModel: CurrentHoldings
    ): AccountList {
        return AccountList(
            accounts = clientModel.accounts.map { accountsMapper.toAccountSummary(it) }
        )
    }
}
