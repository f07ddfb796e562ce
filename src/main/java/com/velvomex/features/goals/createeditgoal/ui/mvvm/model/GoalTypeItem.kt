/*
 * Pairs a goal type with whether choosing it is enabled.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.features.goals.shared.model.goals.goal.GoalType

internal data class GoalTypeItem(
    val goalType: GoalType,
    val isEnabled: Boolean,
)
