/*
 * Shows a single image in a card-order cell. Callers pass an IconResource to setMediaResource,
 * which hands it through a private helper to the loadImage extension on the bound icon view.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.design.CheckingColorIds
import com.velvomex.features.checking.design.databinding.CheckingIconBinding

class CardOrderImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: CheckingIconBinding = CheckingIconBinding.bind(itemView)

    private fun displayMediaResource(mediaResource: IconResource) = with(binding) {
        iconView.loadImage(mediaResource)
    }

    fun setMediaResource(mediaResource: IconResource) {
        displayMediaResource(mediaResource)
    }

    /**
     * Layouts carries the layout id for this cell, and DEFAULT is its only entry.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(CheckingColorIds.cardOrderImageLayout)
    }
}
