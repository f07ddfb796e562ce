/*
 * Renders the goals home screen from the view model's UI state and turns one-shot state events
 * into navigation callbacks and a success toast. The state flow is collected with lifecycle
 * awareness, so each emission recomposes the screen from one snapshot, uiState. Each event field
 * is passed to LaunchOnEvent, whose block gets the event payload as its receiver and forwards it
 * to the matching callback. A resume effect calls the model's onRetryClicked. The scaffold builds
 * the toolbar, content and optional bottom sheet from that same snapshot.
 */
package com.velvomex.features.goals.home.ui.compose

import androidx.compose.runtime.Composable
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
import com.velvomex.features.goals.home.ui.mvvm.viewmodel.GoalsHomeViewModel
import com.velvomex.features.goals.shared.model.goals.goal.Goal2 as Goal
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToolbarButtonSpacing
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.extensions.extractText
import kotlinx.coroutines.launch

@Composable
internal fun GoalsHomeScreen(
    model: GoalsHomeViewModel = viewModel(),
    onNavigateToCreateGoal: (List<Goal>) -> Unit,
    onNavigateToGoalDetails: (GoalId) -> Unit,
    onNavigateToAiChat: (prompt: String) -> Unit,
) {
    val state = model.uiFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so one host instance lasts across recompositions and is the same one handed to
    // ToastScaffold below.
    val toastState = remember { ToastHostState() }

    val uiState = state.value

    LaunchOnEvent(uiState.navigateToCreateGoal) {
        onNavigateToCreateGoal(this)
    }

    LaunchOnEvent(uiState.navigateToGoalDetails) {
        onNavigateToGoalDetails(this)
    }

    LaunchOnEvent(uiState.navigateToAiChat) {
        onNavigateToAiChat(this)
    }

    // The text is read here in the composable body, and the coroutine launched below captures it.
    val toastText = ComposeFactory.colorTokenO.extractText()

    LaunchOnEvent(uiState.showToast) {
        // The toast is shown from the screen's remembered coroutine scope rather than inside
        // LaunchOnEvent's block.
        coroutineScope.launch {
            toastState.showToast(
                icon = Assets.toIcon().checkCircle,
                message = toastText,
                variant = ToastVariant.Success,
            )
        }
    }

    // Runs on every resume; nothing to undo on pause.
    LifecycleResumeEffect(model) {
        model.onRetryClicked()
        onPauseOrDispose { }
    }

    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                ToolbarNavigationIconStyle.AVATAR,
                ComposeFactory.colorTokenL,
                leading = {
                    uiState.toolbarButtons.getOrNull(0)?.let { button ->
                        toolbar(button, model::onAiChatClicked, model::onViewAllClicked)
                    }
                },
                trailing = {
                    uiState.toolbarButtons.getOrNull(1)?.let { button ->
                        toolbar(button, model::onAiChatClicked, model::onViewAllClicked)
                    }
                },
                spacing = ToolbarButtonSpacing.DEFAULT,
            )
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
        toastHostState = toastState,
    ) {
        // With a null contentState the body draws no content of its own.
        uiState.contentState?.let { content ->
            GoalsHomeContent(
                content,
                model::onCreateGoalClicked,
                model::onGoalClicked,
                model::refreshOnResume,
            )
        }
        // The sheet is drawn after the content in the same body, and its only model callback is
        // clearPendingAction.
        uiState.bottomSheetState?.let { sheet ->
            GoalSheet(sheet, model::clearPendingAction)
        }
    }
}
