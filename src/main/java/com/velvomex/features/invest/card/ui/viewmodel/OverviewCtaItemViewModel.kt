/*
 * Describes one list cell with a title and a call-to-action label. The layout's id goes to the
 * Cell superclass, createHolder wraps the given view in an OverviewCtaItemViewHolder, and onBind
 * hands the title, label and click callback to that holder.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.OverviewCtaItemViewHolder
import com.velvomex.features.invest.card.ui.viewholder.OverviewCtaItemViewHolder.Layout

class OverviewCtaItemViewModel(
    layout: Layout = Layout.DEFAULT,
    private val title: CharSequence,
    private val cta: CharSequence,
    private val ctaListener: () -> Unit,
) : Cell<OverviewCtaItemViewHolder>(layout.id) {

    public override fun createHolder(view: View): OverviewCtaItemViewHolder {
        return OverviewCtaItemViewHolder(view)
    }

    override fun onBind(holder: OverviewCtaItemViewHolder, position: Int) {
        holder.bind(title, cta, ctaListener)
    }
}
