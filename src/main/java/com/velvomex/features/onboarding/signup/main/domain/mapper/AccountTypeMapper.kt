/*
 * Translates the internal account type enum into the client account type. The `when` has one
 * branch per value and no `else`, so adding a value to `StashAccountType` stops compilation until
 * it is mapped here.
 */
package com.velvomex.features.onboarding.signup.main.domain.mapper

import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.internal.models.StashAccountType

internal class AccountTypeMapper {
    internal fun toAccountType(accountType: StashAccountType): AccountType = when (accountType) {
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE
        StashAccountType.CUSTODIAN -> AccountType.ACCOUNT_TYPE_CUSTODIAN
        StashAccountType.TRADITIONAL_IRA -> AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA
        StashAccountType.ROTH_IRA -> AccountType.ACCOUNT_TYPE_ROTH_IRA
        StashAccountType.PERSONAL_BROKERAGE -> AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE
        // `UNKNOWN` maps to the unspecified client value, so unrecognised input still yields a
        // value instead of throwing.
        StashAccountType.UNKNOWN -> AccountType.ACCOUNT_TYPE_UNSPECIFIED
    }
}
