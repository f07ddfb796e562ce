/*
 * Maps client account types one to one onto the domain enum, except UNKNOWN and CUSTODIAN, which
 * have no domain value and become null.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.features.goals.shared.model.goals.account.AccountType
import com.velvomex.client.financialplans.model.goals.account.AccountType as ClientAccountType

class AccountTypeMapper {
    fun toDomain(clientModel: ClientAccountType): AccountType? {
        // The when is exhaustive over the client enum, so a new client value won't compile until
        // it is handled here.
        return when (clientModel) {
            ClientAccountType.UNKNOWN -> null
            ClientAccountType.CUSTODIAN -> null
            ClientAccountType.PERSONAL_BROKERAGE -> AccountType.PERSONAL_BROKERAGE
            ClientAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.ROBO_PERSONAL_BROKERAGE
            ClientAccountType.TRADITIONAL_IRA -> AccountType.TRADITIONAL_IRA
            ClientAccountType.ROTH_IRA -> AccountType.ROTH_IRA
        }
    }
}
