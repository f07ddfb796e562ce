/*
 * Describes a list cell that shows one holding's title and value. The layout's id goes to Cell,
 * and both texts, fixed at construction, are written into a TopHoldingItemViewHolder through
 * setInfo on each bind.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.TopHoldingItemViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TopHoldingItemViewHolder.Layout

class TopHoldingItemViewModel(
    layout: Layout = Layout.DEFAULT,
    private val title: CharSequence,
    private val value: CharSequence,
) : Cell<TopHoldingItemViewHolder>(layout.id) {

    public override fun createHolder(view: View): TopHoldingItemViewHolder {
        return TopHoldingItemViewHolder(view)
    }

    override fun onBind(holder: TopHoldingItemViewHolder, position: Int) {
        holder.setInfo(title, value)
    }

}
