/*
 * Holds the state of one close-account step as a single immutable value. Display data (toolbar,
 * progress, step, disclosure text and sheet visibility) sits beside one-shot navigation and dialog
 * requests, each wrapped in a ConsumableEvent.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null or false, so an empty instance sets no step and carries no request;
 * as a data class it is updated by copy, one changed field at a time.
 */
data class CloseAccountStepUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val step: CloseAccountStep? = null,
    val disclosureText: String? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notificationDialogModel: ConsumableEvent<NotificationDialogModel>? = null,
    val navigateToEmailSupport: ConsumableEvent<Unit>? = null,
    val navigateToSwitchPlans: ConsumableEvent<Unit>? = null,
    val navigateToRetirePortfolio: ConsumableEvent<StashAccountId>? = null,
    val onCloseAccountStepComplete: ConsumableEvent<CloseAccountStep>? = null,
    val isRetentionOfferSheetVisible: Boolean = false,
    val navigateWebView: ConsumableEvent<WebViewModel>? = null
)
