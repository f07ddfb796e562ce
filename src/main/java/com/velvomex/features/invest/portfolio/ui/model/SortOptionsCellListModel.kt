/*
 * Bundles a bottom sheet model, a cell model and a SingleSelectionGroup into one value, so the
 * sort options list is passed around as a single unit.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup

internal data class SortOptionsCellListModel(
    val bottomSheetModel: BottomSheetModel,
    val cell: CellRecyclerViewCellModel,
    val group: SingleSelectionGroup,
)
