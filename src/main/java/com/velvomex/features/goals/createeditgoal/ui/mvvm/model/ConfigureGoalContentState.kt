/*
 * Holds the data the configure-goal screen renders. It covers the name and its error, the target
 * amount as raw text, an optional target date and an optional weekly savings figure, and the
 * button's progress and enabled state.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.internal.models.Money2
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDate

data class ConfigureGoalContentState(
    val variant: CreateEditGoalVariant,
    val goalName: String,
    val goalNameInputError: GoalNameInputErrorState?,
    val targetAmount: String,
    val targetDate: LocalDate?,
    val recommendedWeeklySavings: Money2?,
    val ctaProgressModel: ProgressViewModel?,
    val isCtaEnabled: Boolean
)
