package com.velvomex.features.financialplans.goaldetails.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.optionsIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.banjo.compose.CommonLabels
import com.velvomex.banjo.compose.TextFactory
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.viewmodel.GoalDetailsViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold
import com.velvomex.ui.compose.legacy.Toolbar

/**
 * Entry-point composable for the goal-details screen.
 *
 * Collects the view model's UI state once per composition and forwards its one-shot
 * navigation events to the given callbacks through [LaunchOnEvent].
 *
 * @param onNavigateBack                    Invoked on the toolbar's back action or when a
 *                                          navigate-back event is emitted.
 * @param onNavigateToEditGoal              Invoked with the goal when edit is requested.
 * @param onNavigateToSecurity              Invoked with the security when the user views a security.
 * @param onNavigateToSecurityAutoStash     Invoked with the security when the user opens auto-stash.
 * @param onNavigateToDiversificationAnalysis Invoked when a diversification-analysis event is emitted.
 * @param onNavigateToPersonalPortfolioSetup Invoked when the user navigates to personal portfolio setup.
 * @param onNavigateToSmartPortfolioAutoStash Invoked when the user navigates to smart-portfolio auto-stash.
 * @param onNavigateToSmartPortfolioSetup   Invoked when the user navigates to smart-portfolio setup.
 */
@Composable
fun GoalDetailsScreen(
    viewModel: GoalDetailsViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToEditGoal: (goal: Goal) -> Unit,
    onNavigateToSecurity: (securityId: SecurityId) -> Unit,
    onNavigateToSecurityAutoStash: (securityId: SecurityId) -> Unit,
    onNavigateToDiversificationAnalysis: () -> Unit,
    onNavigateToPersonalPortfolioSetup: () -> Unit,
    onNavigateToSmartPortfolioAutoStash: () -> Unit,
    onNavigateToSmartPortfolioSetup: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so events emitted in the background
    // are only handled once the screen is visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The state is read once and shared by all the lambdas below.
    with(uiState) {
        LaunchOnEvent(navigateBack) { onNavigateBack() }
        // Inside each LaunchOnEvent block, `this` is the event's payload (here a Goal), not the
        // surrounding uiState. The callback types only accept the payload.
        LaunchOnEvent(navigateToEditGoal) { onNavigateToEditGoal(this) }
        LaunchOnEvent(navigateToSecurity) { onNavigateToSecurity(this) }
        LaunchOnEvent(navigateToSecurityAutoStash) {
            onNavigateToSecurityAutoStash(this)
        }
        LaunchOnEvent(navigateToDiversificationAnalysis) { onNavigateToDiversificationAnalysis() }
        LaunchOnEvent(navigateToPersonalPortfolioSetup) { onNavigateToPersonalPortfolioSetup() }
        LaunchOnEvent(navigateToSmartPortfolioAutoStash) { onNavigateToSmartPortfolioAutoStash() }
        LaunchOnEvent(navigateToSmartPortfolioSetup) { onNavigateToSmartPortfolioSetup() }

        Scaffold(
            {
                // The title is blank until a header exists. The back arrow calls onNavigateBack
                // directly, without going through the view model.
                Toolbar(
                    toolbarNavigationIconStyle,
                    TextFactory.fromString(header?.title.orEmpty()),
                    onNavigateBack,
                    {
                        // Tests find the options button by this tag, so the string must stay
                        // stable.
                        Box(
                            modifier = Modifier
                                .testTag("TOOLBAR_ACTION_BUTTON")
                        ) {
                            // The options click only notifies the view model. Nothing is opened
                            // from here.
                            ButtonIcon(
                                AssetRefs.icons.optionsIcon,
                                CommonLabels.optionsLabel(),
                                ButtonIconVariant.Tertiary,
                                onClick = viewModel::onOptionsMenuClick
                            )
                        }
                    }
                )
            },
            scaffoldPadding,
            scaffoldBackground
        ) {
            // The body stays empty while header is null, so nothing is drawn before the header
            // state arrives.
            header?.also {
                GoalDetailsContent(
                    it,
                    viewModel::onEditGoalClick,
                    viewModel::onSecurityClick,
                    viewModel::onSecurityAutoStashCtaClick,
                    viewModel::onPersonalPortfolioGetRecommendationsClick,
                    viewModel::onPersonalPortfolioSetupClick,
                    viewModel::onSmartPortfolioAutoStashCtaClick,
                    viewModel::onSmartPortfolioSetupClick,
                    viewModel::onAccountsTooltipClick,
                    viewModel::onRecommendationsTooltipClick,
                )
            }
            // The sheet is composed only while bottomSheet is non-null. Its edit action uses the
            // same onEditGoalClick handler as the content, so both entry points behave the same
            // way.
            bottomSheet?.also {
                GoalDetailsBottomSheet(
                    it,
                    viewModel::onBottomSheetDismiss,
                    viewModel::onEditGoalClick,
                    viewModel::onDeleteGoalClick
                )
            }
        }
    }
}
