/*
 * Immutable state for the asset breakdown screen. The toolbar and asset classes are always given
 * and the progress model is optional. Alerts and bottom sheets come as ConsumableEvents, each
 * handled once.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

internal data class SmartPortfolioAssetBreakdownUiState(
	val progressModel: ProgressViewModel? = null,
	val alertModel: ConsumableEvent<AlertModel>? = null,
	val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
	val toolbarModel: AppBarModel,
	val assetClasses: List<PortfolioStrategyAssetClass2>
)
