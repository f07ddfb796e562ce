/*
 * Holds the one-shot signals for the splash activity: an alert, a splash-screen keep condition,
 * and several navigation targets, each wrapped in a ConsumableEvent. Null means nothing is
 * pending.
 */
package com.velvomex.features.splash.ui.mvvm.model

import android.content.Intent
import androidx.core.splashscreen.SplashScreen
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.ui.core.alert.AlertModel

/**
 * All fields default to null, so SplashActivityUiState() has no pending action. Most navigation
 * events carry Unit and only signal a step, while authorization carries an Intent and onboarding
 * carries its flow type.
 */
data class SplashActivityUiState (
    val alertModel : ConsumableEvent<AlertModel>? = null,
    val splashScreenCondition: ConsumableEvent<SplashScreen.KeepOnScreenCondition>? = null,
    val navigateToOnboardingFlow: ConsumableEvent<OnboardingFlowType>? = null,
    val navigateToPoisonPillActivity: ConsumableEvent<Unit>? = null,
    val navigateToPinCreateConfirmActivity: ConsumableEvent<Unit>? = null,
    val navigateToHomeActivity: ConsumableEvent<Unit>? = null,
    val navigateToAuthorization: ConsumableEvent<Intent>? = null,
    val navigateToStateZeroHome: ConsumableEvent<Unit>? = null,
    val finish: ConsumableEvent<Unit>? = null
)
