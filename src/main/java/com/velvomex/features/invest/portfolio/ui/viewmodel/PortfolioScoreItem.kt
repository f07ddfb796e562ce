/*
 * Binds a portfolio score block made of a header, an optional subtitle, a description, a list of
 * child cells, a call to action and two click callbacks. The layout gives the view type id, and
 * onBind casts the holder back. bind then maps several fields onto holder parameters with
 * different names.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.hashOf
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioScoreViewHolder

class PortfolioScoreItem(
    layout: PortfolioScoreViewHolder.Layout = PortfolioScoreViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val subtitle: CharSequence?,
    private val description: CharSequence,
    private val cells: List<Cell<RecyclerView.ViewHolder>>,
    private val cta: CharSequence,
    private val highlighted: Boolean = false,
    private val glossaryClickListener: () -> Unit,
    private val ctaListener: () -> Unit
) : Cell<RecyclerView.ViewHolder>(layout.id) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bind(viewHolder as PortfolioScoreViewHolder, position)
    }

    /**
     * Only the child cells feed this value, so changes to the texts or the highlighted flag alone
     * leave it unchanged.
     */
    override fun getContentHash(): Int {
        return cells.hashOf()
    }

    override fun createHolder(view: View): PortfolioScoreViewHolder {
        return PortfolioScoreViewHolder(view)
    }

    fun bind(holder: PortfolioScoreViewHolder, position: Int) {
        // The holder receives subtitle as considerationTitle and highlighted as moreVisible, with
        // highlighted false unless set. Named arguments keep the two same-typed listeners from
        // being swapped.
        holder.bind(
            header = header,
            considerationTitle = subtitle,
            descriptionText = description,
            cells = cells,
            cta = cta,
            moreVisible = highlighted,
            glossaryClickListener = glossaryClickListener,
            ctaListener = ctaListener
        )
    }
}
