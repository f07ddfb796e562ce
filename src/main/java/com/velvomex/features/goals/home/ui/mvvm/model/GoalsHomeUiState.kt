package com.velvomex.features.goals.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All fields default to null or empty, so GoalsHomeUiState() is a blank state. Only
 * navigateToCreateGoal's event payload may be null.
 */
internal data class GoalsHomeUiState(
    val progressModel: ProgressViewModel? = null,
    val contentState: FlowSavedState? = null,
    val toolbarButtons: List<GoalsHomeToolbarButton> = emptyList(),
    val bottomSheetState: GoalsHomeBottomSheet? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val showToast: ConsumableEvent<String>? = null,
    val navigateToCreateGoal: ConsumableEvent<String?>? = null,
    val navigateToGoalDetails: ConsumableEvent<String>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
)
