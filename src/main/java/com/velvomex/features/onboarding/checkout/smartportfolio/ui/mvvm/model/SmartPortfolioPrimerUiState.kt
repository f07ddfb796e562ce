/*
 * Models the state of the smart portfolio primer screen. Two required calls to action and a
 * toolbar are kept alongside an optional strategy and loading state. One-off alerts, dialogs and
 * completion are held in ConsumableEvent fields.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * Every field except primaryCta, secondaryCta and toolbarModel defaults to null. In
 * notificationDialogModel both the event and its payload are nullable, so an event can carry no
 * dialog. Completion reports a FlowStatus.
 */
internal data class SmartPortfolioPrimerUiState(
    // Button properties
    val primaryCta: Cta2,
    val secondaryCta: Cta2,

    //portfolio strategy
    val portfolioStrategy: PortfolioStrategy2? = null,

    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,

    // Toolbar properties
    val toolbarModel: AppBarModel,

    //Dialog
    val notificationDialogModel: ConsumableEvent<NotificationDialogModel?>?=null,

    // Navigation
    val smartPortfolioPrimerComplete: ConsumableEvent<FlowStatus>? = null
)
