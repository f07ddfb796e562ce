package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentCardId
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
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
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val cells: List<Cell<*>> = listOf(),
    val navigateToCard: ConsumableEvent<InvestmentCardId>? = null,
    val linkBankAccount: ConsumableEvent<Unit>? = null,
)
