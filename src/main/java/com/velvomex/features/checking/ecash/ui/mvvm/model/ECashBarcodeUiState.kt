package com.velvomex.features.checking.ecash.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel is required. Every other field defaults to null, meaning nothing to show.
 * Alerts, sheets and navigation are ConsumableEvent values.
 */
data class ECashBarcodeUiState(
    val progressModel :ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val toolbarModel: AppBarModel,
    val bottomSheetModel: ConsumableEvent? = null,
    val barcodeView: ECashBarcodeView? = null,
    val barcodeCountdownState: BarcodeCountdownState? = null,
    val navigateWebView: ConsumableEvent? = null,
    val navigatePdfView: ConsumableEvent? = null,
    val goToSpend: ConsumableEvent? = null
)
