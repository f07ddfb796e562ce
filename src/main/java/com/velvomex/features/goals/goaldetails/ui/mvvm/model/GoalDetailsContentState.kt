package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import com.velvomex.internal.models.Money2
import java.time.LocalDate

/**
 * Content state for Goal Details.
 */
internal data class GoalDetailsContentState(
    val goalName: String,
    val goalTerm: GoalTerm,
    val accountCardItems: List<AccountCardItem>,
    val isAccountsTooltipVisible: Boolean,
    val isRecommendationsTooltipVisible: Boolean,
    val targetAmount: Money2,
    val targetDate: LocalDate,
    val recommendedWeeklySavings: Money2,
)
