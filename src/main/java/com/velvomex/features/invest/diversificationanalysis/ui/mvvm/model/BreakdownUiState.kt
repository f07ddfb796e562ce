/*
 * Holds the immutable state of the legacy breakdown screen: progress, loaded data, toolbar and
 * menu. Alerts, bottom sheets and navigation requests are carried as ConsumableEvent fields. A
 * null event field means nothing is pending. A set field is meant to be handled once.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import androidx.core.view.MenuProvider
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel and menuProvider have no defaults, so every state must supply them. All other
 * fields default to empty or null.
 */
internal data class BreakdownUiState(
    val progressModel: ProgressViewModel? = null,
    val data: BreakdownData = BreakdownData(),
    val toolbarModel: AppBarModel,
    val menuProvider: MenuProvider,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,

    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToRecommendation: ConsumableEvent<Unit>? = null,
    val navigateToSmartSignUp: ConsumableEvent<Unit>? = null,
    val navigateToCard: ConsumableEvent<CardIdModel>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
) {
    /**
     * Every field is nullable and defaults to null. A default BreakdownData() therefore carries no
     * breakdown, smart-opened flag or risk level until they are set.
     */
    data class BreakdownData(
        val diversificationBreakdown: DiversificationBreakdown2? = null,
        val isSmartOpened: Boolean? = null,
        val riskLevel: Int? = null,
    )
}
