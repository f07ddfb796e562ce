/*
 * Holds the whole subscription tiers screen state; every field defaults to null or false, so an
 * empty SubscriptionTiersUiState() shows no progress, alert, content, billing options or sheet,
 * and requests no navigation or completed plan selection.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierSelection
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class SubscriptionTiersUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val contentState: SubscriptionTiersContentState? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val isAdviceSheetVisible: Boolean = false,
    val isLifeInsuranceSheetVisible: Boolean = false,
    val billingFrequencyContentState: BillingFrequencyContentState? = null,
    val planSelectionComplete: ConsumableEvent<PlatformTierSelection>? = null,
)
