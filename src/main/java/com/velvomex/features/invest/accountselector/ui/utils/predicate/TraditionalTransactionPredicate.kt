/*
 * Accepts every AccountType except TRADITIONAL_IRA, so when combined with the cards check only
 * ROTH_IRA, PERSONAL_BROKERAGE and CUSTODIAN pass both.
 */
package com.velvomex.features.invest.accountselector.ui.utils.predicate

import com.velvomex.features.invest.accountselector.domain.model.AccountType
import com.velvomex.utils.predicate.BasePredicate

/**
 * Filters account types to exclude [AccountType.TRADITIONAL_IRA].
 */
internal class TraditionalTransactionPredicate : BasePredicate<AccountType> {

    /**
     * For example, ROTH_IRA gives true and TRADITIONAL_IRA gives false.
     */
    override fun test(value: AccountType): Boolean = value != AccountType.TRADITIONAL_IRA
}
