/*
 * Shows the identity-denied screen driven by IdentityDeniedViewModel. The view model's UI state is
 * collected with lifecycle awareness. Its two event fields start the back and welcome navigation
 * callbacks. The content's single click is routed to the view model's onContinueClicked.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityDeniedViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun IdentityDeniedScreen(
    viewModel: IdentityDeniedViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    showWelcomeScreenAndFinish: () -> Unit,
) {
    val screeningDeniedReviewUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val state = screeningDeniedReviewUiState

    // Navigation is passed to LaunchOnEvent instead of being called directly while composing, so
    // the screen itself decides no routes.
    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    LaunchOnEvent(state.showWelcome) {
        showWelcomeScreenAndFinish()
    }

    // with(state) lets scaffoldState be read straight off the collected UI state.
    with(state) {
        Scaffold(scaffoldState = scaffoldState) {
            IdentityDeniedContent(
                onLogoutClick = viewModel::onContinueClicked,
            )
        }
    }
}
