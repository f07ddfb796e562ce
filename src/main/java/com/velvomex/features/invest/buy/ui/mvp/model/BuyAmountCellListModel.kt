/*
 * Holds a list of CellModel together with a TextViewModel2 as amountCell and a DataPickerCellModel
 * as fundingSourceCell, as one internal value with data-class equality and copy.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.cells.model.DataPickerCellModel

internal data class BuyAmountCellListModel(
    val cells: List<CellModel>,
    val amountCell: TextViewModel2,
    val fundingSourceCell: DataPickerCellModel
)
