/*
 * Accepts a transfer amount only when it is positive, inside both limits inclusive, with a source
 * and destination set.
 */
package com.velvomex.flows.moneymovement.utils.predicate

import com.velvomex.flows.moneymovement.domain.model.TransferAmount
import com.velvomex.utils.predicate.BasePredicate

/**
 * Check if [TransferAmount] has dollar amount that falls in the transfer window.
 */
class AmountRangePredicate: BasePredicate<TransferAmount> {

    override fun test(value: TransferAmount): Boolean {
        with(value) {
            // A null limit fails the test; with limits 10 and 500, both 10 and 500 pass and 9.99
            // fails.
            return amount.value > 0f &&
                maxLimit != null && amount.value <= maxLimit!!.value &&
                minLimit != null && amount.value >= minLimit!!.value &&
                source != null &&
                destination != null
        }
    }
}
