/*
 * Decides whether a chosen funding source can pay for a purchase by switching on the kind of
 * source. Balance checks go to the two injected predicates, and the class keeps no state of its
 * own.
 */
package com.velvomex.features.invest.buy.util.predicate

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.internal.models.Money

/**
 * The caller supplies both collaborators: InternalBankPredicate judges internal bank accounts and
 * CashToInvestPredicate judges the no-source case.
 */
internal class FundingSourcePredicate(
    private val internalBankFundingSourcePredicate: InternalBankPredicate,
    private val cashToInvestFundingSourcePredicate: CashToInvestPredicate
) {
    /**
     * The when has no else, so every FundingSource2 subtype must be handled here for this to
     * compile.
     */
    fun isFundingSourceValid(
        fundingSource: FundingSource2,
        purchaseAmount: Float,
        buyingPower: Money,
        card: TransactionCard
    ): Boolean = when (fundingSource) {
        // With no explicit source, buying power must be positive and at least the purchase amount,
        // so 50 against 40 gives false and 50 against 50 gives true.
        FundingSource2.NoSource -> cashToInvestFundingSourcePredicate.hasEnoughCash(
            purchaseAmount,
            buyingPower,
            card
        )
        // External bank sources, existing or new, pass with no amount or status check.
        FundingSource2.ExternalBankExisting -> true
        is FundingSource2.ExternalBankNew -> true
        is FundingSource2.InternalBank -> internalBankFundingSourcePredicate.isInternalBankUsable(purchaseAmount, fundingSource)
    }
}
