package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.client.brokerage.model.currentholdings.CurrentHoldingsAccount
import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount2
import com.velvomex.features.invest.accountselector.model.AccountId2

internal class BrokerageAccountMapper(
    private val accountTypeMapper: AccountTypeMapper
) {
    /**
     * Title and current value are copied as-is. Only the type goes through AccountTypeMapper, and
     * the id is rewrapped as AccountId2.
     */
    fun toAccountSummary(clientModel: CurrentHoldingsAccount): CurrentHoldingsAccount2 {
        return CurrentHoldingsAccount2(
            id = AccountId2(clientModel.accountId.id),
            type = accountTypeMapper.mapAccountType(clientModel.type),
            title = clientModel.title,
            currentValue = clientModel.currentValue
        )
    }
}
