package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.features.goals.createeditgoal.CreateEditGoalStringIds
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.SelectGoalTypeUiState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.SelectGoalTypeViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithBackNavigation

/**
 * Screen for choosing the goal type while creating or editing a goal. Shows the
 * scaffolded toolbar, the [GoalTypeSelection] list, and the tooltip [BottomSheet]
 * while it is open. The toolbar title is built via [rememberAnnotatedText] from a
 * [CreateEditGoalStringIds] string resource. Backed by [SelectGoalTypeViewModel].
 *
 * Events are consumed via [LaunchOnEvent].
 *
 * @param model The selection ViewModel; defaults to the one of the current ViewModelStoreOwner.
 * @param onNavigateBack Invoked from the toolbar's back navigation.
 * @param onGoalTypeSelected Invoked with the chosen [GoalType] when emitted by the VM.
 */
@Composable
fun SelectGoalTypeScreen(
    model: SelectGoalTypeViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onGoalTypeSelected: (GoalType) -> Unit,
) {
    val uiState: SelectGoalTypeUiState = model.uiStateFlow.collectAsStateWithLifecycle().value

    // The navigateBack event carries the chosen GoalType as its receiver and reports it through
    // onGoalTypeSelected. Toolbar back calls onNavigateBack directly and does not go through the
    // model.
    LaunchOnEvent(uiState.navigateBack) { onGoalTypeSelected(this) }

    ToastScaffold(
        topBar = {
            val title = rememberAnnotatedText(stringValue = stringResource(CreateEditGoalStringIds.goalLabelRes))
            ToolbarWithBackNavigation(
                onNavigationIconClicked = onNavigateBack,
                titleText = title,
                onBack = onNavigateBack,
            )
        },
    ) {
        // Taps go to the model, not straight to onGoalTypeSelected. The caller hears about a
        // choice only when the model emits the navigateBack event.
        GoalTypeSelection(
            goalTypeItems = uiState.goalTypeItems,
            onGoalTypeSelected = model::onGoalTypeSelected,
            showExplanationSheet = model::onTooltipClick,
        )

        // The sheet stays composed while this flag is true. Dismissing it only notifies the model,
        // so the sheet closes only once the model clears isTooltipSheetOpen.
        if (uiState.isTooltipSheetOpen) {
            BottomSheet(
                onDismiss = model::onTooltipDismiss,
            ) {
                // Static tooltip content without captured state
            }
        }
    }
}
