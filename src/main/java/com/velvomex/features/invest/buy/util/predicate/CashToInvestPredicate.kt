package com.velvomex.features.invest.buy.util.predicate

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.internal.models.Money

/**
 * Predicate determining whether cash-to-invest is usable as a funding source.
 *
 *
 * Its case of use is wrapped into [FundingSourcePredicate].
 *
 */
internal class CashToInvestPredicate {

    /**
     * Zero or negative buying power fails even for a zero amount; buying power 5 allows purchases
     * up to 5.
     */
    fun hasEnoughCash(
        purchaseAmount: Float,
        buyingPower: Money,
        card: TransactionCard
    ): Boolean =
        buyingPower.value > 0 && buyingPower.value >= purchaseAmount
}
