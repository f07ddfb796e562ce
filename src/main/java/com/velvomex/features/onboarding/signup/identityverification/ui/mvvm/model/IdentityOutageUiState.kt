/*
 * Outage screen state, holding only a back-navigation ConsumableEvent that is null unless set.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class IdentityOutageUiState(
    val navigateBack: ConsumableEvent<Unit>? = null,
)
