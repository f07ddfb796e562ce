/*
 * Bundles untyped cells with the header, performance-graph and chart-button view models. None of
 * the three view models is nullable, unlike the about model in the basic and overview cell models.
 */
package com.velvomex.features.invest.card.ui.mvp.model

import com.velvomex.features.invest.card.ui.viewmodel.CardDetailsHeaderViewModel
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel
import com.velvomex.features.invest.card.ui.viewmodel.PerformanceGraphViewModel

data class CardHeaderCellListModel(
    val cells: List<Any>,
    val cardDetailsHeaderViewModel: CardDetailsHeaderViewModel,
    val performanceGraphViewModel: PerformanceGraphViewModel,
    val chartButtonsViewModel: ChartButtonsViewModel
)
