package com.velvomex.features.goals.goaldetails.ui.mvvm.model

/**
 * Dialogs shown on Goal Details.
 */
sealed class GoalDetailsDialog {
    /** Confirmation prompt shown before deleting a goal. */
    data object DeleteGoalConfirmation : GoalDetailsDialog()
}
