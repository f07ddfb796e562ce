/*
 * Content of the confirm screen: the list cells to show, plus an optional checkbox row that gates
 * continuing.
 */
package com.velvomex.features.invest.sell.ui.mvp.model

import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel

data class TransactionSellConfirmCellListModel(
    val cells: List<Cell<out RecyclerView.ViewHolder>>,
    val checkbox: CheckBoxRowModel?
)
