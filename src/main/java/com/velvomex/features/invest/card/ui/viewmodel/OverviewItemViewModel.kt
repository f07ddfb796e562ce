/*
 * Describes a list cell that shows a title next to its value; the layout's id goes to Cell, and
 * both texts, fixed at construction, are written into an OverviewItemViewHolder through setInfo.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.OverviewItemViewHolder
import com.velvomex.features.invest.card.ui.viewholder.OverviewItemViewHolder.Layout

class OverviewItemViewModel(
    layout: Layout = Layout.DEFAULT,
    private val title: CharSequence,
    private val value: CharSequence,
) : Cell<OverviewItemViewHolder>(layout.id) {

    public override fun createHolder(view: View): OverviewItemViewHolder {
        return OverviewItemViewHolder(view)
    }

    override fun onBind(holder: OverviewItemViewHolder, position: Int) {
        // The position argument is ignored, so the cell shows the same texts wherever it sits.
        holder.setInfo(title, value)
    }

}
