/*
 * Turns a sell amount into a validation result with the holding-threshold predicate: proceed if it
 * passes, otherwise a sell-all warning.
 */
package com.velvomex.features.invest.sell.utils

import com.velvomex.features.invest.sell.ui.mvp.model.SellAmountModel
import com.velvomex.features.invest.sell.ui.mvp.model.SellValidationResult
import com.velvomex.features.invest.sell.utils.predicate.HoldingLeftAboveMinThresholdPredicate

public class InvestSellStateMapper(
    private val isHoldingLeftAboveMinThresholdPredicate: HoldingLeftAboveMinThresholdPredicate
) {

    public fun toState(model: SellAmountModel): SellValidationResult {
        // For example, holding 12 and selling 10 leaves 2, which is below 5, so the warning is
        // returned.
        return if (isHoldingLeftAboveMinThresholdPredicate.test(value = model)) {
            SellValidationResult.SellProceed
        } else {
            SellValidationResult.SellWarning.SellAllWarning
        }
    }
}
