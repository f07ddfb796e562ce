package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel has no default, so every instance must supply one. All other fields start as
 * null or empty until they are set.
 */
data class RecommendationUiState(
    val progressModel: ProgressViewModel? = null,
    val data: RecommendationData = RecommendationData(),
    val toolbarModel: AppBarModel,
    val alertModel: ConsumableEvent<AlertModel?>? = null,
    val bottomSheetModel: ConsumableEvent<AlertModel?>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToCollection: ConsumableEvent<Unit>? = null,
    val navigateToCard: ConsumableEvent<Unit>? = null
) {
    data class RecommendationData(
        val riskLevel: Int? = null,
        val categories: List<RecommendationCategoryModel> = emptyList()
    )
}
