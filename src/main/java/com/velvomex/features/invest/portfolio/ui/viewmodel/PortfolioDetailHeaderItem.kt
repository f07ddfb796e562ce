/*
 * Feeds a detail header with a progress value, an amount, a description and one or two calls to
 * action to its view holder. Unlike the other cells, it reads layoutId from a Layouts type. onBind
 * casts the holder back, and no content hash is defined here.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioDetailHeaderViewHolder

class PortfolioDetailHeaderItem(
    layout: PortfolioDetailHeaderViewHolder.Layouts = PortfolioDetailHeaderViewHolder.Layouts.DEFAULT,
    private val progress: Float,
    private val amount: CharSequence,
    private val description: CharSequence,
    private val primaryCta: CharSequence,
    private val primaryCtaListener: () -> Unit,
    private val secondaryCta: CharSequence? = null,
    private val secondaryCtaListener: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioDetailHeaderViewHolder, position)
    }

    override fun createHolder(view: View): PortfolioDetailHeaderViewHolder {
        return PortfolioDetailHeaderViewHolder(view)
    }

    fun bind(holder: PortfolioDetailHeaderViewHolder, position: Int) {
        // The holder receives progress under the name percent. Both secondary fields default to
        // null, so callers may leave out the second call to action, and they are forwarded as
        // given, nulls included.
        holder.bind(
            percent = progress,
            amount = amount,
            description = description,
            primaryCta = primaryCta,
            primaryCtaListener = primaryCtaListener,
            secondaryCta = secondaryCta,
            secondaryCtaListener = secondaryCtaListener
        )
    }
}
