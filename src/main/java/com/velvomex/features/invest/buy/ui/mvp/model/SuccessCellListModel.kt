/*
 * Pairs the main list cells with the footer cells for a screen.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

data class SuccessCellListModel(
    val cells: List<Any>,
    val footerCells: List<Any>
)
