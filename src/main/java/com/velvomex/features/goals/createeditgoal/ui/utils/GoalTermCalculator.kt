/*
 * Classifies a goal as short or long term from the whole years between its creation and target
 * date-times. Up to exactly three years counts as short; anything beyond that counts as long.
 */
package com.velvomex.features.goals.createeditgoal.ui.utils

import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Utility for determining the [GoalTerm] based on creation and target dates.
 */
object GoalTermCalculator {
    fun calculateTerm(
        createdDate: LocalDateTime,
        targetDate: LocalDateTime,
    ): GoalTerm {
        // Whole years are counted on full date-times. A target a few hours past the three-year
        // mark still gives 3 years and 0 remaining days, so it is SHORT. One day later gives 1 day
        // and LONG. A target before creation gives a negative count and SHORT.
        val yearsBetween = ChronoUnit.YEARS.between(createdDate, targetDate)
        val remainingDaysAfterYears =
            ChronoUnit.DAYS.between(
                createdDate.plusYears(yearsBetween),
                targetDate,
            )

        return when {
            yearsBetween < 3 -> GoalTerm.SHORT
            yearsBetween == 3L && remainingDaysAfterYears == 0L -> GoalTerm.SHORT
            else -> GoalTerm.LONG
        }
    }
}
