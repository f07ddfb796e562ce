package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Only the toolbar and button group have no default; every other field starts as null, so an
 * initial state needs just those two.
 */
data class SmartPortfolioConfirmationUiState(

    val toolbarModel: AppBarModel,

    // UI properties
    val buttonGroupNavigationModel: ButtonGroupNavigationModel,

    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val screenModel: SmartPortfolioConfirmationScreenModel? = null,

    val bottomSheetModel: ConsumableEvent? = null,

    // Navigation
    val dismissBottomSheet: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val smartPortfolioConfirmationComplete: ConsumableEvent? = null

) {
    /**
     * Values are held as display strings.
     */
    data class SmartPortfolioConfirmationScreenModel(
        val frequencyTotal: String,
        val total: String,
        val source: String
    )
}
