/*
 * Carries one optional navigation event for the details activity, with an untyped payload.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class VerifyYourDetailsActivityUiState(
    val navigateToVerifyYourDetails: ConsumableEvent<*>? = null,
)
