/*
 * Turns the goal view model's state into the Create/Edit Goal screen and sends every user action
 * back to the view model as a method reference. The view model changes its state in response, and
 * the new state recomposes this screen. One-off events in the state trigger the host's navigation
 * callbacks or clear focus. The form, dialog and bottom sheet each appear only while their part of
 * the state is non-null, so any mix of them can show together.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel.ConfigureGoalViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.ui.compose.legacy.CommonCancellableToolbarChild
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

/**
 * Root composable for the Create/Edit Goal flow. Hosts the scaffold + cancel toolbar and
 * delegates the form body to [ConfigureGoalContent], the bottom sheet to
 * [ConfigureGoalBottomSheet], and the goal-term confirmation to [ConfigureGoalDialog].
 */
@Composable
fun ConfigureGoalScreen(
    viewModel: ConfigureGoalViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onCancelClick: () -> Unit,
    onCreateGoalComplete: (GoalId) -> Unit,
    onEditGoalComplete: (GoalId) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state value triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Bringing the state into scope lets the event and section fields below be read without
    // qualification.
    with(state) {
        // Back navigation requested by the view model goes to the same onNavigateBack that the
        // toolbar uses.
        LaunchOnEvent(navigationEvent) {
            onNavigateBack()
        }

        // Removes focus from whichever field holds it, so pending input focus does not survive the
        // view model's request.
        LaunchOnEvent(focusEvent) {
            focusManager.clearFocus()
        }

        // Inside the lambda, this is the GoalId carried by the event, and it is forwarded to the
        // host. editedEvent below works the same way.
        LaunchOnEvent(createdEvent) {
            onCreateGoalComplete(this)
        }

        LaunchOnEvent(editedEvent) {
            onEditGoalComplete(this)
        }

        // The toolbar title depends only on the flow variant, which switches between the create
        // and edit strings.
        Scaffold(
            topBar = {
                CommonCancellableToolbarChild(
                    onCancelClick = onCancelClick,
                    title = when (flowVariant) {
                        is FlowVariant.CreateGoalMode -> LegalStrings.createGoalTitle
                        is FlowVariant.EditGoalMode -> LegalStrings.editGoalTitle
                    },
                    navigationIconStyle = toolbarNavigationIconStyle,
                    onNavigateBack = onNavigateBack,
                )
            },
            snackbarMessage = snackbarState,
            content = {
                formState?.let {
                    // Each edit, tooltip tap or save tap calls the view model, which produces the
                    // next formState that is drawn here.
                    ConfigureGoalContent(
                        goalFormState = it,
                        onGoalNameChanged = viewModel::onGoalNameChange,
                        onAmountChanged = viewModel::onTargetAmountChange,
                        onShowDatePicker = viewModel::onTargetDateClick,
                        onTooltipClick = viewModel::onTooltipClick,
                        onSaveClick = viewModel::onPrimaryCtaClick,
                    )
                }

                goalTermState?.let {
                    // Continue confirms the goal term change in the view model. Cancel dismisses
                    // the dialog without confirming.
                    ConfigureGoalDialog(
                        goalTermState = it,
                        onContinueClick = viewModel::onGoalTermChangeConfirmed,
                        onCancelClick = viewModel::onDialogDismiss,
                    )
                }

                bottomSheetState?.let {
                    // A picked date and a dismissal go to separate view model methods, so closing
                    // the sheet does not count as choosing a date.
                    ConfigureGoalBottomSheet(
                        bottomSheetState = it,
                        onDateSelected = viewModel::onTargetDateSelected,
                        onDismissDateSelection = viewModel::onBottomSheetDismiss,
                    )
                }
            },
        )
    }
}
