/*
 * Chooses the current account from a list in this order: the id saved in InvestPreferences, then
 * the first account of the fallback type, then the first entry in the list.
 */
package com.velvomex.datamanager.account.invest

import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType

class StashAccountResolver(
    private val preferences: InvestPreferences,
    private val stashAccountUtils: StashAccountFinder,
) {
    fun resolveAccount(accounts: List<StashAccount2>): StashAccount2? {
        return resolveAccountWithFallback(accounts, DEFAULT_ACCOUNT_TYPE)
    }

    fun resolveAccountWithFallback(accounts: List<StashAccount2>, fallBackType: StashAccountType): StashAccount2? {
        if(accounts.isEmpty()) return null
        val currentAccountId = preferences.getCurrentAccountId()
        val accountById = currentAccountId?.let { stashAccountUtils.findAccountById(it, accounts) }

        // For example, with no saved id and only a ROTH_IRA and a CUSTODIAN account,
        // resolveAccount returns the ROTH_IRA entry, because no PERSONAL_BROKERAGE account exists.
        return accountById ?: stashAccountUtils.findAccountByType(fallBackType, accounts) ?: accounts.first()
    }

    private companion object {
        private val DEFAULT_ACCOUNT_TYPE = StashAccountType.PERSONAL_BROKERAGE
    }
}
