/*
 * State for the stock round-ups screen, with every field null by default. Progress, view data and
 * the tooltip route are plain values, while alerts, back navigation and completion are wrapped in
 * ConsumableEvent.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.onboarding.ui.model.OnboardingRoute
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class StockRoundUpsUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val stockRoundUpsComplete: ConsumableEvent<ViewDataState>? = null,
    val viewData: StockRoundUpsViewData? = null,
    val bottomSheetTooltip: OnboardingRoute? = null,
)
