/*
 * Binds a collection tile. The icon comes from an IconResource, the label shows the title, and
 * tapping anywhere on the card calls the listener.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.CardTextImageBinding

class InvestmentCollectionTileViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: CardTextImageBinding = CardTextImageBinding.bind(itemView)
    fun bind(
        title: CharSequence,
        mediaResource: IconResource,
        listener: () -> Unit,
    ) {
        with(binding) {
            icon.loadImage(mediaResource)
            label.text = title
            // The listener is set on root rather than on the label or icon, so the whole card is
            // the tap target. Each bind overwrites the previous item's handler.
            root.setOnClickListener { listener.invoke() }
        }
    }

    enum class Layout(val layoutId: Int) {
        DEFAULT(DiscoverLayoutIds.investmentCollectionTile)
    }
}
