/*
 * Describes the name-goal screen: toolbar icon style, optional progress, name input and its error,
 * CTA enablement, and one-shot back and completion events.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarNavigationIconStyle has no default value.
 */
internal data class NameGoalUiState constructor(
    val toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    val progressModel: ProgressViewModel? = null,
    val goalNameInput: String = "",
    val goalNameInputError: GoalNameInputErrorState? = null,
    val isCtaEnabled: Boolean = false,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val nameGoalComplete: ConsumableEvent<Unit>? = null,
)
