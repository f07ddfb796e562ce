package com.velvomex.features.goals.goaldetails.ui.mvvm.model

/**
 * Action buttons of the Goal Details toolbar.
 */
enum class GoalDetailsToolbarButton {
    /**
     * Each value identifies which toolbar action the user tapped.
     */
    OptionsMenu,
    AiChat,
}
