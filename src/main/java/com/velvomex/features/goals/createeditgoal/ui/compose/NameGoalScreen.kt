package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.NameGoalUiState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.NameGoalViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon

/**
 * Screen for naming a goal while creating or editing it. Hosts a scaffolded
 * toolbar with navigation icon and the name input ([GoalNameInput]), and wires
 * navigate-back and name-complete events out to the caller. Backed by
 * [NameGoalViewModel].
 *
 * Events are consumed via [LaunchOnEvent].
 *
 * @param model The naming ViewModel; defaults to the one of the current ViewModelStoreOwner.
 * @param onNameGoalComplete Invoked when the ViewModel emits the name-complete event.
 * @param onNavigateBack Invoked when the ViewModel emits the navigate-back event.
 */
@Composable
internal fun NameGoalScreen(
    model: NameGoalViewModel = viewModel(),
    onNameGoalComplete: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so events emitted then are only seen
    // once the screen is visible again.
    val uiState: NameGoalUiState = model.uiStateFlow.collectAsStateWithLifecycle().value

    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    // The two events are watched independently; each one's handler runs only from its own field in
    // uiState.
    LaunchOnEvent(uiState.nameGoalComplete) { onNameGoalComplete() }

    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                style = uiState.toolbarNavigationIconStyle,
                title = StringResources.toolbarTitle,
                onNavigate = model::onNavigationIconClicked,
            )
        },
        progressModel = uiState.progressModel,
    ) {
        // The field shows uiState.goalNameInput, so typed text appears only after the model puts
        // it back into state through onGoalNameChange.
        GoalNameInput(
            goalNameInput = uiState.goalNameInput,
            state = uiState.goalNameInputError,
            enabled = uiState.isCtaEnabled,
            onGoalNameChange = model::onNameChanged,
            onCtaClick = model::onSaveClicked,
        )
    }
}
