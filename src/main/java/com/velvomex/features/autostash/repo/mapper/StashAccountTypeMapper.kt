/*
 * Maps the client account type enum onto the domain StashAccountType, mostly by constants of the
 * same name.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AccountType
import com.velvomex.features.autostash.repo.domain.StashAccountType

/**
 * Mapper that converts between the client and the domain model for the [AccountType] enum.
 */
class StashAccountTypeMapper {

    fun toDomain(clientModel: AccountType): StashAccountType =
        when(clientModel) {
            AccountType.ROTH_IRA -> StashAccountType.ROTH_IRA
            AccountType.TRADITIONAL_IRA -> StashAccountType.TRADITIONAL_IRA
            AccountType.PERSONAL_BROKERAGE -> StashAccountType.PERSONAL_BROKERAGE
            AccountType.ROBO_PERSONAL_BROKERAGE -> StashAccountType.ROBO_PERSONAL_BROKERAGE
            AccountType.CUSTODIAN -> StashAccountType.CUSTODIAN
            // DEBIT has no domain counterpart and becomes UNKNOWN, so after mapping callers cannot
            // tell it apart from a real UNKNOWN.
            AccountType.DEBIT, AccountType.UNKNOWN -> StashAccountType.UNKNOWN
        }
}
