/*
 * Connects IdentityCelebrationViewModel to CelebrationScreen. It turns the navigateBack and
 * navigateToNext events in the view state into the caller's navigation callbacks, and it sends the
 * continue click to the view model.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityCelebrationViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
internal fun IdentityCelebrationRoute(
    model: IdentityCelebrationViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onIdentityVerifiedComplete: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no new
    // state is read while the screen is stopped.
    val state by model.viewState.collectAsStateWithLifecycle()

    LaunchOnEvent(state.navigateBack) { onNavigateBack() }

    LaunchOnEvent(state.navigateToNext) { onIdentityVerifiedComplete() }

    ToastScaffold {
        CelebrationScreen(
            firstName = model.userName,
            onContinueClick = model::onContinueClicked,
        )
    }
}
