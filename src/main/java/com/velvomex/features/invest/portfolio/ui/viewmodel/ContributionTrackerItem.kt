package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.ContributionTrackerViewHolder

/**
 * Contributions are typed Any and go to the holder unchanged, so the holder decides how each entry
 * is shown.
 */
class ContributionTrackerItem(
    layout: ContributionTrackerViewHolder.Layout = ContributionTrackerViewHolder.Layout.DEFAULT,
    private val contributions: List<Any>,
    private val glossaryListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as ContributionTrackerViewHolder, position)
    }

    override fun getContentHash(): Int {
        // Only the contributions list feeds the content hash, not glossaryListener.
        return contributions.hashOf()
    }

    override fun createHolder(view: View): ContributionTrackerViewHolder {
        return ContributionTrackerViewHolder(view)
    }

    fun bind(holder: ContributionTrackerViewHolder, position: Int) {
        holder.bind(contributions, glossaryListener)
    }
}
