package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Activity-level UI state of Goal Details.
 */
data class GoalDetailsActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null,
)
