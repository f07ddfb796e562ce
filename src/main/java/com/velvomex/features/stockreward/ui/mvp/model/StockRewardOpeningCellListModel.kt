/*
 * Groups the main and footer cell lists; their element types are unchecked.
 */
package com.velvomex.features.stockreward.ui.mvp.model

internal data class StockRewardOpeningCellListModel(
    val cells: List<*>,
    val footerCells: List<*>,
)
