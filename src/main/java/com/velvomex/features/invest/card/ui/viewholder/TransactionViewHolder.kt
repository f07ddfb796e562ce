/*
 * Binds one transaction row: the CardSummaryBinding is created once per holder, and
 * bindTransaction writes its four strings into the summary labels and makes a tap anywhere on the
 * row call the given callback.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardSummaryBinding

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CardSummaryBinding.bind(itemView)

    fun bindTransaction(
        name: String,
        description: String,
        amount: String,
        date: String,
        accountItemListener: () -> Unit
    ) {
        binding.run {
            statusLabel.text = name
            subtitleLabel.text = description
            titleLabel.text = amount
            amountLabel.text = date
            // Set again on every bind, so a recycled holder calls the current row's callback and
            // not the one from an earlier row.
            root.setOnClickListener { accountItemListener() }
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.DEFAULT)
    }
}
