package com.velvomex.features.goals.goaldetails.ui.mvvm.model

/**
 * Distinguishes which entry point opened the edit-goal flow.
 */
enum class EditGoalInteractionSource {
    /**
     * Edit started from the target card, not the options sheet.
     */
    GoalTargetCard,
    OptionsMenuBottomSheet,
}
