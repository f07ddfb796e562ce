/*
 * A recycler-view cell that uses the layout id from its Layout value and creates a
 * StockRewardOpeningHeaderViewHolder for that view. On every bind, it hands the holder the
 * background animation and foreground icon given at construction.
 */
package com.velvomex.features.stockreward.ui.mvp.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.stockreward.ui.mvp.viewholder.StockRewardOpeningHeaderViewHolder

class StockRewardOpeningHeaderAdapter constructor(
    private val layout: StockRewardOpeningHeaderViewHolder.Layout = StockRewardOpeningHeaderViewHolder.Layout.DEFAULT,
    private val backgroundLottieRes: IconResource.AnimationResource,
    private val foregroundMediaResource: IconResource
) : Cell<StockRewardOpeningHeaderViewHolder>(layout.id) {

    override fun onBind(viewHolder: StockRewardOpeningHeaderViewHolder, position: Int) {
        bindHeader(viewHolder, position)
    }

    /**
     * Position is ignored, so every bind shows the same two resources. It can be called directly
     * to rebind a holder outside onBind.
     */
    fun bindHeader(viewHolder: StockRewardOpeningHeaderViewHolder, position: Int) {
        viewHolder.bindHeader(backgroundLottieRes, foregroundMediaResource)
    }

    override fun createHolder(view: View): StockRewardOpeningHeaderViewHolder {
        return StockRewardOpeningHeaderViewHolder(view)
    }
}
