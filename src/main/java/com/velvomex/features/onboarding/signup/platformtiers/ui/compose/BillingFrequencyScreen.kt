/*
 * Renders the billing-frequency signup step as a composable that takes its whole UI from the view
 * model's state flow and sends user actions back to it. The collected state drives a toast
 * scaffold for progress and alerts, and a frequency selection body that calls selectFrequencyUnit
 * on a pick and confirmSelection on Continue. One-shot flags in the state fire the host's
 * completion and back callbacks.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel.BillingFrequencyViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

@Composable
fun BillingFrequencyScreen(
    model: BillingFrequencyViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onBillingFrequenciesComplete: () -> Unit
) {
    val currentState by model.uiState.collectAsStateWithLifecycle()

    LaunchOnEvent(currentState.billingFrequencyComplete) { onBillingFrequenciesComplete() }
    LaunchOnEvent(currentState.navigateBack) { onNavigateBack() }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(onClick = onNavigateBack)
        },
        progressModel = currentState.progressModel,
        alertModel = currentState.alertModel,
    ) {
        showFrequencySelection(
            state = currentState.billingFrequenciesContentState,
            onContinueClick = {
                model.confirmSelection()
            },
            onFrequencySelected = {
                model.selectFrequencyUnit(it)
            },
        )
    }
}
