/*
 * Holds the onboarding route to start, wrapped in a ConsumableEvent; null means no route is
 * pending.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.onboarding.ui.model.OnboardingRoute

data class OnboardingActivityUiState(
    val startFlow: ConsumableEvent<OnboardingRoute>? = null,
)
