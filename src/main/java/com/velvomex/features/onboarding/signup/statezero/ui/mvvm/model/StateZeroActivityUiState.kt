/*
 * Holds the activity-level state for the state zero flow: an optional progress model plus one-shot
 * alert and navigation events, each null until set.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null, so an empty constructor call means nothing to show; only the home
 * and smart portfolio events carry a payload.
 */
data class StateZeroActivityUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<Unit>? = null,
    val navigateToStateZeroHome: ConsumableEvent<StateZeroFlowConfig>? = null,
    val navigateToContactUs: ConsumableEvent<Unit>? = null,
    val navigateToSubscriberManagement: ConsumableEvent<Unit>? = null,
    val navigateToInvestmentSelection: ConsumableEvent<Unit>? = null,
    val navigateToSmartPortFolio: ConsumableEvent<SubscriptionRoute>? = null,
    val navigateToOnboarding: ConsumableEvent<Unit>? = null,
    val navigateToLearnMore: ConsumableEvent<Unit>? = null
)
