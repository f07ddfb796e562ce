package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

/**
 * Screen state; each nullable event is one-shot, null meaning none pending.
 */
internal data class OnboardingPushPermissionUiState(
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent? = null,
    val requestPermission: ConsumableEvent? = null,
    val headerText: CharSequence,
    val pushPermissionComplete: ConsumableEvent? = null
)
