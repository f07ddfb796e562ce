/*
 * Binds a breakdown card with a title, a call-to-action button and a container filled with child
 * rows. Each Cell is turned into a view here by creating and binding its holder, not through an
 * inner RecyclerView. Every child is therefore rebuilt on each bind.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioActionBarBinding

class PortfolioBreakdownViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.portfolioBreakdown,
        ),
    }

    private val binding = PortfolioActionBarBinding.bind(itemView)

    fun bind(
        title: CharSequence,
        cells: List<Cell<RecyclerView.ViewHolder>>,
        cta: CharSequence,
        ctaListener: () -> Unit,
    ) {
        binding.statusText.text = title
        binding.actionButton.text = cta
        binding.actionButton.setOnClickListener {
            ctaListener.invoke()
        }
        with(binding.buttonContainer) {
            // Removing the old children first stops rows from a previous bind from piling up when
            // this holder is recycled.
            removeAllViews()
            for (index in cells.indices) {
                val item = cells[index]
                val vh = item.createViewHolder(this)
                item.bind(vh, index)
                addView(vh.itemView)
            }
        }
    }
}
