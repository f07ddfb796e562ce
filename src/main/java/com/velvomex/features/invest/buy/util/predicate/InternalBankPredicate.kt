package com.velvomex.features.invest.buy.util.predicate

import com.velvomex.features.invest.buy.domain.model.CheckingAccountStatus
import com.velvomex.features.invest.buy.domain.model.FundingSource2

/**
 * A predicate to determine if the internal bank account is in normal status and the given amount
 * is either under or equal the internal bank balance.
 *
 *
 * Instances of this predicate are stateless, and thus thread-safe. Therefore, a common instance of this predicate
 * can be used for every call to  [InternalBankPredicate.isInternalBankUsable].
 *
 * This predicate is used when trying to invest using InternalBank account and wrapped into [FundingSourcePredicate].
 *
 */
internal class InternalBankPredicate {
    fun isInternalBankUsable(purchaseAmount: Float, internalBank: FundingSource2.InternalBank): Boolean {
        // Balance 0 fails even for an amount of 0; balance 50 accepts 50 but rejects 50.01.
        val hasEnoughBalance = with(internalBank.availableBalance.value) {
            this > 0 && this >= purchaseAmount
        }
        // Both checks must pass: an account whose status is not NORMAL is rejected whatever its
        // balance.
        return internalBank.status == CheckingAccountStatus.NORMAL && hasEnoughBalance
    }
}
