package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.recyclerview.CellViewModel

/**
 * Both sections default to empty, so a model built with no arguments renders no cells.
 */
data class AccountNotOpenCellListModel(
    val body: List<CellViewModel<*>> = emptyList(),
    val footer: List<CellViewModel<*>> = emptyList()
)
