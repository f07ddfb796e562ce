/*
 * Binds one piece of text into a tip tile, with no click handling. The nested enum supplies its
 * only layout.
 */
package com.velvomex.features.advicecenter.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.advicecenter.AdviceCenterLayouts
import com.velvomex.features.advicecenter.databinding.TipTileBinding

class TipTileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding: TipTileBinding = TipTileBinding.bind(itemView)

    internal fun bind(text:CharSequence) {
        binding.text.setText(text)
    }

    /**
     * Enumeration organizing layoutID.
     *
     * @property layoutId The layoutId reference.
     */
    enum class Layouts(val layoutId: Int) {

        /**
         * DEFAULT is the single layout that every tip tile uses.
         */
        DEFAULT(
                layoutId = AdviceCenterLayouts.tipTile)
    }
}
