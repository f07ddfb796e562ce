/*
 * Hands its fixed description, optional icon, call-to-action text and click listener to the holder
 * on every bind, and keeps no other state.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileSmallViewHolder

/**
 * View model for [PromotedBehaviorTileSmallViewHolder]
 */
class PromotedBehaviorTileSmallViewModel(
    layout: PromotedBehaviorTileSmallViewHolder.Layout =
        PromotedBehaviorTileSmallViewHolder.Layout.DEFAULT,
    private val description: CharSequence,
    private val icon: IconResource?,
    private val cta: CharSequence,
    private val listener: () -> Unit
) : Cell<PromotedBehaviorTileSmallViewHolder>(
    layoutRes = layout.id
) {
    /**
     * getContentHash is not overridden here, so this cell relies on whatever content hash Cell
     * supplies by default.
     */
    override fun onBind(holder: PromotedBehaviorTileSmallViewHolder, position: Int) {
        holder.bind(
            description,
            icon,
            cta,
            listener
        )
    }

    override fun createHolder(view: View): PromotedBehaviorTileSmallViewHolder {
        return PromotedBehaviorTileSmallViewHolder(view)
    }
}
