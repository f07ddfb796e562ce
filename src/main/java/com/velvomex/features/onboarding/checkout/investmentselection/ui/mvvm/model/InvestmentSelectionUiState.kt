package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Represents the UI state for the investment selection screen.
 *
 * @property toolbarModel toolbar section
 * @property progressModel the progress state, if any
 * @property alertModel the alert event, not required
 * @property bottomSheetModel the bottom sheet modal event
 * @property cells the cells shown on the screen
 * @property navigateToCard event for navigating to the card screen
 * @property linkBankAccount event for launching the link bank account flow
 */
data class InvestmentSelectionUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<Any?>? = null,
    val bottomSheetModel: ConsumableEvent<Any?>? = null,
    val cells: List<Any> = listOf(),
    val navigateToCard: ConsumableEvent<Any?>? = null,
    val linkBankAccount: ConsumableEvent<Any?>? = null,
)
