/*
 * Holds the render state for the eCash retailer list, shaped like the barcode state: the toolbar
 * is required and every other field defaults to null. The retailers list is nullable, so null can
 * be told apart from an empty list. A retailer tap arrives as a ConsumableEvent carrying that
 * retailer's id.
 */
package com.velvomex.features.checking.ecash.ui.mvvm.model

import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class ECashRetailersUiState(
    val progressModel :ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val retailers: List<ECashRetailer>? = null,
    val retailerClick: ConsumableEvent<ECashRetailerId>? = null
)
