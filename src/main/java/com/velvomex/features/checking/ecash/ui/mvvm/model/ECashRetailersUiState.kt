package com.velvomex.features.checking.ecash.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel is required. retailers defaults to null, which differs from an empty list.
 */
data class ECashRetailersUiState(
    val progressModel :ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent? = null,
    val retailers: List<ECashRetailerFrontEnd>? = null,
    val retailerClick: ConsumableEvent? = null
)
