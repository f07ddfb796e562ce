package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import com.velvomex.android.recyclerview.Cell

/**
 * The screen's cells and the cells of its footer, which stays below them.
 */
data class BreakdownCellList(
    val cells: List<Cell<*>>,
    val footerCells: List<Cell<*>>,
)
