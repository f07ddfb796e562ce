/*
 * Gateway screen state combining an optional progress model, a one-off alert and back signal, and
 * a completion event carrying the IdentityVerificationTarget to route to next.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class IdentityVerificationGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val identityGatewayComplete: ConsumableEvent<IdentityVerificationTarget>? = null,
)
