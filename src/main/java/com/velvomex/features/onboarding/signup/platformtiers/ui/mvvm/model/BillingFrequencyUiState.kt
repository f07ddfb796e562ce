package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * State model for billing frequency ui.
 *
 * @property progressModel progress
 * @property billingFrequenciesContentState billing frequencies content state
 * @property alertModel alert
 * @property toolbarModel toolbar model
 * @property navigateBack navigate back event
 * @property billingFrequencyComplete event for handling billing frequency callback
 */
data class BillingFrequencyUiState(
    val progressModel: ProgressViewModel? = null,
    val billingFrequenciesContentState: BillingFrequenciesContentState? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val billingFrequencyComplete: ConsumableEvent<Unit>? = null
)
