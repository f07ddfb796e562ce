package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.recyclerview.CellViewModel

/**
 * Body and footer cells default to empty lists, so an unset model shows nothing.
 */
data class ChooseIdCellListModel(
    val body: List<CellViewModel<*>> = emptyList(),
    val footerCells: List<CellViewModel<*>> = emptyList()
)
