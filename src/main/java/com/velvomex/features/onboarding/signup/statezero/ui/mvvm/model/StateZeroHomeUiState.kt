/*
 * Describes what the state zero home screen shows: toolbar, progress, loaded StateZeroData, and
 * events for alerts, navigation and a successful screen load.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All fields default to null; unlike the activity and primer states, the navigation and load
 * events here hold Unit?, and showAlert is the only event carrying a real payload, an AlertModel.
 */
data class StateZeroHomeUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val navigateToSubscriberContent: ConsumableEvent<Unit?>? = null,
    val navigateToSubscriptionManagement: ConsumableEvent<Unit?>? = null,
    val navigateToPortfolioPrimer: ConsumableEvent<Unit?>? = null,
    val navigateToInvestmentSelection: ConsumableEvent<Unit?>? = null,
    val navigateToSmartPortfolio: ConsumableEvent<Unit?>? = null,
    val screenLoadSuccess: ConsumableEvent<Unit?>? = null,
    val data: StateZeroData? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null
)
