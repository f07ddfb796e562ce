/*
 * Immutable success-screen state: a required toolbar, optional progress, cell lists that default
 * to empty, and a nullable ConsumableEvent for the done click.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class SuccessUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellModel: SuccessCellListModel = SuccessCellListModel(),
    val onDoneClick: ConsumableEvent<Unit>? = null,
)
