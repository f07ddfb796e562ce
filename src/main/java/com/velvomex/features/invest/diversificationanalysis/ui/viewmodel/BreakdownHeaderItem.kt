/*
 * A header cell that shows a title with its target and current percentages. The three values are
 * stored as given and forwarded unchanged to BreakdownHeaderViewHolder.bindHeader.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.diversificationanalysis.ui.viewholder.BreakdownHeaderViewHolder
import java.util.Objects

class BreakdownHeaderItem(
    layout: BreakdownHeaderViewHolder.Layout = BreakdownHeaderViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val targetPercent: Float,
    private val currentPercent: Float
) : Cell<BreakdownHeaderViewHolder>(layout.id) {
    override fun onBind(holder: BreakdownHeaderViewHolder, position: Int) {
        holder.bindHeader(header, targetPercent, currentPercent)
    }

    override fun createHolder(view: View): BreakdownHeaderViewHolder {
        return BreakdownHeaderViewHolder(view)
    }

    /**
     * The header text is part of this hash. Float hashes use bit patterns, so 0.0f and -0.0f
     * hash differently.
     */
    override fun getContentHash(): Int {
        // toString() reduces a styled CharSequence to its characters, so two headers with the same
        // text hash alike whatever spans they carry. For example, header "Stocks", target 40f and
        // current 35f give the same hash on every rebuild.
        return Objects.hash(header.toString(), targetPercent, currentPercent)
    }
}
