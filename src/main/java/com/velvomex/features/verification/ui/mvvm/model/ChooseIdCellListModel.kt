/*
 * Holds the body and footer cell lists for the choose-ID screen; both default to empty.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.recyclerview.Cell

data class ChooseIdCellListModel(
    val body: List<Cell<*>> = emptyList(),
    val footerCells: List<Cell<*>> = emptyList()
)
