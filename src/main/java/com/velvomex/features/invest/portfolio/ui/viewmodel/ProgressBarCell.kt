/*
 * Holds the values for one progress-bar row; createHolder wraps the view in a
 * ProgressBarViewHolder, and onBind passes all five values to it.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.ProgressBarViewHolder
import java.util.Objects

class ProgressBarCell(
    layout: ProgressBarViewHolder.Layout,
    private val progress: Float,
    private val barColor: Int,
    private val leftLabel: CharSequence,
    private val rightLabel: CharSequence,
    private val onClickListener: () -> Unit
) : Cell<ProgressBarViewHolder>(layout.id) {

    override fun onBind(holder: ProgressBarViewHolder, position: Int) {
        holder.bind(progress, barColor, leftLabel, rightLabel, onClickListener)
    }

    /**
     * The click listener is left out of the hash, so two cells that differ only in their listener
     * give the same value.
     */
    override fun getContentHash(): Int = Objects.hash(progress, barColor, leftLabel, rightLabel)

    override fun createHolder(view: View): ProgressBarViewHolder {
        return ProgressBarViewHolder(view)
    }
}
