/*
 * Immutable state for the recap screen: only toolbarModel is required, the cell lists default to
 * empty body and footer, and the submit, back and alert events stay null until set.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class RecapUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val recapCellListModel: RecapCellListModel = RecapCellListModel(emptyList(), emptyList()),
    val onSubmitClicked: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
)
