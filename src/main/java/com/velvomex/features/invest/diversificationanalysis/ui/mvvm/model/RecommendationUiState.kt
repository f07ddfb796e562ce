/*
 * Holds what the recommendation screen renders: an optional progress model, the risk level and
 * asset-class categories, a toolbar, and event slots for alerts, bottom sheets, going back,
 * opening a collection by asset-class id and opening a card. Each event slot is a ConsumableEvent
 * that defaults to null when nothing is pending.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassCategory2
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId2
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel is the only parameter without a default, so every construction must pass one.
 */
data class RecommendationUiState(
    val progressModel: ProgressViewModel? = null,
    val data: RecommendationData = RecommendationData(),
    val toolbarModel: AppBarModel,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToCollection: ConsumableEvent<AssetClassId2>? = null,
    val navigateToCard: ConsumableEvent<CardIdModel>? = null
) {
    /**
     * By default riskLevel is null and categories is empty, so a new state carries no
     * recommendation data.
     */
    data class RecommendationData(
        val riskLevel: Int? = null,
        val categories: List<AssetClassCategory2> = emptyList()
    )
}
