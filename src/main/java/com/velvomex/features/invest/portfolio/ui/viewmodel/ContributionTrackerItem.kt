/*
 * Binds a contribution tracker block, handing the holder the list of contribution cells together
 * with a glossary click callback. The layout gives Cell its view type id, and onBind casts the
 * holder back before binding.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.ContributionTrackerViewHolder

/**
 * The contributions are cells and go to the holder unchanged, which lists them.
 */
class ContributionTrackerItem(
    layout: ContributionTrackerViewHolder.Layout = ContributionTrackerViewHolder.Layout.DEFAULT,
    private val contributions: List<Cell<RecyclerView.ViewHolder>>,
    private val glossaryListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as ContributionTrackerViewHolder, position)
    }

    /**
     * Only the contribution cells feed this value. The glossary listener is left out, so a change
     * to the listener alone leaves the value unchanged.
     */
    override fun getContentHash(): Int {
        return contributions.hashOf()
    }

    override fun createHolder(view: View): ContributionTrackerViewHolder {
        return ContributionTrackerViewHolder(view)
    }

    fun bind(holder: ContributionTrackerViewHolder, position: Int) {
        holder.bind(contributions, glossaryListener)
    }
}
