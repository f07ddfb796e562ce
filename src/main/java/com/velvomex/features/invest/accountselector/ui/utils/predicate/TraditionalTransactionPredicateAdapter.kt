package com.velvomex.features.invest.accountselector.ui.utils.predicate

import com.velvomex.features.invest.accountselector.domain.model.AccountType
import com.velvomex.utils.predicate.BasePredicate

/**
 * Adapts [TraditionalTransactionPredicate] to work with [AccountType] filters.
 *
 * @property traditionalTransactionPredicate The predicate that defines filtering logic for account types.
 */
internal class TraditionalTransactionPredicateAdapter(
    private val traditionalTransactionPredicate: TraditionalTransactionPredicate,
) : BasePredicate<AccountType> {
    /**
     * Delegates unchanged, so only TRADITIONAL_IRA yields false; the wrapper lets that rule stand
     * wherever a BasePredicate<AccountType> is expected.
     */
    override fun test(value: AccountType): Boolean = traditionalTransactionPredicate.test(value)
}
