/*
 * Immutable screen state for the identity-denied view: an optional progress model plus back and
 * logout ConsumableEvent signals, all null by default.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

data class IdentityDeniedUiState(
    val progressModel: ProgressViewModel? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToLogout: ConsumableEvent<Unit>? = null,
)
