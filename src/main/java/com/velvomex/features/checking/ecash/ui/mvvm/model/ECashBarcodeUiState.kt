/*
 * Holds the full render state for the eCash barcode screen. Only the toolbar model is required,
 * and every other field defaults to null. One-shot actions such as alerts, back navigation, web or
 * PDF views and going to spend are wrapped in ConsumableEvent. Progress, barcode view and
 * countdown state are plain values.
 */
package com.velvomex.features.checking.ecash.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.model.WebViewModel
import java.net.URI
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class ECashBarcodeUiState(
    val progressModel :ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val toolbarModel: AppBarModel,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val barcodeView: ECashBarcodeView? = null,
    val barcodeCountdownState: BarcodeCountdownState? = null,
    val navigateWebView: ConsumableEvent<WebViewModel>? = null,
    val navigatePdfView: ConsumableEvent<URI>? = null,
    val goToSpend: ConsumableEvent<Unit>? = null
)
