/*
 * Header row for a transaction's details: the cell keeps an amount, an optional subtitle and a
 * transaction type, and passes them to TransactionDetailsHeaderViewHolder on bind.
 */
package com.velvomex.features.checking.transactions.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.transactions.ui.cell.viewholder.TransactionDetailsHeaderViewHolder
import com.velvomex.features.checking.transactions.ui.cell.viewholder.TransactionDetailsHeaderViewHolder.Layout

/**
 * When layout is left at its default it resolves to Layout.DEFAULT, the enum's only entry.
 */
class TransactionDetailsHeaderCell(
    private val layout: Layout = Layout.DEFAULT,
    private val amount: String,
    private val subtitle: String?,
    private val transactionType: String
) : Cell<TransactionDetailsHeaderViewHolder>(layout.id) {

    override fun createHolder(view: View) = TransactionDetailsHeaderViewHolder(view)

    override fun onBind(
        holder: TransactionDetailsHeaderViewHolder,
        position: Int
    ) {
        // Only subtitle may be null; the holder handles its absence.
        holder.bind(amount = amount, subtitle = subtitle, transactionType = transactionType)
    }
}
