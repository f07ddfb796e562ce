/*
 * Shows one suggested investment as a tile, with the title in the tile's title view and the ticker
 * in its subtitle view.
 */
package com.velvomex.productaddon.retire.ui.viewholder

import android.view.View
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.ItemTileBinding
import androidx.recyclerview.widget.RecyclerView

class AddOnInvestSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemTileBinding.bind(itemView)

    fun bind(investmentTitle: String, investmentTicker: String) {
        binding.title.text = investmentTitle
        binding.subtitle.text = investmentTicker
    }

    /**
     * Its single entry names the tile layout.
     */
    enum class Layout(val layoutId: Int) {
        DEFAULT(LayoutIds.item_tile)
    }
}
