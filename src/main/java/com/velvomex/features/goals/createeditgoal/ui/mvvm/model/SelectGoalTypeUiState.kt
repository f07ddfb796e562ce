package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Starts with no items, the tooltip sheet closed and no completion event.
 */
internal data class SelectGoalTypeUiState constructor(
    val goalTypeItems: List<GoalTypeItem> = emptyList(),
    val isTooltipSheetOpen: Boolean = false,
    val selectGoalTypeComplete: ConsumableEvent? = null,
)
