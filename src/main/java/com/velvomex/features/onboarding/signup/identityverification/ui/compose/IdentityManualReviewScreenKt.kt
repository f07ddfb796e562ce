/*
 * Connects the manual identity review view model to its screen. The composable reads the model's
 * state and turns two of its fields into navigation callbacks through LaunchOnEvent. It renders
 * the review content inside a ToastScaffold, and that content's continue button calls back into
 * the model.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel.IdentityManualReviewViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
fun IdentityManualReviewScreen(
    model: IdentityManualReviewViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onManualReviewCompleted: () -> Unit
) {
    // Collection follows the lifecycle, so state is only gathered while the screen is at least
    // started.
    val state by model.state.collectAsStateWithLifecycle()

    LaunchOnEvent(state.navigateBack) {
        onNavigateBack()
    }

    LaunchOnEvent(state.onManualReviewComplete) {
        onManualReviewCompleted()
    }

    ToastScaffold {
        IdentityManualReviewContent(
            showContinueButton = state.showContinueButton,
            onContinueClick = model::onContinue
        )
    }
}
