package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null or empty, so a fresh state shows no toolbar, content or events.
 * closedAccounts is empty, never null, when nothing is listed.
 */
data class CloseAccountConfirmationUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val content: CloseAccountConfirmContent? = null,
    val closedAccounts: List<CloseAccountPosition> = emptyList(),
    val onCloseConfirmationComplete: ConsumableEvent? = null,
)
