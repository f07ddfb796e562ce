/*
 * Models a collection tile with a title, an icon resource and a tap listener, all bound to its
 * holder in a single full bind.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCollectionTileViewHolder

/**
 * Unlike the category tile, this constructor gives layout no default, so callers must pass one;
 * only its layoutId reaches the Cell base.
 */
class InvestmentCollectionTileViewModel(
    layout: InvestmentCollectionTileViewHolder.Layout,
    private val title: CharSequence,
    private val mediaResource: IconResource,
    private val listener: () -> Unit
) : Cell<InvestmentCollectionTileViewHolder>(layout.layoutId, partialBind = false) {

    override fun onBind(holder: InvestmentCollectionTileViewHolder, position: Int) {
        holder.bind(title, mediaResource, listener)
    }

    override fun createHolder(view: View): InvestmentCollectionTileViewHolder {
        return InvestmentCollectionTileViewHolder(view)
    }
}
