/*
 * Holds the state of the V2 breakdown screen. It has an optional progress model, a required
 * toolbar model and an optional one-shot alert event.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel has no default, so every instance must choose a toolbar state.
 */
data class BreakdownV2UiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,

    val alertModel: ConsumableEvent<AlertModel>? = null,
)
