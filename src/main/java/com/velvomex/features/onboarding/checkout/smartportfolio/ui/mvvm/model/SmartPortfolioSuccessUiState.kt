package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

/**
 * Data class representing the UI state of the screen.
 */
data class SmartPortfolioSuccessUiState(
    // Data
    val successData: SmartPortfolioSuccessData? = null,

    // Toolbar properties
    val toolbarModel: AppBarModel,

    // Navigation
    val smartPortfolioSuccessComplete: ConsumableEvent<Unit>? = null
)
