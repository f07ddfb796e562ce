/*
 * Tests whether selling the model's amount would leave at least 5 of the current holding.
 */
package com.velvomex.features.invest.sell.utils.predicate

import com.velvomex.features.invest.sell.ui.mvp.model.SellAmountModel
import com.velvomex.utils.predicate.BasePredicate

public class HoldingLeftAboveMinThresholdPredicate :
    BasePredicate<SellAmountModel> {

    public companion object;

    override fun test(value: SellAmountModel): Boolean {
        // The check is inclusive: holding 20 and selling 15 leaves exactly 5, which passes.
        return value.currentHolding.minus(value.amount.value) >= 5f
    }
}
