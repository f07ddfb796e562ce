/*
 * Shows a tile with a description, an optional icon and a call-to-action label, and runs the given
 * listener when the tile is tapped.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellTextImageBinding

/**
 * View holder that shows an image, a description and a call to action.
 */
class PromotedBehaviorTileSmallViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(CellLayouts.cellLayoutLowerB0)
    }

    private val binding = CellTextImageBinding.bind(itemView)

    fun bind(
        description: CharSequence,
        icon: IconResource?,
        cta: CharSequence,
        listener: () -> Unit
    ) {
        binding.subtitleText.text = description
        binding.iconImage.loadImage(icon)
        // The call-to-action label goes into the view the binding names title, while the
        // description goes into the subtitle view.
        binding.titleText.text = cta

        // The listener is replaced on every bind, so a recycled tile invokes only the current
        // listener.
        binding.root.setOnClickListener { listener() }
    }
}
