package com.velvomex.features.invest.accountselector.ui.utils.predicate

import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount as CurrentHoldingsAccount2
import com.velvomex.utils.predicate.BasePredicate

/**
 * Combines multiple predicates to determine whether a [CurrentHoldingsAccount2] is supported.
 *
 * @property autoStashVisibilityPredicate Determines whether autoStash functionality is visible for the account based on its type.
 * @property supportedAccountForCardsInvestmentPredicate Determines whether card investment is supported for the account type.
 */
internal class AutoStashOrCardsPredicate(
    private val autoStashVisibilityPredicate: TraditionalTransactionPredicateAdapter,
    private val supportedAccountForCardsInvestmentPredicate: SupportedCardsAccountPredicate,
) : BasePredicate<CurrentHoldingsAccount2> {

    /**
     * Both checks must pass, so only ROTH_IRA, PERSONAL_BROKERAGE and CUSTODIAN are accepted:
     * TRADITIONAL_IRA fails the first check, and unlisted types fail the second.
     */
    override fun test(value: CurrentHoldingsAccount2): Boolean =
        autoStashVisibilityPredicate.test(value.type) && supportedAccountForCardsInvestmentPredicate.test(value.type)
}
