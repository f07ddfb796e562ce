/*
 * Binds one investment card together with its rate of return text and a callback that takes a
 * Card. The layout has no default, so each caller must pick one, and onBind casts the holder back
 * before binding.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.Card
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioInvestmentViewHolder

class PortfolioInvestmentItem(
    layout: PortfolioInvestmentViewHolder.Layout,
    private val cards: Card,
    private val rateOfReturn: CharSequence,
    private val listener: (Card) -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioInvestmentViewHolder, position)
    }

    override fun createHolder(view: View): PortfolioInvestmentViewHolder {
        return PortfolioInvestmentViewHolder(view)
    }

    fun bind(holder: PortfolioInvestmentViewHolder, position: Int) {
        // The card goes to the holder beside the listener, whose parameter has the same Card type.
        holder.bind(cards, rateOfReturn, listener)
    }
}
