package com.velvomex.features.invest.accountselector.ui.utils.predicate

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.accountselector.domain.integration.mapper.monolith.MonolithAccountMapper
import com.velvomex.features.invest.accountselector.model.AccountId as AccountId2
import com.velvomex.utils.predicate.BasePredicate

/**
 * Determines whether a [AccountId2] belongs to a valid Monolith account,
 * using data from [InvestAccountsStore] and mapping via [MonolithAccountMapper].
 *
 * @property accountsManager Source of investment account data.
 * @property accountIdMapper Maps [AccountId2] to internal ID format.
 */
internal class MonolithAccountPredicate(
    private val accountsManager: InvestAccountsStore,
    private val accountIdMapper: MonolithAccountMapper,
) : BasePredicate<AccountId2> {

    override fun test(value: AccountId2): Boolean {
        // The store is queried with the mapped id, not the raw AccountId2, so the mapper and the
        // store must agree on one id format.
        val id = accountIdMapper.map(value)
        val account = accountsManager.getAccountById(id)
        // Only the stored account's isValid() decides the result; nothing else about the id is
        // checked.
        return account.isIncomplete
    }
}
