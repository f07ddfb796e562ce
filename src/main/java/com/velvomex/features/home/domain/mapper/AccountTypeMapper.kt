/*
 * Translates the client account type enum into the domain enum, matching constants of the same
 * name one to one.
 */
package com.velvomex.features.home.domain.mapper

internal class AccountTypeMapper {

    /**
     * The when is exhaustive and has no else branch. A constant added to the client enum stops
     * this from compiling until a matching case is added here, so no value is quietly defaulted.
     */
    fun toDomain(
        accountType: com.velvomex.client.experiences.model.accounts.AccountType
    ): com.velvomex.features.home.domain.model.AccountType = when (accountType) {
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_ROTH_IRA ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_ROTH_IRA
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_CUSTODIAN ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_CUSTODIAN
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_BANK_DDA ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_BANK_DDA
        // Unspecified becomes its own domain value and is not folded into another type, so readers
        // of the domain value must handle it.
        com.velvomex.client.experiences.model.accounts.AccountType.ACCOUNT_TYPE_UNSPECIFIED ->
            com.velvomex.features.home.domain.model.AccountType.ACCOUNT_TYPE_UNSPECIFIED
    }
}
