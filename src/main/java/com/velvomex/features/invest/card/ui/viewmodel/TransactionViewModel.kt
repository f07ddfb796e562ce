/*
 * Describes one transaction row: four display strings and a click callback are fixed at
 * construction, and on bind they are passed to a TransactionViewHolder through bindTransaction.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.TransactionViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TransactionViewHolder.Layout

class TransactionViewModel(
    private val layout: Layout = Layout.DEFAULT,
    private val name: String,
    private val description: String,
    private val amount: String,
    private val date: String,
    private val accountItemListener: () -> Unit,
) : Cell<TransactionViewHolder>(layout.id, false) {

    public override fun createHolder(view: View): TransactionViewHolder {
        return TransactionViewHolder(view)
    }

    override fun onBind(holder: TransactionViewHolder, position: Int) {
        // Arguments are positional, so name, description, amount and date must keep
        // bindTransaction's order; swapping two strings would still compile.
        holder.bindTransaction(
            name,
            description,
            amount,
            date,
            accountItemListener,
        )
    }
}
