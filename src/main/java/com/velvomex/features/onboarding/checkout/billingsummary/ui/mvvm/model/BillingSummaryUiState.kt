/*
 * Immutable billing summary screen state with nullable defaults: toolbar, primary button and
 * summary model are plain values. Web view navigation and completion travel as ConsumableEvent
 * payloads.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.Cta2

internal data class BillingSummaryUiState(
    val toolbarModel: AppBarModel? = null,
    val primaryButton: Cta2? = null,
    val billingSummaryModel: BillingSummaryModel? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val billingSummaryCompleteState: ConsumableEvent<Unit>? = null
)
