/*
 * Holds the activity-level state, which is only a one-shot event carrying the flow configuration.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration

/**
 * A null startFlow means there is no flow to start.
 */
data class CreateEditGoalActivityUiState(
    val startFlow: ConsumableEvent<CreateEditGoalFlowConfiguration>? = null,
)
