package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * UI state for changing the subscription tier.
 */
data class SubscriptionTierChangeUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val subscriptionTierChangeComplete: ConsumableEvent? = null,
)
