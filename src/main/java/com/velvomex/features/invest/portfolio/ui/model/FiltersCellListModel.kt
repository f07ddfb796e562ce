/*
 * Groups a bottom sheet model with a cell model into one value for the filter cell list.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel

internal data class FiltersCellListModel(
    val bottomSheetModel: BottomSheetModel,
    val cell: CellRecyclerViewCellModel,
)
