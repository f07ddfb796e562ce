/*
 * Shows a titled section holding a vertical list of top-holding cells. The nested RecyclerView and
 * its DiffAdapter are created once, in init, and setContent then feeds new cells to the same
 * adapter and replaces the header and description texts each time the holder is bound.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardListBinding

class TopHoldingContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(InvestCardLayouts.topHoldingContainer)
    }

    private val binding: CardListBinding = CardListBinding.bind(itemView)
    /**
     * One adapter per holder, so reused holders pass new cells to updateCells and no adapter is
     * built again.
     */
    private val adapter = DiffAdapter()

    init {
        with(binding) {
            itemList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            itemList.adapter = adapter
        }
    }

    fun setContent(title: CharSequence, description: CharSequence, viewModels: List<Cell<*>>) {
        // Cells are handed to the adapter before the labels are set; all cells in the list are
        // shown in the order given.
        adapter.updateCells(viewModels)
        with(binding) {
            primaryLabel.text = title
            secondaryLabel.text = description
        }
    }
}
