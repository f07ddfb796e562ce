/*
 * Converts the brokerage client's AccountType into the domain AccountType one to one by matching
 * names, UNKNOWN included.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.client.brokerage.model.AccountType as ClientAccountType
import com.velvomex.features.invest.accountselector.domain.model.AccountType as DomainAccountType

internal class AccountTypeMapper {

    fun mapAccountType(clientModel: ClientAccountType): DomainAccountType {
        // The when has no else branch, so it must list every client constant. Adding a constant to
        // the client enum stops this from compiling until that constant is mapped here.
        return when (clientModel) {
            ClientAccountType.PERSONAL_BROKERAGE -> DomainAccountType.PERSONAL_BROKERAGE
            ClientAccountType.CUSTODIAN -> DomainAccountType.CUSTODIAN
            ClientAccountType.ROTH_IRA -> DomainAccountType.ROTH_IRA
            ClientAccountType.TRADITIONAL_IRA -> DomainAccountType.TRADITIONAL_IRA
            ClientAccountType.ROBO_PERSONAL_BROKERAGE -> DomainAccountType.ROBO_PERSONAL_BROKERAGE
            ClientAccountType.UNKNOWN -> DomainAccountType.UNKNOWN
        }
    }
}
