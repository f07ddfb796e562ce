/*
 * Holds one immutable snapshot of the goal details screen: toolbar setup, optional content, bottom
 * sheet, dialog and progress, plus one-off outcomes wrapped in ConsumableEvent, such as alerts,
 * toasts, navigation targets and goal deletion completion. Each navigation event carries its
 * payload, for example a String for the AI chat or a SecurityId2 for the security screens.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only the toolbar icon style and buttons have no defaults, so a state can be built from those two
 * alone; every other field starts as null and can be set later, for example through the generated
 * copy function.
 */
internal data class GoalDetailsUiState(
    val toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    val toolbarButtons: List<GoalDetailsToolbarButton>,
    val contentState: GoalDetailsContentState? = null,
    val bottomSheetState: GoalDetailsSideEffect? = null,
    val dialogState: GoalDetailsDialog? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val showToast: ConsumableEvent<GoalDetailsUpdate>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
    val navigateToEditGoal: ConsumableEvent<GoalDetails2>? = null,
    val navigateToSecurity: ConsumableEvent<SecurityId2>? = null,
    val navigateToSecurityAutoStash: ConsumableEvent<SecurityId2>? = null,
    val navigateToDiversificationAnalysis: ConsumableEvent<Unit>? = null,
    val navigateToPersonalPortfolioSetup: ConsumableEvent<Unit>? = null,
    val navigateToSmartPortfolioAutoStash: ConsumableEvent<Unit>? = null,
    val navigateToSmartPortfolioSetup: ConsumableEvent<Unit>? = null,
    val deleteGoalComplete: ConsumableEvent<Unit>? = null,
)
