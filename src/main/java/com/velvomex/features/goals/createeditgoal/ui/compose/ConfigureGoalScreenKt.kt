/*
 * Renders the create-or-edit goal screen from one UI state object collected from
 * ConfigureGoalViewModel, and sends user input back to the view model as method references.
 * One-off events in that state (navigation, focus clearing, Sprig logging and completion with a
 * GoalId) are turned into calls to the caller's callbacks, so results leave the screen only
 * through those parameters. The variant picks the toolbar title, a visibility flag picks between
 * two toolbars, and the nullable content, dialog and bottom-sheet states each draw their
 * composable only when they are present.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.ConfigureGoalViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithCancel as ToolbarWithNavigationAndEndIcons
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon

/**
 * The view model defaults to viewModel(), scoped to the nearest ViewModelStoreOwner, so callers
 * can also pass in their own instance.
 */
@Composable
internal fun ConfigureGoalScreen(
    model: ConfigureGoalViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onCancelClick: () -> Unit,
    onLogSprigEvent: (SprigEvent) -> Unit,
    onCreateGoalComplete: (GoalId) -> Unit,
    onEditGoalComplete: (GoalId) -> Unit,
) {
    // CompositionLocal values can only be read in composable scope, so the focus manager is
    // captured here for the focus event below to use.
    val focusManager = LocalFocusManager.current
    // Collection is tied to the lifecycle, and each change to the state recomposes every part of
    // this function that reads uiState.
    val uiState by model.getUiState().collectAsStateWithLifecycle()

    // Each LaunchOnEvent ties one state field to one outward callback.
    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }

    LaunchOnEvent(uiState.toolbarCancelClicked) { onCancelClick() }

    LaunchOnEvent(uiState.clearAmountFieldFocus) {
        // Called with no arguments, clearFocus drops focus from whichever component holds it, not
        // only the amount field.
        focusManager.clearFocus()
    }

    // In these handlers `this` is the event's payload, handed on unchanged to the typed callback.
    LaunchOnEvent(uiState.logSprigEvent) { onLogSprigEvent(this) }
    LaunchOnEvent(uiState.createGoalComplete) { onCreateGoalComplete(this) }
    LaunchOnEvent(uiState.editGoalComplete) { onEditGoalComplete(this) }

    ToastScaffold(
        topBar = {
            val toolbarTitle = when (uiState.variant) {
                is CreateEditGoalVariant.CreateVariant -> {
                    // The when has no else branch, so it must cover every CreateEditGoalVariant
                    // subtype; a new subtype needs its own title here.
                    StringResources.createGoalTitle()
                }

                is CreateEditGoalVariant.EditVariant -> {
                    StringResources.editGoalTitle()
                }
            }

            val navigationIconStyle = uiState.toolbarNavigationIconStyle

            if (uiState.isToolbarCancelButtonVisible) {
                // Both toolbars send navigation clicks to onToolbarNavigationClicked; only this
                // one adds an end icon, which is wired to onBackClicked.
                ToolbarWithNavigationAndEndIcons(
                    style = navigationIconStyle,
                    header = toolbarTitle,
                    onNavigationClick = model::onToolbarNavigationClicked,
                    onCancelClick = model::onBackClicked
                )
            } else {
                ToolbarWithNavigationIcon(
                    style = navigationIconStyle,
                    title = toolbarTitle,
                    onNavigate = model::onToolbarNavigationClicked
                )
            }
        },
        alertModel = uiState.alertModel
    ) {
        // Main content state
        uiState.contentState?.let { contentState ->
            CreateEditGoalContent(
                contentState = contentState,
                onNameChanged = model::onNameChanged,
                onAmountChanged = model::onAmountChanged,
                onTargetDateClick = model::openDatePicker,
                onTooltipClick = model::dismissGoalTermError,
                onSubmitClick = model::onSubmitClicked
            )
        }

        // Dialog state
        uiState.dialogState?.let { dialogState ->
            GoalTermChangeDialog(
                state = dialogState,
                onGoalTermChangeConfirmed = model::onGoalTermChangeConfirmed,
                onDismissRequest = model::clearGoalTermChange
            )
        }

        // Bottom sheet state
        uiState.bottomSheetState?.let { bottomSheetState ->
            DatePickerBottomSheet(
                bottomSheetState = bottomSheetState,
                onDateSelected = model::onTargetDateSelected,
                onDismissRequest = model::clearDateError
            )
        }
    }
}
