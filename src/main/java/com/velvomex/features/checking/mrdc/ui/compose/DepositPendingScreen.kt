/*
 * Connects DepositPendingViewModel to DepositPendingContent. It collects the view model's state,
 * unwraps it to a plain DepositPendingUiState, and renders it in a toast scaffold with a close
 * toolbar. Closing the toolbar calls sendDepositEvent, and the primary button calls
 * resendDepositEvent. When depositPendingComplete carries a Deposit, that Deposit is passed to
 * onComplete.
 */
package com.velvomex.features.checking.mrdc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.mrdc.ui.mvvm.model.DepositPendingUiState
import com.velvomex.features.checking.mrdc.ui.mvvm.viewmodel.DepositPendingViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarWithNavigationIcon

/**
 * Stateful Deposit Pending screen with lifecycle-aware ViewModel state and deposit completion routing.
 */
@Composable
fun DepositPendingScreen(
    model: DepositPendingViewModel = viewModel(),
    onComplete: (Deposit) -> Unit
) {
    // Reading the collected State's value here makes the screen recompose on each new state, and
    // collection pauses while the lifecycle is inactive.
    val uiState = model.state.collectAsStateWithLifecycle().unwrapUiState()

    // The block runs with the event's payload as its receiver, so a null payload never reaches
    // onComplete.
    LaunchOnEvent(uiState.depositPendingComplete) { this?.let(onComplete) }

    ToastScaffold(
        topBar = {
            ToolbarWithNavigationIcon(
                style = ToolbarNavigationIconStyle.CLOSE,
                title = HeaderResources.toolbarTitle(),
                onNavigate = model::sendDepositEvent
            )
        }
    ) {
        // The primary button calls resendDepositEvent, which is a different action from the
        // toolbar's sendDepositEvent.
        DepositPendingContent(
            amount = uiState.amount,
            onPrimaryCtaClick = model::resendDepositEvent
        )
    }
}

/**
 * Extension to unwrap the UI state from State
 */
private fun State<DepositPendingUiState>.unwrapUiState(): DepositPendingUiState =
    this.value
