/*
 * A recycler cell that hands its whole list of breakdown items to one view holder, which draws
 * them together as overlaid colored bars with a legend; the chosen layout only supplies the cell's
 * layout id.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.viewholder.SmartPortfolioBreakdownViewHolder

internal class SmartPortfolioBreakdownAdapter(
    layout: SmartPortfolioBreakdownViewHolder.Layout = SmartPortfolioBreakdownViewHolder.Layout.DEFAULT,
    private val items: List<BreakdownItem>
) : Cell<SmartPortfolioBreakdownViewHolder>(layout.id) {

    override fun onBind(holder: SmartPortfolioBreakdownViewHolder, position: Int) {
        holder.bindItems(items)
    }

    override fun createHolder(view: View): SmartPortfolioBreakdownViewHolder {
        return SmartPortfolioBreakdownViewHolder(view)
    }

    /**
     * barSize is a fraction of the bar area's width, and exactly 1f makes the bar span the full
     * width.
     */
    data class BreakdownItem(
        val title: CharSequence,
        val description: CharSequence,
        val color: Int,
        val barSize: Float
    )
}
