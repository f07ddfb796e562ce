/*
 * Holds the verification intro screen's state: optional progress, a toolbar, the cell list, and
 * nullable one-shot events for choosing an ID, going back or showing an alert.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel has no default, so every construction must pass it.
 */
data class VerificationIntroUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val verificationIntroCellListModel: VerificationIntroCellListModel = VerificationIntroCellListModel(),
    val navigateToChooseId: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
)
