/*
 * Chooses which of two account types the home screen prefers, based on the client's preferred
 * account.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.client.experiences.model.home.PreferredAccount
import com.velvomex.features.home.domain.model.StashAccountType

internal class PreferredAccountMapper {

    /**
     * Every client type other than robo also becomes personal brokerage, including the IRA,
     * custodian and bank types.
     */
    fun toStashAccountType(preferredAccount: PreferredAccount): StashAccountType = when (preferredAccount.data) {
        // The perceived None or Unspecified state reverts to StashAccountType.PERSONAL_BROKERAGE
        AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE -> StashAccountType.ROBO_PERSONAL_BROKERAGE
        else -> StashAccountType.PERSONAL_BROKERAGE
    }
}
