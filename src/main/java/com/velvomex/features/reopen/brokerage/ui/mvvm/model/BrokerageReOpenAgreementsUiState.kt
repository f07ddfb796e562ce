package com.velvomex.features.reopen.brokerage.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * Define all the user interface data for the reopening brokerage flow
 */
data class BrokerageReOpenAgreementsUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val navigateToPdf: ConsumableEvent<*>? = null,
    val navigateToWebView: ConsumableEvent<*>? = null,
    val agreementModel: BrokerageAgreementModel? = null,
    val notificationDialog: ConsumableEvent<*>? = null,
    val primaryButton: Cta2? = null,
    val secondaryButton: Cta2? = null,
    val updateCells: ConsumableEvent<*>? = null,
    val enableAgreeButton: Boolean = false,
    val agreementComplete: ConsumableEvent<Boolean>? = null
)
