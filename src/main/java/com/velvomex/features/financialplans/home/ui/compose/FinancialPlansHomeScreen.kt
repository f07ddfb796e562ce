/*
 * Renders the financial plans home screen from a single view model state. The state is collected
 * with lifecycle awareness, its navigation events are passed to the caller's callbacks, and its
 * fields decide what the toolbar, goals content and bottom sheet show. Toolbar, card,
 * call-to-action, learn-more and dismiss actions are routed back to view model methods, so the
 * screen keeps no state of its own.
 */
package com.velvomex.features.financialplans.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.banjo.compose.ButtonLabels
import com.velvomex.banjo.compose.ScreenTitles
import com.velvomex.features.financialplans.home.ui.mvvm.viewmodel.FinancialPlansHomeViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.Scaffold
import com.velvomex.ui.compose.legacy.Toolbar
import com.velvomex.ui.compose.legacy.LaunchOnEvent

@Composable
fun FinancialPlansHomeScreen(
    viewModel: FinancialPlansHomeViewModel = viewModel(),
    onNavigateToCreateGoal: (List<Goal>) -> Unit,
    onNavigateToGoalDetails: (GoalId) -> Unit,
) {
    // Collection stops below the started lifecycle state, so the screen recomposes only from state
    // received while started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    with(uiState) {
        // The event block runs with the event's payload as its receiver, here the list of goals,
        // which goes straight to the caller's navigation callback.
        eventToNavigateToCreateGoal.LaunchOnEvent { onNavigateToCreateGoal(this) }
        // Same pattern as above, with the goal id as the payload.
        eventToNavigateToGoalDetails.LaunchOnEvent { onNavigateToGoalDetails(this) }
        Scaffold(
            toolbar = {
                Toolbar(
                    leadingIcon = ToolbarNavigationIconStyle.AVATAR,
                    titleText = ScreenTitles.financialPlans,
                    trailingContent = if (shouldShowCloseButton) ({
                        // The test tag lets UI tests find the create-goal button.
                        Box(
                            modifier = Modifier.testTag("TOOLBAR_CREATE_GOAL_BUTTON"),
                            contentAlignment = Alignment.Center,
                        ) {
                            ButtonIcon(
                                iconRes = AssetRefs.icons.plus,
                                contentDescription = ButtonLabels.createGoal,
                                variant = ButtonIconVariant.Tertiary,
                                onClick = viewModel::onToolbarPlusClick,
                            )
                        }
                    }) else null,
                )
            },
            backgroundColor = backgroundColor,
            isVisibleBottomNavigation = isVisibleBottomNavigation,
            content = {
                goalsState?.let {
                    // Goal content is drawn only when goalsState is non-null, so a null value
                    // leaves the body empty apart from any sheet.
                    FinancialPlansHomeContent(
                        contentState = it,
                        onLearnMoreClick = viewModel::onLearnMoreClick,
                        onGoalCardClick = viewModel::onGoalCardClick,
                        onPrimaryCtaClick = viewModel::onPrimaryCtaClick,
                    )
                }
                dialogState?.let {
                    // The sheet keeps no open flag of its own, so it stays drawn for as long as
                    // dialogState is non-null, and dismissal is only reported to the view model.
                    FinancialPlansHomeBottomSheet(
                        dialogState = it,
                        onDismiss = viewModel::onBottomSheetDismiss,
                    )
                }
            },
        )
    }
}
