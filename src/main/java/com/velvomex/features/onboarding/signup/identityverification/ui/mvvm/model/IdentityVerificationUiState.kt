/*
 * Main verification screen state: optional progress and a one-off alert, plus back and completion
 * events that both carry an IdentityVerificationTarget, so the receiver learns where to go.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class IdentityVerificationUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<IdentityVerificationTarget>? = null,
    val onIdentityVerificationComplete: ConsumableEvent<IdentityVerificationTarget>? = null,
)
