/*
 * Holds one rendered account list: main and footer cells, the primary button, and a
 * single-selection group that defaults to a new SingleSelectionGroup when none is passed.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.model

import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup

data class AccountSelectorCellListModel(
    val cells: List<Cell<*>>,
    val footerCells: List<Cell<*>>,
    val primaryCta: ButtonViewModel,
    val checkableGroup: SingleSelectionGroup = SingleSelectionGroup(),
)
