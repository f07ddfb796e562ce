package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null, so the initial state has no progress, alert or pending navigation.
 * Each destination has its own event.
 */
data class StateZeroActivityUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateToStateZeroHome: ConsumableEvent? = null,
    val navigateToContactUs: ConsumableEvent? = null,
    val navigateToSubscriberManagement: ConsumableEvent? = null,
    val navigateToInvestmentSelection: ConsumableEvent? = null,
    val navigateToSmartPortFolio: ConsumableEvent? = null,
    val navigateToOnboarding: ConsumableEvent? = null,
    val navigateToLearnMore: ConsumableEvent? = null
)
