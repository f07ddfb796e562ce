/*
 * Translates each of the six client account types into the domain account type of the same name.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountType as ClientAccountType
import com.velvomex.features.invest.card.domain.model.AccountType

class AccountTypeMapper {
    /**
     * The when is exhaustive without an else, so adding a client type fails to compile until it
     * gets a branch here.
     */
    fun map(clientModel: ClientAccountType): AccountType = when (clientModel) {
        ClientAccountType.ROTH_IRA -> AccountType.ROTH_IRA
        ClientAccountType.TRADITIONAL_IRA -> AccountType.TRADITIONAL_IRA
        ClientAccountType.PERSONAL_BROKERAGE -> AccountType.PERSONAL_BROKERAGE
        ClientAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.ROBO_PERSONAL_BROKERAGE
        ClientAccountType.CUSTODIAN -> AccountType.CUSTODIAN
        ClientAccountType.UNKNOWN -> AccountType.UNKNOWN
    }
}
