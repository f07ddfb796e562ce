/*
 * Holds the welcome screen's toolbar model and an optional completion event, which may itself
 * carry a signup event or null.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.signup.main.model.SignupModelEvent
import com.velvomex.toolbar.AppBarModel

data class OnboardingRevolutionWelcomeUiState(
    val toolbarModel: AppBarModel,
    val onboardingRevolutionWelcomeComplete: ConsumableEvent<SignupModelEvent?>? = null
)
