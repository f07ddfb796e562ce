/*
 * Bundles the cell lists, amount display and buttons that an amount-entry screen draws together.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.features.invest.setschedule.ui.viewmodel.HorizontalButtonStackViewModel

/**
 * Both cell lists are typed Any, so each list may mix cell model types.
 */
data class AmountEntryCellListModel(
    val cells: List<Any>,
    val footerCells: List<Any>,
    val amountCell: AmountDisplayState,
    val primaryCta: ButtonViewModel,
    val buttonStack: HorizontalButtonStackViewModel,
)
