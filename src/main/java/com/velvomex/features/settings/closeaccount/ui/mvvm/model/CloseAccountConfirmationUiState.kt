/*
 * Holds one immutable snapshot of the confirmation screen. Every field has a default, so
 * CloseAccountConfirmationUiState() is a valid blank state.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Alerts, back navigation and the completion step are wrapped in ConsumableEvent. Display fields
 * such as content and closedAccounts are not wrapped.
 */
data class CloseAccountConfirmationUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val content: CloseAccountConfirmContent? = null,
    val closedAccounts: List<String> = emptyList(),
    val onCloseConfirmationComplete: ConsumableEvent<CloseAccountStep>? = null,
)
