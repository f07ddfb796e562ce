package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityDeniedViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ProgressOverlay

/**
 * Compose host for the identity denied screen.
 *
 * Observes the [IdentityDeniedViewModel]'s `viewState` flow, forwards its navigation
 * events to the given callbacks and shows [LogoutScreen] inside a [ProgressLayout]
 * driven by the state's progress model.
 *
 * @param model [IdentityDeniedViewModel] that emits the navigation events and
 *   progress state.
 * @param onNavigateBack Invoked when the model emits its navigate-back event.
 * @param showWelcomeScreenAndFinish Invoked when the model emits its second
 *   navigation event.
 */
@Composable
internal fun IdentityDeniedScreen(
    model: IdentityDeniedViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    showWelcomeScreenAndFinish: () -> Unit,
) {
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Reading the delegated state once means every use below sees the same value during this
    // composition.
    val state = viewState

    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    // The navigateToLogout event leads to showWelcomeScreenAndFinish, not to a separate logout
    // callback.
    LaunchOnEvent(state.navigateToLogout) {
        showWelcomeScreenAndFinish()
    }

    ProgressOverlay(progressViewModel = state.progressModel) {
        // The logout button is wired to the model's onRetryClicked.
        LogoutScreen(
            onLogoutClick = model::onRetryClicked,
        )
    }
}
