/*
 * Holds the body and footer cell lists of a confirmation screen, each typed Any.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

data class ConfirmationCellListModel(
    val cells: List<Any>,
    val footerCells: List<Any>
)
