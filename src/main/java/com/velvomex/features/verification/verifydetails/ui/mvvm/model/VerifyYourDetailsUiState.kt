package com.velvomex.features.verification.verifydetails.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel has no default and must always be supplied. One-shot actions are ConsumableEvent
 * fields, and null means no event is pending.
 */
internal data class VerifyYourDetailsUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellListModel: VerifyYourDetailsCellListModel = VerifyYourDetailsCellListModel(),
    val navigateBack: ConsumableEvent? = null,
    val notifyDatasetChanged: ConsumableEvent? = null,
    val showAlert: ConsumableEvent? = null,
    val bottomSheet: ConsumableEvent? = null,
    val dismissBottomSheet: ConsumableEvent? = null,
    val navigateToIntro: ConsumableEvent? = null,
    val onUserDetailsSubmitted: ConsumableEvent? = null,
    val hideKeyboard: ConsumableEvent? = null,
)
