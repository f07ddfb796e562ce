package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Same shape as the gateway state. Completion is signalled through onIdentityVerificationComplete
 * instead.
 */
data class IdentityVerificationUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val onIdentityVerificationComplete: ConsumableEvent? = null,
)
