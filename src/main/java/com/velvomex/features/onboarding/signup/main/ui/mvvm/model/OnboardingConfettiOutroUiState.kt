/*
 * Screen state for the onboarding confetti outro: a toolbar, a title, and an optional one-time
 * event that signals the transition has finished.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

internal data class OnboardingConfettiOutroUiState(
    val toolbarModel: AppBarModel,
    val title: String,
    val transitionComplete: ConsumableEvent<Unit>? = null,
)
