package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm

/**
 * One dialog, asking the user to confirm a change of goal term.
 */
sealed class ConfigureGoalDialogState {

    data class ConfirmGoalTermChange(
        val newGoalTerm: GoalTerm
    ) : ConfigureGoalDialogState()
}
