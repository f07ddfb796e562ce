package com.velvomex.features.goals.goaldetails.ui.mvvm.model

/**
 * One-time side effects of Goal Details.
 */
sealed class GoalDetailsSideEffect {

    /** Show the goal actions. */
    data object GoalActions : GoalDetailsSideEffect()

    /** Show the accounts tooltip for custom goals with a short-term target. */
    data object AccountsTooltipCustomGoalShortTerm : GoalDetailsSideEffect()

    /** Show the accounts tooltip for custom goals with a long-term target. */
    data object AccountsTooltipCustomGoalLongTerm : GoalDetailsSideEffect()
}
