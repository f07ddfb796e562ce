/*
 * Holds the immutable UI state for the smart portfolio confirmation screen. It pairs a required
 * toolbar and button group with optional progress and summary content. Alerts, bottom sheets and
 * navigation signals are held in nullable ConsumableEvent fields.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Only toolbarModel and buttonGroupNavigationModel lack defaults, so every instance must supply
 * them. Every other field defaults to null, which stands for nothing shown or pending. As a data
 * class, updated states are built with copy.
 */
internal data class SmartPortfolioConfirmationUiState(

    val toolbarModel: AppBarModel,

    // UI properties
    val buttonGroupNavigationModel: ButtonGroupNavigationModel,

    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val screenModel: SmartPortfolioConfirmationScreenModel? = null,

    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,

    // Navigation
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val smartPortfolioConfirmationComplete: ConsumableEvent<FlowStatus>? = null

) {
    /**
     * Holds the three summary values as plain strings, so the screen shows them without further
     * conversion.
     */
    data class SmartPortfolioConfirmationScreenModel(
        val frequencyTotal: String,
        val total: String,
        val source: String
    )
}
