/*
 * Hosts the identity verification step while its view model does the work. The screen shows only a
 * centred loader and passes the model's alertModel to ToastScaffold. It turns state events into
 * back navigation or into a completion callback that carries an IdentityVerificationTarget.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationTarget
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityVerificationViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
fun IdentityVerificationScreen(
    model: IdentityVerificationViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onIdentityVerificationCompleted: (IdentityVerificationTarget) -> Unit,
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    LaunchOnEvent(state.onIdentityVerificationComplete) {
        // Inside the event block, this is the IdentityVerificationTarget that came with the
        // completion event, and it goes straight to the caller.
        onIdentityVerificationCompleted(this)
    }

    ToastScaffold(
        alertModel = state.alertModel,
    ) {
        LoadingIndicator()
    }
}
