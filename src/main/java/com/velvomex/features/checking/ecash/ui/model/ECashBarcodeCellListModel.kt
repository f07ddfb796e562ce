/*
 * Bundles the barcode screen's main list cells, its footer cells and the countdown text model into
 * one value.
 */
package com.velvomex.features.checking.ecash.ui.model

import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell

data class ECashBarcodeCellListModel(
    val cells: List<Cell<*>>,
    val footerCells: List<Cell<*>>,
    val countdownModel: TextViewModel2,
)
