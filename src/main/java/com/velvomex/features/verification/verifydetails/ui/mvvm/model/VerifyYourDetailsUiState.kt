/*
 * Holds everything the verify-your-details screen renders: an optional progress model, the
 * required toolbar and the cell list. One-shot ConsumableEvent fields carry navigation, alerts,
 * bottom sheets and keyboard hiding. Every field except the toolbar has a default, so a state can
 * be built from a toolbar alone.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

internal data class VerifyYourDetailsUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellListModel: VerifyYourDetailsCellListModel = VerifyYourDetailsCellListModel(),
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyDatasetChanged: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
    val bottomSheet: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val navigateToIntro: ConsumableEvent<Unit>? = null,
    val onUserDetailsSubmitted: ConsumableEvent<VerifyDetailsStatus>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
)
