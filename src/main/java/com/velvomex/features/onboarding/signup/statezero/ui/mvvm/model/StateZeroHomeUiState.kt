package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All fields default to null, so data stays null until set. Each navigation target, load success
 * and alert is its own event.
 */
data class StateZeroHomeUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val navigateToSubscriberContent: ConsumableEvent? = null,
    val navigateToSubscriptionManagement: ConsumableEvent? = null,
    val navigateToPortfolioPrimer: ConsumableEvent? = null,
    val navigateToInvestmentSelection: ConsumableEvent? = null,
    val navigateToSmartPortfolio: ConsumableEvent? = null,
    val screenLoadSuccess: ConsumableEvent? = null,
    val data: StateZeroData? = null,
    val showAlert: ConsumableEvent? = null
)
