/*
 * Matches the basic cell model's shape, with an added required recommendations container cell
 * model.
 */
package com.velvomex.features.invest.card.ui.mvp.model

import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.features.invest.card.ui.viewmodel.AboutViewModel

data class CardOverviewCellListModel(
    val cells: List<Any>,
    val aboutViewModel: AboutViewModel?,
    val recommendationsContainer: CellRecyclerViewCellModel
)
