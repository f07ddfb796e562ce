/*
 * Describes the choose-ID screen as one immutable snapshot in which toolbarModel is the only
 * required field. One-off actions travel as ConsumableEvent wrappers: going back, an alert, the
 * tutorial for a chosen DocumentOption, a help bottom sheet, and a signal that no documents remain
 * to verify.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class ChooseIdUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
    val chooseIdCellListModel: ChooseIdCellListModel = ChooseIdCellListModel(),
    val navigateToTutorial: ConsumableEvent<DocumentOption>? = null,
    val showGetHelpUploading: ConsumableEvent<BottomSheetModel>? = null,
    val onNoMoreDocumentToVerify: ConsumableEvent<Unit>? = null
)
