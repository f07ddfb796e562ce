package com.velvomex.features.splash.ui.mvvm.model

import android.content.Intent
import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Every field defaults to null, meaning nothing pending; one-time actions such as navigation or
 * finishing are wrapped in ConsumableEvent.
 */
data class SplashActivityUiState (
    val alertModel : ConsumableEvent<AlertUiModel>? = null,
    val splashScreenCondition: ConsumableEvent<Boolean>? = null,
    val navigateToOnboardingFlow: ConsumableEvent<Intent>? = null,
    val navigateToPoisonPillActivity: ConsumableEvent<Intent>? = null,
    val navigateToPinCreateConfirmActivity: ConsumableEvent<Intent>? = null,
    val navigateToHomeActivity: ConsumableEvent<Intent>? = null,
    val navigateToAuthorization: ConsumableEvent<Intent>? = null,
    val navigateToStateZeroHome: ConsumableEvent<Intent>? = null,
    val finish: ConsumableEvent<Boolean>? = null
)
