/*
 * Immutable state for the LookOk screen: a required toolbar, optional progress, body and footer
 * cells grouped in LookOkCellListModel, and nullable ConsumableEvent fields for going back, upload
 * completion and alerts.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class LookOkUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellModel: LookOkCellListModel = LookOkCellListModel(),
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onDocumentUploaded: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
)
