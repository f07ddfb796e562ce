package com.velvomex.features.checking.ecash.ui.model

import com.velvomex.android.components.viewmodel.TextViewModel2

/**
 * Content for the barcode screen: main cells, footer cells and the countdown text.
 */
data class ECashBarcodeCellListModel(
    val cells: List<ECashFlowCell>,
    val footerCells: List<ECashFlowCell>,
    val countdownModel: TextViewModel2,
)
