package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityOutageViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

/**
 * Connected entry point for the identity-verification outage screen.
 * Forwards the back-navigation event of [model] to [onNavigateBack] and
 * renders the outage content inside a [Scaffold].
 */
@Composable
fun IdentityOutageScreen(
    model: IdentityOutageViewModel = viewModel(),
    onNavigateBack: () -> Unit,
) {
    // Collected with the lifecycle, so state is only gathered while the screen is at least started
    // and no event is handled while it sits in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    state.navigateBackEvent.LaunchOnEvent {
        onNavigateBack()
    }

    // Unlike the verification screen, no placeholder flag is passed; the outage message is the
    // only content.
    Scaffold {
        IdentityOutageContent()
    }
}
