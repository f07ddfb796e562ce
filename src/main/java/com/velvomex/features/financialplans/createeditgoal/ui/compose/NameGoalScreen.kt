/*
 * Renders the goal-naming step by reading the view model's state flow, drawing a cancellable
 * toolbar and the name form, and sending text edits and Next clicks back to the view model. The
 * Next click does not finish the step directly. The step ends only when the view model emits on
 * navigationEvents.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel.NameGoalViewModel
import com.velvomex.ui.compose.legacy.CommonCancellableToolbarChild
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun NameGoalScreen(
    viewModel: NameGoalViewModel = viewModel(),
    onNameGoalComplete: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Each new state recomposes the screen, and collection pauses while the lifecycle is below
    // STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    uiState.navigationEvents.LaunchOnEvent {
        // The event's payload is ignored here, so the caller only learns that naming finished.
        onNameGoalComplete()
    }

    // Cancel and back both call onNavigateBack, so they behave the same.
    Scaffold(
        topBar = {
            CommonCancellableToolbarChild(
                onCancelAction = onNavigateBack,
                title = LegalStrings.nameGoalTitle(),
                toolbarNavigationIconStyle = uiState.toolbarNavigationIconStyle,
                onBackNavigation = onNavigateBack,
            )
        },
        containerColor = uiState.containerColor,
        content = {
            NameGoalContent(
                goalName = uiState.goalName,
                errorState = uiState.errorState,
                isNextEnabled = uiState.isNextEnabled,
                onNameChanged = viewModel::onGoalNameChange,
                onNextClick = viewModel::onPrimaryCtaClick,
            )
        },
    )
}
