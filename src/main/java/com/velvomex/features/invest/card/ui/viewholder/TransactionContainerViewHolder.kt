/*
 * Shows a transaction section with a header label, a footer label and a vertical list of cells.
 * Its nested RecyclerView and DiffAdapter are set up once in init; setContent accepts an untyped
 * list, keeps only its Cell elements, and passes them to the same adapter on each bind.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardListFooterBinding

class TransactionContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.transactionContainer)
    }

    private val binding: CardListFooterBinding = CardListFooterBinding.bind(itemView)
    private val adapter = DiffAdapter()

    init {
        with(binding) {
            itemList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            itemList.adapter = adapter
        }
    }

    fun setContent(title: String, description: String, models: List<Any>) {
        // Elements that are not Cell instances are dropped without error: for [cellA, "x", cellB]
        // the adapter receives [cellA, cellB], in that order.
        adapter.updateCells(models.filterIsInstance<Cell<*>>())
        with(binding) {
            headerLabel.text = title
            footerLabel.text = description
        }
    }
}
