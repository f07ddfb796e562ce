package com.velvomex.flows.moneymovement.utils

import com.velvomex.coremodels.model.Money

/**
 * A util class for any helper functions for the [Money] model objects.
 *
 */
internal object MoneyCalculator {

    /**
     * Returns the amount after the fee has been subtracted.
     *
     * @param amount full amount
     * @param fee   to be subtracted from the amount
     * @return result after subtracting the fee
     */
    fun subtractFee(amount: Money, fee: Money): Money {
        // A fee larger than the amount gives a negative result. For example, 5 minus 7 gives -2.
        return Money(amount.value - fee.value)
    }

    /**
     * Returns the percent of a total value.
     *
     * @param value total value
     * @param percent percentage to be calculated from the value
     * @return the given percentage of the value
     */
    fun percentOf(value: Float, percent: Double): Float {
        // Percent is on a 0 to 100 scale. For example, percentOf(200f, 1.5) is 1.5 / 100 * 200 =
        // 3.0, computed in Double and then narrowed to Float.
        return (percent / ONE_HUNDRED_PERCENT * value).toFloat()
    }

    private const val ONE_HUNDRED_PERCENT = 100.0
}
