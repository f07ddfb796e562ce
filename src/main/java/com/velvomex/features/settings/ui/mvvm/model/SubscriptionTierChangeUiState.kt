package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * UI state for changing the subscription tier.
 */
data class SubscriptionTierChangeUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val subscriptionTierChangeComplete: ConsumableEvent<TierSelectionResult>? = null,
)
