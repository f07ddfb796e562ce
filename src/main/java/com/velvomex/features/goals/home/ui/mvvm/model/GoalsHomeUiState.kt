/*
 * Holds an immutable snapshot of the goals home screen. Every field defaults to null or empty, so
 * a default instance shows no progress, content, buttons or sheet. Alerts, toasts and navigation
 * requests are carried as ConsumableEvent values, apart from the fields rendered on each update.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.goals.shared.model.goals.goal.Goal2
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

internal data class GoalsHomeUiState(
    val progressModel: ProgressViewModel? = null,
    val contentState: GoalsHomeScreenState? = null,
    val toolbarButtons: List<GoalsHomeToolbarButton> = emptyList(),
    val bottomSheetState: GoalsHomeBottomSheet? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val showToast: ConsumableEvent<GoalsHomeEvent>? = null,
    val navigateToCreateGoal: ConsumableEvent<List<Goal2>>? = null,
    val navigateToGoalDetails: ConsumableEvent<GoalId2>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
)
