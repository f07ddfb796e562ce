/*
 * Binds eyebrow, header and body text into a learn tile and makes the tile clickable. The nested
 * enum supplies its layout.
 */
package com.velvomex.features.advicecenter.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.advicecenter.AdviceCenterLayouts
import com.velvomex.features.advicecenter.databinding.LearnTileBinding

class LearnTileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding: LearnTileBinding = LearnTileBinding.bind(itemView)

    /**
     * The parameters come in header, body, eyebrow order, while the views are filled eyebrow
     * first.
     */
    internal fun bind(header: CharSequence, body: CharSequence, eyebrow: CharSequence, clickListener: () -> Unit) {
        binding.eyebrow.setText(eyebrow)
        binding.header.setText(header)
        binding.body.setText(body)
        // The binding's root is the itemView it was bound from, so the whole tile triggers
        // clickListener.
        binding.root.setOnClickListener { clickListener() }
    }

    /**
     * Enumeration organizing layoutID.
     *
     * @property layoutId The layoutId reference.
     */
    enum class Layouts(val layoutId: Int) {

        DEFAULT(
                layoutId = AdviceCenterLayouts.learnTile)
    }
}
