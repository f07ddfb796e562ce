/*
 * Composable screen that sends toolbar back taps straight to onNavigateBack, sends the two content
 * clicks to the view model, and turns the resulting uiState events into the continue and
 * link-instantly navigation callbacks.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.MicroIntroViewModel
import com.velvomex.ui.compose.legacy.CommonToolbarChild
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
internal fun MicrosIntroScreen(
    viewModel: MicroIntroViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onLinkInstantly: () -> Unit,
    onContinue: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The navigation callbacks are keyed to uiState event fields, not to the click lambdas, so
    // clicks reach navigation only through the view model.
    LaunchOnEvent(uiState.continueEvent) { onContinue() }
    LaunchOnEvent(uiState.linkInstantlyEvent) { onLinkInstantly() }

    Scaffold(
        topBar = {
            CommonToolbarChild(onBack = onNavigateBack)
        },
    ) {
        microsIntroScreenContent(
            onLaterClick = { viewModel.onLaterClicked() },
            onLinkInstantlyClick = { viewModel.onLinkInstantlyClicked() },
        )
    }
}
