/*
 * Verified screen state: an optional toolbar model plus back and next ConsumableEvent signals, all
 * null by default.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

data class IdentityVerifiedUiState(
    val toolbarModel: AppBarModel? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToNext: ConsumableEvent<Unit>? = null,
)
