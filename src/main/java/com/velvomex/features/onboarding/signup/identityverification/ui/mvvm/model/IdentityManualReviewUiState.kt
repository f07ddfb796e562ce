/*
 * Screen state for manual identity review: back and completion ConsumableEvent signals, both null
 * by default, and a continue-button flag that starts false.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class IdentityManualReviewUiState(
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showContinueButton: Boolean = false,
    val onManualReviewComplete: ConsumableEvent<Unit>? = null,
)
