/*
 * Splits a target amount into an equal weekly contribution between a creation date and a target
 * date.
 */
package com.velvomex.features.goals.shared.utils

import com.velvomex.internal.models.Money2
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

internal object ContributionAmountCalculator {

    fun calculateWeeklyContribution(
        createdDateTime: LocalDateTime,
        targetDateTime: LocalDateTime,
        targetAmount: Money2,
    ): Money2 {
        val startDate = createdDateTime.toLocalDate().atStartOfDay()
        val endDate = targetDateTime.toLocalDate().atStartOfDay()

        val afterDays = ChronoUnit.DAYS.between(startDate, endDate).div(7.0F)
        // At least one week is used, so a target 3 days out (3 / 7 ≈ 0.43) or already past asks
        // for the whole amount at once.
        val weekDifference = (afterDays).coerceAtLeast(minimumValue = 1.0F)

        // Rounds up, so 100 over 21 days is 100 / 3 = 33.33, which becomes 34.
        return Money2(value = ceil(targetAmount.value.div(weekDifference)))
    }

}
