/*
 * Collects the view model's UI state with lifecycle awareness, turns its two event fields into
 * navigation callbacks, and draws the celebration content in a Scaffold whose done button reports
 * back to the view model.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityCelebrationUiState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityCelebrationViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

/**
 * Composable wrapper for the celebration screen.
 */
@Composable
fun IdentityCelebrationScreen(
    viewModel: IdentityCelebrationViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onIdentityVerifiedComplete: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // events are not acted on while the screen is in the background.
    val state: IdentityCelebrationUiState by viewModel.uiState.collectAsStateWithLifecycle()

    state.navigateBack.LaunchOnEvent {
        onNavigateBack()
    }

    state.identityVerifiedComplete.LaunchOnEvent {
        onIdentityVerifiedComplete()
    }

    Scaffold {
        // The content reads viewModel.contentState directly, not the collected uiState, so only
        // the two events depend on this collection.
        IdentityCelebrationContent(
            uiState = viewModel.contentState,
            onDoneClick = viewModel::onDoneClick,
        )
    }
}
