/*
 * Shows a nested vertical list of tracker cells inside a single row. The inner adapter and layout
 * manager are created once in init. bind therefore only swaps the cell list and the click handler
 * on the empty-state text.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioListBinding

class ContributionTrackerViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.contributionTracker,
        ),
    }

    private val binding = PortfolioListBinding.bind(itemView)

    private val adapter: DiffAdapter

    init {
        adapter = DiffAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
    }

    fun bind(
            trackers: List<Cell<RecyclerView.ViewHolder>>,
            glossaryListener: () -> Unit,
    ) {
        binding.emptyText.setOnClickListener {
            glossaryListener.invoke()
        }
        // The adapter created in init is reused across binds, so each call passes it the full new
        // list instead of building a new adapter.
        adapter.updateCells(trackers)
    }
}
