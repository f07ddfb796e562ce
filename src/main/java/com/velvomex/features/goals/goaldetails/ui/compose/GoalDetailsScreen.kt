/*
 * Renders a goal's details screen from the view model's UI state and turns one-off events in that
 * state into navigation callbacks supplied by the caller. Data flows one way: the view model
 * publishes a state object, the screen collects it, and user actions in the toolbar, content,
 * bottom sheet and delete dialog call back into view model methods, which then publish new state.
 * Navigation and toast requests arrive as event fields handled by LaunchOnEvent blocks, not as
 * direct calls. Each time the screen resumes, it asks the view model to reload the goal details.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.checkCircle
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.android.sds.compose.components.notification.toast.ToastVariant
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.features.goals.goaldetails.ui.mvvm.viewmodel.GoalDetailsViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarButtonSpacing
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon
import com.velvomex.ui.compose.legacy.extensions.extractText
import kotlinx.coroutines.launch

/**
 * The view model defaults to the one scoped to the current ViewModelStoreOwner, so callers only
 * pass one to supply their own instance.
 */
@Composable
internal fun GoalDetailsScreen(
    model: GoalDetailsViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToAiChat: (String) -> Unit,
    onNavigateToEditGoal: (GoalDetails2) -> Unit,
    onNavigateToSecurity: (SecurityId2) -> Unit,
    onNavigateToSecurityAutoStash: (SecurityId2) -> Unit,
    onNavigateToDiversificationAnalysis: () -> Unit,
    onNavigateToPersonalPortfolioSetup: () -> Unit,
    onNavigateToSmartPortfolioAutoStash: () -> Unit,
    onNavigateToSmartPortfolioSetup: () -> Unit,
    onDeleteGoalComplete: () -> Unit,
) {
    // Collection pauses when the lifecycle drops below STARTED, so state changes made while the
    // screen is in the background are only seen once it is visible again.
    val state by model.uiStateFlow.collectAsStateWithLifecycle()
    // The scope is tied to this composition and is cancelled when the screen leaves it, which also
    // stops a toast that is still showing.
    val coroutineScope = rememberCoroutineScope()
    // The toast host state is remembered so the same instance survives recomposition and the
    // scaffold keeps any toast it is showing.
    val toastState = remember { ToastHostState() }

    // Each LaunchOnEvent block receives its event's payload as the receiver, so the `this` passed
    // to the navigation callbacks below is that payload.
    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }
    LaunchOnEvent(state.navigateToAiChat) {
        onNavigateToAiChat(this)
    }
    LaunchOnEvent(state.navigateToEditGoal) {
        onNavigateToEditGoal(this)
    }
    LaunchOnEvent(state.navigateToSecurity) {
        onNavigateToSecurity(this)
    }
    LaunchOnEvent(state.navigateToSecurityAutoStash) {
        onNavigateToSecurityAutoStash(this)
    }
    LaunchOnEvent(state.navigateToDiversificationAnalysis) {
        onNavigateToDiversificationAnalysis()
    }
    LaunchOnEvent(state.navigateToPersonalPortfolioSetup) {
        onNavigateToPersonalPortfolioSetup()
    }
    LaunchOnEvent(state.navigateToSmartPortfolioAutoStash) {
        onNavigateToSmartPortfolioAutoStash()
    }
    LaunchOnEvent(state.navigateToSmartPortfolioSetup) {
        onNavigateToSmartPortfolioSetup()
    }
    LaunchOnEvent(state.deleteGoalComplete) {
        onDeleteGoalComplete()
    }
    // The effect is keyed on the model, so passing a different view model restarts it and the
    // reload runs on the new instance.
    LifecycleResumeEffect(model) {
        // Runs on every resume, including the first one, so details are fetched on entry and again
        // after returning from any screen this one navigates to.
        model.onRetryGoalDetails()
        // Nothing has to be undone on pause or dispose, but the effect's block must end with this
        // call, so it is left empty.
        onPauseOrDispose { }
    }
    // The success text is resolved here during composition, so the coroutine below only uses a
    // value that has already been built.
    val toastText = ComposeFactory.successToastText().extractText()

    // The toast is launched on the remembered scope instead of being shown inline, so showing it
    // runs on its own coroutine separate from the event handler.
    LaunchOnEvent(state.showToast) {
        coroutineScope.launch {
            toastState.showToast(
                icon = Assets.toIcon().checkCircle,
                message = toastText,
                variant = ToastVariant.Success,
            )
        }
    }

    // Only toolbar buttons at index 0 and 1 are shown, as the leading and trailing actions, and
    // any later ones are ignored. Content, bottom sheet and delete dialog each appear only while
    // their state is non-null, so more than one can be on screen at once. Both tooltip clicks lead
    // to the same view model method. The dialog shares the screen's progress model, so delete
    // progress is shown through it.
    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                style = state.toolbarNavigationIconStyle,
                title = ComposeFactory.sequenceBody(state.contentState?.goalName ?: ""),
                onNavigate = onNavigateBack,
                leading = {
                    state.toolbarButtons.getOrNull(0)?.let { button ->
                        GoalToolbarActions(
                            toolbarButton = button,
                            onAiChatClick = model::onAiChatClick,
                            onOptionsMenuClick = model::onOptionsMenuClick,
                        )
                    }
                },
                trailing = {
                    state.toolbarButtons.getOrNull(1)?.let { button ->
                        GoalToolbarActions(
                            toolbarButton = button,
                            onAiChatClick = model::onAiChatClick,
                            onOptionsMenuClick = model::onOptionsMenuClick,
                        )
                    }
                },
                spacing = ToolbarButtonSpacing.DEFAULT,
            )
        },
        progressModel = state.progressModel,
        alertModel = state.alertModel,
        toastHostState = toastState,
        content = {
            state.contentState?.let { content ->
                GoalDetailsContent(
                    contentState = content,
                    onEditGoalClick = model::onEditGoalClick,
                    onPersonalPortfolioSecurityClick = model::onSecuritySelected,
                    onPersonalPortfolioSecurityAutoStashCtaClick = model::onSecurityMoneyMovementClick,
                    onPersonalPortfolioGetRecommendationsClick = model::onDiversificationClick,
                    onPersonalPortfolioSetupClick = model::onPersonalBrokerageSetupClick,
                    onSmartPortfolioAutoStashCtaClick = model::onTransferClick,
                    onSmartPortfolioSetupClick = model::onRoboSetupClick,
                    onAccountsTooltipClick = model::onOtherAccountsInfoClick,
                    onRecommendationsTooltipClick = model::onOtherAccountsInfoClick,
                )
            }

            state.bottomSheetState?.let { bottomSheetState ->
                GoalDetailsBottomSheet(
                    bottomSheetState = bottomSheetState,
                    onDismissRequest = model::dismissBottomSheet,
                    onEditGoalClick = model::onEditGoalClick,
                    onDeleteGoalClick = model::onDeleteGoalClick,
                )
            }

            state.dialogState?.let { dialogState ->
                DeleteGoalDialog(
                    state = dialogState,
                    progressViewModel = state.progressModel,
                    onDeleteGoalConfirm = model::onDeleteYes,
                    onDeleteGoalDeny = model::onDeleteNo,
                    onDismiss = model::dismissDeleteConfirmation,
                )
            }
        },
    )
}
