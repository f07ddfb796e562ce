/*
 * Groups body and footer cells; unlike the other cell list models, neither list has a default.
 */
package com.velvomex.features.verification.ui.mvvm.model

data class RecapCellListModel(
    val body: List<Any>,
    val footerCells: List<Any>,
)
