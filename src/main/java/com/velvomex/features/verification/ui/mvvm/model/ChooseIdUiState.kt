package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel lacks a default. Each ConsumableEvent stays null until a one-shot action is
 * pending, and the cell list starts empty.
 */
data class ChooseIdUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent? = null,
    val showAlert: ConsumableEvent? = null,
    val chooseIdCellListModel: ChooseIdCellListModel = ChooseIdCellListModel(),
    val navigateToTutorial: ConsumableEvent? = null,
    val showGetHelpUploading: ConsumableEvent? = null,
    val onNoMoreDocumentToVerify: ConsumableEvent? = null
)
