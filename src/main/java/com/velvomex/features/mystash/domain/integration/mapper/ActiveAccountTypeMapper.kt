/*
 * Translates the experiences client's account type into the domain AccountType, one branch for
 * each client value.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.features.mystash.domain.model.AccountType

internal class ActiveAccountTypeMapper {
    /**
     * The when has no else branch, so each client value needs its own case, and a new client enum
     * value will not compile until one is added.
     */
    fun toDomainAccountType(
        clientModel: com.velvomex.client.experiences.model.accounts.AccountType,
    ): AccountType = when (clientModel) {
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_BANK_DDA -> AccountType.STASH_BANK
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE -> AccountType.PERSONAL_BROKERAGE
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE -> AccountType.ROBO_PERSONAL_BROKERAGE
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA -> AccountType.TRADITIONAL_IRA
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_ROTH_IRA -> AccountType.ROTH_IRA
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_CUSTODIAN -> AccountType.CUSTODIAN
        // ActiveAccountsMapper drops UNSPECIFIED accounts before it calls this, so on that path
        // UNKNOWN is never produced.
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_UNSPECIFIED -> AccountType.UNKNOWN
    }
}
