/*
 * Renders the Money Movement transfer screen from one state object collected from the view model's
 * event flow. Nullable event fields in that state trigger one-shot calls into the flow view model
 * or the host callbacks. A scaffold shows progress and alerts around the transfer form, and a
 * non-null sheet or dialog state adds that overlay. User input goes back to the view model through
 * method references, and its next emitted state redraws the screen.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.banjo.compose.ResourceTexts
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon
import java.net.URL

/**
 * Root composable for the Money Movement feature. Observes the UI state of [model],
 * forwards its one-shot events to [flowViewModel] and the navigation callbacks, and
 * hosts the main content, the bottom sheet and the withdrawal dialog.
 */
@Composable
fun MoneyMovementScreen(
    flowViewModel: MoneyMovementFlowViewModel,
    model: MoneyMovementViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onShowBottomSheet: (BottomSheetModel) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and the delegate always yields the
    // current value, so the screen renders the newest state it has received.
    val uiState by model.eventFlow.collectAsStateWithLifecycle()

    // Scoping to uiState lets each field below be read unqualified, and every recomposition reads
    // them from the latest state.
    with(uiState) {
        // One-shot events, each handled once per emission.
        LaunchOnEvent(onTransferSuccess) {
            // Inside each event block, this is handed on as the argument, so the receiver gets the
            // value carried by that event.
            flowViewModel.showSuccess(this)
        }
        LaunchOnEvent(showOldBottomSheet) {
            onShowBottomSheet(this)
        }
        LaunchOnEvent(navigateToWebView) {
            flowViewModel.openRouterFlow(this)
        }
        LaunchOnEvent(navigateToAddPlastic) {
            flowViewModel.openAddPaymentMethod()
        }
        // This payload is unused; the event's arrival alone fires the back callback.
        LaunchOnEvent(navigateBack) { onNavigateBack() }
        LaunchOnEvent(moneyMovementComplete) {
            // The completion value goes to the flow view model as a selection result, not to a
            // host callback.
            flowViewModel.handleSelectionResult(this)
        }

        // The scaffold shows the state's progress and alert models around the form, and the
        // toolbar's close icon calls the same onNavigateBack as the navigateBack event.
        ToastScaffold(
            topBar = {
                ToolbarWithNavigationIcon(
                    style = ToolbarNavigationIconStyle.CLOSE,
                    title = ResourceTexts.getText(),
                    onNavigate = onNavigateBack,
                )
            },
            progressModel = progressModel,
            alertModel = alertModel,
        ) {
            // Every callback is a method reference on model, so each handler runs on the same view
            // model instance that feeds uiState.
            TransferScreenContent(
                contentState = contentState,
                isCtaEnabled = isCtaLoadingEnabled,
                onSourceClick = model::onSourceClick,
                onDestinationClick = model::onDestinationClick,
                onAmountChange = model::onInputAmountChange,
                onAutoStashToggle = model::onAutoStashToggled,
                onAutoStashClick = model::showAutomationsSheet,
                onAutoStashDismiss = model::onDateClick,
                onCtaClick = model::onTransferClick,
                onTransferLimitClick = model::onLimitsClicked,
                onDisclosureClick = model::onDisclosureStateChanged,
                onTooltipClick = model::onToolTipClick,
                onUrlClick = model::onUrlClick,
            )
        }

        // Bottom-sheet host.
        bottomSheetState?.let { sheet ->
            moneyMovementSheet(
                state = sheet,
                onSourceSelected = model::onSourceAccountClick,
                onSourceInfoClick = model::onFullWithdrawalClick,
                onDestinationSelected = model::onDestinationAccountClick,
                onDateSelected = model::onDateSelected,
                onFrequencySelected = model::onFrequencySelected,
                onUrlClick = { model.onUrlClick(URL(it)) },
                onDismissRequest = model::onBottomSheetDismissed,
            )
        }

        // WithdrawalState dialog host.
        dialogState?.let { withdrawal ->
            showFaqSheet(
                state = withdrawal,
                onCustodialFaqClick = model::onAutomationInfoClick,
                onRetirementFaqClick = model::onInfoClick,
                onFullWithdrawalClick = model::onTotalAmountChanged,
                onDismissRequest = model::onSheetDismissed,
            )
        }
    }
}
