/*
 * Builds the cells for a list of trade confirmations. It adds one header cell, then one row with a
 * chevron for each confirmation in input order. Each row shows the confirmation's title and its
 * preformatted date.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.TradeConfirmation
import com.velvomex.applegacy.StyleIds
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import javax.inject.Inject

class TradeConfirmationCellFactory  @Inject constructor(private val resources: Resources) {
    fun createConfirmationCells(
        confirmations: List<TradeConfirmation>,
        confirmationClickListener: (TradeConfirmation) -> Unit
    ) = mutableListOf<Cell<*>>().apply {
        // The header is always added, so an empty confirmations list still gives a one-cell list.
        add(HeaderViewModel(header = resources.getString(StyleIds.tradeConfirmationsHeader)))
        // Each row's lambda captures its own confirmation, so the shared listener receives the
        // exact item that was tapped.
        addAll(
            confirmations.map { confirmation ->
                ListViewTwoViewModel(
                    layouts = ListViewTwoViewHolder.Layout.DEFAULT,
                    header = confirmation.title,
                    message = confirmation.formattedDate,
                    hasChevron = true,
                    clickListener = { confirmationClickListener(confirmation) }
                )
            }
        )
    }
}
