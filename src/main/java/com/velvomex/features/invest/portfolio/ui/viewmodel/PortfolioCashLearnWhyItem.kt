/*
 * Binds a cash row that shows the amount available to withdraw, plus a tooltip callback. The
 * layout gives only the view type id, and onBind casts the holder back before passing both values
 * on.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioCashLearnWhyViewHolder

class PortfolioCashLearnWhyItem(
    layout: PortfolioCashLearnWhyViewHolder.Layout = PortfolioCashLearnWhyViewHolder.Layout.DEFAULT,
    private val availableToWithdraw: String,
    private val tooltipListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioCashLearnWhyViewHolder, position)
    }

    /**
     * String hashCode depends on the text alone, so equal amounts give equal values. The tooltip
     * listener plays no part.
     */
    override fun getContentHash(): Int {
        return availableToWithdraw.hashCode()
    }

    override fun createHolder(view: View): PortfolioCashLearnWhyViewHolder {
        return PortfolioCashLearnWhyViewHolder(view)
    }

    fun bind(holder: PortfolioCashLearnWhyViewHolder, position: Int) {
        holder.bind(availableToWithdraw, tooltipListener)
    }
}
