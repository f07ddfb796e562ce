package com.velvomex.features.invest.accountselector.ui.utils.predicate

import com.velvomex.features.invest.accountselector.domain.model.AccountType
import com.velvomex.utils.predicate.BasePredicate

/**
 * Determines whether a [AccountType] is supported for card investment.
 *
 * Supported types include retirement and certain brokerage options.
 */
internal class SupportedCardsAccountPredicate : BasePredicate<AccountType> {

    /**
     * Returns true if the account type supports card investment.
     *
     * @param value the [AccountType] to evaluate
     * @return true if supported, false otherwise
     */
    override fun test(value: AccountType): Boolean {
        // Any type not listed falls to else and counts as unsupported. Changing this list also
        // changes what AutoStashOrCardsPredicate accepts.
        return when (value) {
            AccountType.ROTH_IRA,
            AccountType.TRADITIONAL_IRA,
            AccountType.PERSONAL_BROKERAGE,
            AccountType.CUSTODIAN,
            -> true

            else -> false
        }
    }
}
