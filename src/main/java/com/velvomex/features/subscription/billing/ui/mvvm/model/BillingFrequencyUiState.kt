/*
 * Everything the billing frequency selection screen renders: progress, alerts, the open bottom
 * sheet, back and web view navigation, the chosen frequency, the list of selectable items, an
 * optional discounted frequency with its expiry, and whether the call to action is enabled.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDateTime

/**
 * The default instance has no sheet, no events, an empty list and a disabled call to action.
 */
data class BillingFrequencyUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheet: BillingFrequencyBottomSheet? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val billingFrequencySelected: ConsumableEvent<BillingFrequency>? = null,
    val billingFrequencies: List<BillingFrequencyItem> = emptyList(),
    val discountedBillingFrequency: BillingFrequency? = null,
    val discountExpirationDate: LocalDateTime?= null,
    val isCtaEnabled: Boolean = false
)
