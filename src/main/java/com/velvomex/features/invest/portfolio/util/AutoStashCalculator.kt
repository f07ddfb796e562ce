package com.velvomex.features.invest.portfolio.util

import com.velvomex.api.alnozo.util.AutoStashFrequency
import javax.inject.Inject

/**
 * Calculator for determining fees incurred based on a user's auto stash deposit
 * amount and frequency.
 */
class AutoStashCalculator @Inject constructor() {

    /**
     * Calculates fee tier based on monthly amount
     */
    fun tierAmount(monthlyAmount: Float): Int = when {
        // Bounds are inclusive: 100 falls in the 500 tier and 500 in the 1000 tier. Zero and
        // negative amounts also land in the 500 tier.
        monthlyAmount <= 100 -> 500
        monthlyAmount <= 500 -> 1000
        else -> 1500
    }

    /**
     * Calculates fee tier based on monthly amount, including a 8.05% fee
     * (1.0805 is used as a multiplier in order to apply this fee to each tier amount)
     */
    fun tierAmountWithFees(monthlyAmount: Float): Int =
        (tierAmount(monthlyAmount) * 1.0805f).toInt()


    /**
     * Scales [monthlyAmount] up or down based on value of [autoStashFrequency]
     */
    fun scaleByFrequency(monthlyAmount: Float, autoStashFrequency: AutoStashFrequency): Float = when(autoStashFrequency) {
        // Weekly multiplies by 4 and bi-weekly by 2. Every other frequency passes through
        // unchanged.
        AutoStashFrequency.WEEKLY -> monthlyAmount * 4
        AutoStashFrequency.BI_WEEKLY -> monthlyAmount * 2
        else -> monthlyAmount
    }
}
