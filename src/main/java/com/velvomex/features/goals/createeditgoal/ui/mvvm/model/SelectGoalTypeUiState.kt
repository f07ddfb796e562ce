package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Starts with no items, the tooltip sheet closed and no completion event.
 */import com.velvomex.features.goals.shared.model.goals.goal.GoalType

internal data class SelectGoalTypeUiState constructor(
    val goalTypeItems: List<GoalTypeItem> = emptyList(),
    val isTooltipSheetOpen: Boolean = false,
    val selectGoalTypeComplete: ConsumableEvent<GoalType>? = null,
)
