/*
 * Holds one immutable snapshot of the onboarding card details screen: lasting view data such as
 * the toolbar, progress, cells and primary button, plus ConsumableEvent fields for one-shot
 * navigation, alerts, sheets and completion. Every field has a default of null, false or an empty
 * list, so a state needs to set only the fields it uses.
 */
package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel as SheetModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.ui.GlossaryState

internal data class OnboardingCardDetailsUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val showGlossary: ConsumableEvent<GlossaryState>? = null,
    val disAllowIntercept: ConsumableEvent<Unit>? = null,
    val primaryButton: ButtonViewModel? = null,
    val enablePrimaryButton: Boolean = false,
    val cells: List<Cell<*>> = listOf(),
    val showBuyOptions: ConsumableEvent<SheetModel>? = null,
    val dismissBuyOptions: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val cardDetailsComplete: ConsumableEvent<CardDetailsTransactionModel>? = null
)
