/*
 * Passes its fixed header, start icon, description, image, call-to-action text and click listener
 * straight to the holder on each bind. It keeps no state of its own.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileMediumViewHolder
import java.util.Objects

/**
 * View model for [PromotedBehaviorTileMediumViewHolder]
 */
class PromotedBehaviorTileMediumViewModel(
    layout: PromotedBehaviorTileMediumViewHolder.Layout = PromotedBehaviorTileMediumViewHolder.Layout.DEFAULT,
    private val header: CharSequence?,
    private val startIcon: IconResource? = null,
    private val description: CharSequence,
    private val image: IconResource,
    private val cta: CharSequence,
    private val listener: () -> Unit
) : Cell<PromotedBehaviorTileMediumViewHolder>(
    layoutRes = layout.id
) {
    override fun onBind(holder: PromotedBehaviorTileMediumViewHolder, position: Int) {
        holder.bind(
            header,
            startIcon,
            description,
            image,
            cta,
            listener
        )
    }

    override fun createHolder(view: View): PromotedBehaviorTileMediumViewHolder {
        return PromotedBehaviorTileMediumViewHolder(view)
    }

    /**
     * Only header, description and cta feed the hash, so tiles that differ just in icons, image or
     * listener hash alike. Objects.hash accepts the nullable header.
     */
    override fun getContentHash(): Int {
        return Objects.hash(
            header,
            description,
            cta
        )
    }
}
