/*
 * Fills the transaction details header views from three strings, using a view binding created once
 * per holder and reused on each bind.
 */
package com.velvomex.features.checking.transactions.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.transactions.TransactionsLayoutIds
import com.velvomex.features.checking.transactions.databinding.TransactionHeaderBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class TransactionDetailsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: TransactionHeaderBinding = TransactionHeaderBinding.bind(itemView)

    /**
     * With one entry, this is the only layout TransactionDetailsHeaderCell can use.
     */
    enum class Layout(val id: Int) {
        DEFAULT(TransactionsLayoutIds.transactionDetailsHeaderLayout)
    }

    fun bind(
        amount: String,
        subtitle: String?,
        transactionType: String
    ) {
        binding.titleView.text = amount
        // Subtitle is the one nullable value, so it alone goes through setTextOrHide.
        binding.dateView.setTextOrHide(subtitle)
        binding.amountView.text = transactionType
    }
}
