/*
 * Models a category tile that shows a title and an icon resource and runs the given listener when
 * tapped. All three are forwarded to the holder in one full bind.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCategoryTileViewHolder

class InvestmentCategoryTileViewModel(
    layout: InvestmentCategoryTileViewHolder.Layouts = InvestmentCategoryTileViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    private val mediaResource: IconResource,
    private val listener: () -> Unit
) : Cell<InvestmentCategoryTileViewHolder>(layout.layoutId, partialBind = false) {

    /**
     * The listener type is non-nullable, so the holder always receives a callback.
     */
    override fun onBind(holder: InvestmentCategoryTileViewHolder, position: Int) {
        holder.bind(title, mediaResource, listener)
    }

    override fun createHolder(view: View): InvestmentCategoryTileViewHolder {
        return InvestmentCategoryTileViewHolder(view)
    }
}
