/*
 * Shows the identity outage screen by collecting the outage view model's state with lifecycle
 * awareness. It reacts only to the navigateBack event, and the content itself gets no state or
 * callbacks.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityOutageViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
internal fun IdentityOutageScreen(
    model: IdentityOutageViewModel = viewModel(),
    onNavigateBack: () -> Unit
) {
    val state by model.outageStateFlow.collectAsStateWithLifecycle()

    // Back navigation is the only exit this screen offers its caller.
    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    ToastScaffold {
        IdentityOutageContent()
    }
}
