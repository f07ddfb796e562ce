/*
 * Immutable state holder for the account-closing progress screen, keeping the toolbar and progress
 * model as plain values and wrapping alerts, back navigation, the help link, dialogs and
 * completion in ConsumableEvent.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All parameters default to null. onCloseProcessComplete carries a CloseAccountStep, the same type
 * the tax confirmation state emits on completion.
 */
data class CloseAccountProcessingUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onGetHelpClick: ConsumableEvent<WebViewModel>? = null,
    val notificationDialogModel: ConsumableEvent<NotificationDialogModel>? = null,
    val onCloseProcessComplete: ConsumableEvent<CloseAccountStep>? = null,
)
