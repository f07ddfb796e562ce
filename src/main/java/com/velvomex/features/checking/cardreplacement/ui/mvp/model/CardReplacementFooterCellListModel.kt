package com.velvomex.features.checking.cardreplacement.ui.mvp.model

import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell

/**
 * Immutable model that holds the footer [Cell]s and the call-to-action model.
 */
data class CardReplacementFooterCellListModel(

        /**
         * The list of footer [Cell]s
         */
        val footerCells: List<Cell<*>>,

        /**
         * View model for the call-to-action button
         */
        val ctaModel: ButtonViewModel
)
