/*
 * Builds a breakdown block from a title, a list of child cells, and a call-to-action text with its
 * listener. All of these reach the holder in one bind call. The layout supplies the view type id,
 * and onBind casts the holder back first.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioBreakdownViewHolder

class PortfolioBreakdownItem(
    layout: PortfolioBreakdownViewHolder.Layout = PortfolioBreakdownViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val cells: List<Cell<RecyclerView.ViewHolder>>,
    private val cta: CharSequence,
    private val ctaListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioBreakdownViewHolder, position)
    }

    /**
     * This value rests on the child cells alone, so a change to only the title or the
     * call-to-action text leaves it the same.
     */
    override fun getContentHash(): Int {
        return cells.hashOf()
    }

    override fun createHolder(view: View): PortfolioBreakdownViewHolder {
        return PortfolioBreakdownViewHolder(view)
    }

    fun bind(holder: PortfolioBreakdownViewHolder, position: Int) {
        holder.bind(title, cells, cta, ctaListener)
    }
}
