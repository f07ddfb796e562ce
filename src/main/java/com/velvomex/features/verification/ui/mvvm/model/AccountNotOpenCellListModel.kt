package com.velvomex.features.verification.ui.mvvm.model

/**
 * Both sections default to empty, so a model built with no arguments renders no cells.
 */
data class AccountNotOpenCellListModel(
    val body: List<CellViewModel<*>> = emptyList(),
    val footer: List<CellViewModel<*>> = emptyList()
)
