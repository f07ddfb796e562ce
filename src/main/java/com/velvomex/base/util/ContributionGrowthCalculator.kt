package com.velvomex.base.util

import com.velvomex.api.autostash.model.SetScheduleFrequency
import kotlin.math.pow

/**
 * This class is used to calculate the future value of an investment with a regular contribution
 * amount and frequency over a period of years with a given interest rate.
 */
class ContributionGrowthCalculator {
    /**
     * Calculates the future value (assuming compounded interest) of the given contribution amount
     * made every [frequency], using the Future Value of an Annuity formula.
     *
     * @param years The number of years to include in the calculation.
     * @param contribution The amount the user contributes to the investment on each [frequency].
     * @param frequency The frequency at which the user contributes an amount of [contribution].
     * @param interestRate The annual interest rate that the investment will yield in the calculation.
     * @return The future value of the contributions.
     */
    fun futureValue(
        years: Double,
        contribution: Float,
        frequency: SetScheduleFrequency,
        interestRate: Double
    ): Float {
        val periods = periodsPerYear(frequency)
        val interestRatePerPeriod = interestRate / periods

        // FV = c * ((1 + r/n)^(n*t) - 1) / (r/n); e.g. 100 monthly at 5% for 1 year gives 100 *
        // (1.05116 - 1) / 0.0041667 ≈ 1227.8. An interest rate of zero gives 0/0, which is NaN.
        return (contribution * (((1.plus(interestRatePerPeriod)).pow(periods * years) - 1) / interestRatePerPeriod))
            .toFloat()
    }

    /**
     * Calculates the potential growth of the given contribution amount, computing the future
     * value of the investment and adding some uncertainty to the calculation.
     *
     * @param minValue The minimum possible contribution value.
     * @param maxValue The maximum possible contribution value. Used to calculate uncertainty.
     * @param value The contribution value used to calculate the future value of the investment
     * and scale the uncertainty.
     * @param frequency The frequency at which the user contributes an amount of [value].
     * @param years The number of years to include in the future value calculation.
     * @param interestRate The annual interest rate that the investment will yield in the future
     * value calculation.
     * @return The potential growth of the investment, accounting for uncertainty.
     */
    fun projectedValue(
        minValue: Float,
        maxValue: Float,
        value: Float,
        frequency: SetScheduleFrequency,
        years: Int,
        interestRate: Double = 0.05
    ): Float {
        // Scales linearly from 1.5 at minValue to 1.1 at maxValue, e.g. 1.3 at the midpoint; equal
        // min and max divide by zero.
        val multiplier = 1.5f - (((value - minValue) / (maxValue - minValue)) * 0.39999998f)
        return multiplier * futureValue(years.toDouble(), value, frequency, interestRate)
    }

    /**
     * The when has no else, so every new frequency needs its own branch here.
     */
    fun periodsPerYear(frequency: SetScheduleFrequency) = when (frequency) {
        SetScheduleFrequency.MONTHLY -> 12
        SetScheduleFrequency.BI_WEEKLY -> 26
        SetScheduleFrequency.WEEKLY -> 52
    }

    companion object
}
