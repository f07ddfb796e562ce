package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field has a default, so the initial state has no toolbar, no progress and no cells, and
 * the primary button is disabled.
 */
internal data class OnboardingCardDetailsUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val navigateToWebView: ConsumableEvent? = null,
    val showGlossary: ConsumableEvent? = null,
    val disAllowIntercept: ConsumableEvent? = null,
    val primaryButton: ButtonViewModel? = null,
    val enablePrimaryButton: Boolean = false,
    val cells: List<Cell<*>> = listOf(),
    val showBuyOptions: ConsumableEvent? = null,
    val dismissBuyOptions: ConsumableEvent? = null,
    val bottomSheetModel: ConsumableEvent? = null,
    val dismissBottomSheet: ConsumableEvent? = null,
    val notifyCellsChanged: ConsumableEvent? = null,
    val cardDetailsComplete: ConsumableEvent? = null
)
