/*
 * Pairs a list of untyped cells with an optional about-section view model.
 */
package com.velvomex.features.invest.card.ui.mvp.model

import com.velvomex.features.invest.card.ui.viewmodel.AboutViewModel

data class CardBasicCellListModel(
    val cells: List<Any>,
    val aboutViewModel: AboutViewModel?
)
