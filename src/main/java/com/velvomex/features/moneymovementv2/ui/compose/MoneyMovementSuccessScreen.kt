/*
 * Renders the success step of money movement v2. It collects the success view model's UI state in
 * a lifecycle-aware way and draws a toast scaffold with a close-style toolbar, a CTA content area,
 * and a modal sheet when the state holds one. Events in the state trigger navigation back and pass
 * the completion result up to the flow view model. CTA clicks, tooltip taps and sheet dismissal go
 * back to the success view model.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementSuccessUiState
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementSuccessViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon

private fun getUiState(v: State<MoneyMovementSuccessUiState>) = v.value

@Composable
internal fun MoneyMovementSuccessScreen(
    flowViewModel: MoneyMovementFlowViewModel,
    model: MoneyMovementSuccessViewModel = viewModel(),
    onNavigateBack: () -> Unit,
) {
    // The State holder is kept so the content lambda can read its value when that lambda runs.
    val uiStateState = model.uiStateFlow.collectAsStateWithLifecycle()
    val uiState = getUiState(uiStateState)

    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    // Hands the lambda's receiver to the flow view model, so the enclosing flow handles completion
    // instead of this screen.
    LaunchOnEvent(uiState.moneyMovementComplete) { flowViewModel.handleSelectionResult(this) }

    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                style = ToolbarNavigationIconStyle.CLOSE,
                title = ComposeFactory.toolbarTitle,
                onNavigate = onNavigateBack,
            )
        },
        content = {
            contentWithCtaBar(
                contentState = getUiState(uiStateState).contentState,
                onPrimaryCtaClick = model::sendAction,
                onTooltipClick = model::showToolTip,
            )
            uiState.bottomSheetState?.let {
                // Only drawn while bottomSheetState is non-null; dismissing calls dismissToolTip
                // on the view model.
                ModalSheet(
                    state = it,
                    onDismissRequest = model::dismissToolTip,
                )
            }
        },
    )
}
