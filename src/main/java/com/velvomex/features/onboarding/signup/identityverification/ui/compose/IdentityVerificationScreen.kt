package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationCompletedEvent
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityVerificationViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

/**
 * Connected entry point for the identity verification screen. Forwards the
 * back-navigation and completion events of [model] to the given callbacks;
 * the render body lives in [IdentityVerificationContent].
 */
@Composable
fun IdentityVerificationScreen(
    model: IdentityVerificationViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onIdentityVerificationCompleted: (IdentityVerificationCompletedEvent) -> Unit,
) {
    // Lifecycle-aware collection, so events are only observed while the screen is at least
    // started.
    val state by model.uiState.collectAsStateWithLifecycle()
    state.navigateBackEvent.LaunchOnEvent {
        onNavigateBack()
    }
    state.verificationCompletedEvent.LaunchOnEvent {
        // Inside the handler the receiver is the completion event itself, passed on unchanged to
        // the caller.
        onIdentityVerificationCompleted(this)
    }

    // The placeholder flag comes from state, but the loader content is always supplied to the
    // scaffold.
    Scaffold(showPlaceholder = state.showPlaceholder) {
        IdentityVerificationContent()
    }
}
