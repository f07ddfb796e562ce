package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All fields default to null, so this state can be built with no arguments. Unlike the tax form
 * states, it holds no account.
 */
data class CloseAccountProcessingUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val onGetHelpClick: ConsumableEvent? = null,
    val notificationDialogModel: ConsumableEvent? = null,
    val onCloseProcessComplete: ConsumableEvent? = null,
)
