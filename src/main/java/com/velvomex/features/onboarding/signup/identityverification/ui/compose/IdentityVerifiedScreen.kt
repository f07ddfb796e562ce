/*
 * Connects IdentityVerifiedViewModel to IdentityVerifiedContent. The collected state drives the
 * scaffold and its one-off events, while the first name and the continue action are read straight
 * from the view model.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityVerifiedViewModel
import com.velvomex.ui.compose.legacy.Scaffold
import com.velvomex.ui.compose.legacy.UiEvent

/**
 * Composable identity verified screen - collects the view model state, handles the
 * navigate back event and shows the identity verified content.
 */
@Composable
fun IdentityVerifiedScreen(
    viewModel: IdentityVerifiedViewModel,
    onNavigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, the default for
    // collectAsStateWithLifecycle.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on onNavigateBack so the handler is rebuilt only when that callback changes. The
    // handler ignores which event it receives and always navigates back.
    val onEvent: Unit.() -> Unit = remember(onNavigateBack) { { onNavigateBack() } }
    UiEvent(onEvent = onEvent, uiEvent = uiState.events)

    Scaffold(scaffoldState = uiState.scaffoldState) {
        // The continue tap is routed to the view model's onRetry.
        IdentityVerifiedContent(
            firstName = viewModel.firstName,
            onContinueClick = viewModel::onRetry
        )
    }
}
