package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDateTime

data class BillingFrequencyUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val bottomSheet: BillingFrequencyBottomSheet? = null,
    val navigateBack: ConsumableEvent? = null,
    val navigateToWebView: ConsumableEvent? = null,
    val billingFrequencySelected: ConsumableEvent? = null,
    val billingFrequencies: List<BillingFrequencyItem> = emptyList(),
    val discountedBillingFrequency: BillingFrequency? = null,
    val discountExpirationDate: LocalDateTime?= null,
    val isCtaEnabled: Boolean = false
)
