/*
 * Holds a single nullable ConsumableEvent for navigating to identity, null by default.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class IdentityActivityUiState(
    val navigateToIdentity: ConsumableEvent<Unit>? = null,
)
