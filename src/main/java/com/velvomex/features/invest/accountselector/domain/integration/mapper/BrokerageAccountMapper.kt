/*
 * Turns one client holdings account into the domain CurrentHoldingsAccount. It wraps the raw id in
 * the feature's AccountId, converts the type through AccountTypeMapper, and copies the title and
 * current value as they are.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount as CurrentHoldingsAccount2
import com.velvomex.features.invest.accountselector.model.AccountId

internal class BrokerageAccountMapper(
    private val accountTypeMapper: AccountTypeMapper
) {
    fun toAccountSummary(clientModel: com.velvomex.client.brokerage.model.currentholdings.CurrentHoldingsAccount): CurrentHoldingsAccount2 {
        return CurrentHoldingsAccount2(
            accountId = AccountId(clientModel.accountId.id),
            type = accountTypeMapper.mapAccountType(clientModel.type),
            title = clientModel.title,
            currentValue = clientModel.currentValue
        )
    }
}
