/*
 * Binds a category tile with an icon loaded from an IconResource, a title label, and a click
 * callback on the whole card.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.CardImageTextBinding

class InvestmentCategoryTileViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: CardImageTextBinding = CardImageTextBinding.bind(itemView)
    fun bind(
        title: CharSequence,
        mediaResource: IconResource,
        listener: () -> Unit,
    ) {
        with(binding) {
            icon.loadImage(mediaResource)
            label.text = title
            // The listener is replaced on every bind, so a recycled tile never keeps a previous
            // item's callback.
            root.setOnClickListener { listener.invoke() }
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(DiscoverLayoutIds.investmentCategoryTile)
    }
}
