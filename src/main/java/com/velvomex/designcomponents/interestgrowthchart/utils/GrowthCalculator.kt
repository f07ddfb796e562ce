package com.velvomex.designcomponents.interestgrowthchart.utils

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import kotlin.math.pow

class GrowthCalculator {

    /**
     * Calculates the approximate amount of money that an investment would grow to over a period
     * of time at a fixed annual interest rate. One time investments are compounded yearly,
     * recurring investments are compounded once per investment period.
     * @param n The number of years that the investment has grown
     * @param p The amount invested (per period for recurring investments)
     * @param frequency The investment frequency
     * @param r The annual interest rate
     * @return The final amount resulting from an investment growing at a fixed rate
     */
    fun futureValue(
        n: Double,
        p: Float,
        frequency: Frequency,
        r: Double
    ): Float {
        // one time investments are compounded yearly
        return if (frequency == Frequency.ONE_TIME) {
            (p * (1 + r).pow(n)).toFloat()
        } else {
            // Recurring deposits use the end-of-period annuity formula p * ((1 + i)^(m*n) - 1) /
            // i. For example, 100 monthly at r = 0.05 for 1 year gives i ≈ 0.0041667 and a result
            // of about 1227.9. A one-time 100 over 2 years instead gives 100 * 1.05^2 = 110.25.
            val m = periodsPerYear(frequency).toDouble()
            // When r is 0, i is 0 and the formula would be 0/0, so the plain sum of deposits is used.
            val i = r / m
            if (i == 0.0) (p * m * n).toFloat() else (p * ((1 + i).pow(m * n) - 1) / i).toFloat()
        }
    }

    /**
     * Scales the result of [futureValue] by a factor that falls linearly from 1.5 at the minimum
     * investment amount to 1.1 at the maximum investment amount, so that the projection does not
     * scale purely linearly with the amount invested.
     * @param min The minimum investment amount
     * @param max The maximum investment amount
     * @param value The initial amount of money invested
     * @param frequency The investment frequency
     * @param years The number of years that the investment has grown
     * @param rate The annual interest rate
     * @return The final amount resulting from an investment growing with a linear correction
     */
    fun adjustedFutureValue(
        min: Float,
        max: Float,
        value: Float,
        frequency: Frequency,
        years: Int,
        rate: Double = 0.05
    ): Float {
        // The factor 0.39999998f is about 0.4, so the multiplier runs from 1.5 at min to 1.1 at
        // max. For min 0, max 100 and value 50 it is 1.3. Values outside min..max extrapolate past
        // those bounds. When max equals min, (value - min) / (max - min) is a Float division by
        // zero, so the factor is NaN or infinite.
        return (1.5f - 0.39999998f * ((value - min) / (max - min))) * futureValue(
            n = years.toDouble(),
            p = value,
            frequency = frequency,
            rate
        )
    }

    fun periodsPerYear(frequency: Frequency): Int {
        return when (frequency) {
            // ONE_TIME maps to 0. futureValue branches off before calling this, so it never
            // divides by this value.
            Frequency.ONE_TIME -> 0
            Frequency.MONTHLY -> 12
            Frequency.BI_WEEKLY -> 26
            Frequency.WEEKLY -> 52
        }
    }

    companion object
}
