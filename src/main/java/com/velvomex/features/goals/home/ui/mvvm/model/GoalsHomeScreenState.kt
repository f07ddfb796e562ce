package com.velvomex.features.goals.home.ui.mvvm.model

import com.velvomex.features.goals.shared.model.goals.goal.Goal2

/** What the goals home shows: no goals yet, the active goals, or the message of a failed load. */
internal sealed class GoalsHomeScreenState {
    data object Empty : GoalsHomeScreenState()

    data class Goals(val goals: List<Goal2>) : GoalsHomeScreenState()

    data class Error(val message: String) : GoalsHomeScreenState()
}
