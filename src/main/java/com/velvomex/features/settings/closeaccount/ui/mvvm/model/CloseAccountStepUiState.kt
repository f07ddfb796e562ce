package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Each ConsumableEvent field defaults to null, meaning no event is pending. The retention offer
 * sheet starts hidden.
 */
internal data class CloseAccountStepUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val step: CloseAccountStep? = null,
    val disclosureText: String? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val notificationDialogModel: ConsumableEvent? = null,
    val navigateToEmailSupport: ConsumableEvent? = null,
    val navigateToSwitchPlans: ConsumableEvent? = null,
    val navigateToRetirePortfolio: ConsumableEvent? = null,
    val onCloseAccountStepComplete: ConsumableEvent? = null,
    val isRetentionOfferSheetVisible: Boolean = false,
    val navigateWebView: ConsumableEvent? = null
)
