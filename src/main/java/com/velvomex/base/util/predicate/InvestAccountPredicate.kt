/*
 * Reports whether any open invest account is active; both methods return the same result.
 */
package com.velvomex.base.util.predicate

import com.velvomex.datamanager.account.invest.InvestAccountsStore

internal class InvestAccountPredicate(private val accountsManager: InvestAccountsStore) {

    fun hasAnyInvestAccount(): Boolean = accountsManager.openAccounts.any { it.isActive }

    fun hasInvestAccount(): Boolean = hasAnyInvestAccount()

}
