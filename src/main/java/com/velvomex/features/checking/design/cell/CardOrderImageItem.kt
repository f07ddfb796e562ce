/*
 * Shows a single icon or image resource, using the DEFAULT layout unless a caller passes another
 * one. It has no partial binding and overrides no content hash, so onBind is the only place the
 * resource reaches the holder.
 */
package com.velvomex.features.checking.design.cell

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.cell.viewholder.CardOrderImageViewHolder

class CardOrderImageItem(
    layout: CardOrderImageViewHolder.Layouts = CardOrderImageViewHolder.Layouts.DEFAULT,
    private val mediaResource: IconResource,
) : Cell<CardOrderImageViewHolder>(
        layoutRes = layout.layoutId,
    ) {
    companion object {
        /**
         * JvmField exposes this to Java as a plain static field instead of through a getter.
         */
        @JvmField
        val defaultMargin: Int = IconResource.DEFAULT_KIND
    }

    override fun onBind(
        holder: CardOrderImageViewHolder,
        position: Int,
    ) {
        holder.setMediaResource(mediaResource)
    }

    override fun createHolder(view: View): CardOrderImageViewHolder {
        return CardOrderImageViewHolder(view)
    }
}
