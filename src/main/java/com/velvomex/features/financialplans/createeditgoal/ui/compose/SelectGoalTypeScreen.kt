/*
 * Shows the goal types, lets the user pick one or open an info tooltip, and passes the chosen type
 * to the caller. The view model owns all state. Item clicks go to it, and it emits the chosen
 * GoalType through navigationEvents. Tooltip clicks and dismissals go to it as well and drive
 * isExpanded, which decides whether the bottom sheet is shown.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.features.financialplans.createeditgoal.GoalTypeStrings
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel.SelectGoalTypeViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.ui.compose.legacy.CommonCancellableToolbarChild
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun SelectGoalTypeScreen(
    viewModel: SelectGoalTypeViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onGoalTypeSelected: (GoalType) -> Unit,
) {
    // Each new state recomposes the screen, and collection pauses while the lifecycle is below
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    uiState.navigationEvents.LaunchOnEvent {
        // Here the event's receiver is the selected GoalType, which is forwarded unchanged to the
        // caller.
        onGoalTypeSelected(this)
    }

    // Cancel and back share onNavigateBack, and no navigation icon style is passed to the toolbar.
    Scaffold(
        topBar = {
            CommonCancellableToolbarChild(
                onCancelAction = onNavigateBack,
                title = rememberText(stringResource(GoalTypeStrings.selectGoalTypeTitle)),
                onBackNavigation = onNavigateBack,
            )
        },
        content = {
            selectGoalTypeContent(
                goalTypes = uiState.goalTypes,
                onNavigationEvent = viewModel::onGoalTypeSelected,
                onInfoIconClick = viewModel::onTooltipClick,
            )
            if (uiState.isExpanded) {
                // The sheet is composed only while isExpanded is true. Dismissing it calls
                // onTooltipDismiss, and it hides once the state reports isExpanded as false.
                BottomSheet(onDismiss = viewModel::onTooltipDismiss) { }
            }
        },
    )
}
