/*
 * Pairs a list of recycler cells with the button model for the call to action.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.model

import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell

data class TransferEditFooterCellListModel(
    val cells: List<Cell<*>>,
    val ctaViewModel: ButtonViewModel
)
