package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

/**
 * footerCells may contain null entries, but cells may not.
 */
internal data class BreakdownCellList(
    val cells: List<BreakdownCell>,
    val footerCells: List<BreakdownFooterCell?>,
)
