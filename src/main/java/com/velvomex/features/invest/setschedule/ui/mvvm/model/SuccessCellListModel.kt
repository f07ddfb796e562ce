/*
 * Pairs a main cell list with footer cells; items are untyped.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

data class SuccessCellListModel(
    val cells: List<Any>,
    val footerCells: List<Any>
)
