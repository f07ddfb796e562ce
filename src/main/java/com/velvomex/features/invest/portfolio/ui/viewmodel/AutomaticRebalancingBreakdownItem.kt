/*
 * Passes a list of breakdown rows to its view holder in one setItems call. Each row is a label, a
 * text and an optional click callback. The layout supplies only the view type id, and onBind casts
 * the holder back before binding.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.AutomaticRebalancingBreakdownViewHolder

class AutomaticRebalancingBreakdownItem(
    private val layout: AutomaticRebalancingBreakdownViewHolder.Layout = AutomaticRebalancingBreakdownViewHolder.Layout.DEFAULT,
    private val items: List<BreakdownRow>
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as AutomaticRebalancingBreakdownViewHolder, position)
    }

    override fun createHolder(view: View): AutomaticRebalancingBreakdownViewHolder {
        return AutomaticRebalancingBreakdownViewHolder(view)
    }

    fun bind(holder: AutomaticRebalancingBreakdownViewHolder, position: Int) {
        holder.setItems(items)
    }

    /**
     * This is a plain class, not a data class, so two rows with equal fields still differ under
     * equals and hashCode. A row may carry null as its listener.
     */
    class BreakdownRow(
        val label: CharSequence,
        val text: CharSequence,
        val listener: (() -> Unit)?
    )
}
