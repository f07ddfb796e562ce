/*
 * Shows a header row with a left and a right title. The layout only supplies the view type id;
 * onBind casts the holder back and passes both titles on.
 */
package com.velvomex.features.invest.portfolio.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.ui.viewholder.AssetClassGridHeaderViewHolder
import java.util.Objects

class AssetClassGridHeaderItem(
    layout: AssetClassGridHeaderViewHolder.Layout = AssetClassGridHeaderViewHolder.Layout.DEFAULT,
    private val leftTitle: CharSequence,
    private val rightTitle: CharSequence
) : Cell<RecyclerView.ViewHolder>(layout.id) {
    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class makes this cast throw ClassCastException.
        bind(viewHolder as AssetClassGridHeaderViewHolder, position)
    }

    /**
     * Argument order counts here. Titles "A" and "B" (hashes 65 and 66) give 31*(31+65)+66 = 3042,
     * and swapped they give 3072.
     */
    override fun getContentHash(): Int {
        return Objects.hash(leftTitle, rightTitle)
    }

    override fun createHolder(view: View): AssetClassGridHeaderViewHolder {
        return AssetClassGridHeaderViewHolder(view)
    }

    fun bind(holder: AssetClassGridHeaderViewHolder, position: Int) {
        holder.setTitles(leftTitle, rightTitle)
    }
}
