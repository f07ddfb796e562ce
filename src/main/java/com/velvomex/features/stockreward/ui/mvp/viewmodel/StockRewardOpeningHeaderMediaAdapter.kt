/*
 * A cell that takes its layout id from the opening-header Layout but creates a
 * StockRewardHeaderViewHolder. Each bind passes a background animation and a foreground image to
 * it through bindTicker. The foreground image must be a URL resource.
 */
package com.velvomex.features.stockreward.ui.mvp.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.stockreward.ui.mvp.viewholder.StockRewardHeaderViewHolder
import com.velvomex.features.stockreward.ui.mvp.viewholder.StockRewardOpeningHeaderViewHolder

internal class StockRewardOpeningHeaderMediaAdapter constructor(
    private val layout: StockRewardOpeningHeaderViewHolder.Layout = StockRewardOpeningHeaderViewHolder.Layout.DEFAULT,
    private val backgroundLottieRes: IconResource.AnimationResource,
    private val foregroundMediaResource: IconResource.UrlResource
) : Cell<StockRewardHeaderViewHolder>(layout.id) {

    override fun onBind(viewHolder: StockRewardHeaderViewHolder, position: Int) {
        bindHeader(viewHolder, position)
    }

    /**
     * Position is unused, and the output depends only on the two constructor resources, so
     * rebinding any holder gives the same header.
     */
    fun bindHeader(viewHolder: StockRewardHeaderViewHolder, position: Int) {
        viewHolder.bindTicker(backgroundLottieRes, foregroundMediaResource)
    }

    override fun createHolder(view: View): StockRewardHeaderViewHolder {
        return StockRewardHeaderViewHolder(view)
    }
}
