/*
 * A recycler cell for one stock tracker row that keeps title, subtitle, icons, an amount label, an
 * amount and a click callback, and hands them all to its view holder when bound. The chosen layout
 * sets which layout resource the cell uses, and the view holder is built straight from the
 * inflated view.
 */
package com.velvomex.features.checking.home.ui.cell.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.ui.cell.viewholder.StockBackTrackerViewHolder
import java.util.Objects

class StockBackTrackerItem(
    layout: StockBackTrackerViewHolder.Layout = StockBackTrackerViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val subtitle: CharSequence,
    private val iconUrls: List<IconResource>,
    private val amountLabel: CharSequence,
    private val amount: CharSequence,
    private val clickListener: () -> Unit
): Cell<StockBackTrackerViewHolder>(layoutRes = layout.id){


    /**
     * The click listener is left out of the hash, so two items with the same text, icons and
     * amount hash alike even when their callbacks differ.
     */
    override fun getContentHash() = Objects.hash( title, subtitle, iconUrls, amountLabel, amount)

    override fun onBind(holder: StockBackTrackerViewHolder, position: Int) {
        holder.bindCell(
            title = title,
            subtitle = subtitle,
            iconUrls = iconUrls,
            amountLabel = amountLabel,
            amount = amount,
            clickListener = clickListener
        )


    }

    override fun createHolder(view: View) = StockBackTrackerViewHolder(view)


}
