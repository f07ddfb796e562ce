/*
 * Binds a single image cell: bindImage finds the ImageView by id, sets the drawable and forwards
 * clicks to the optional listener; Layouts lists the default and centered layouts.
 */
package com.velvomex.designcomponents.cells.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds

class ImageViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindImage(image: Drawable, clickListener: (() -> Unit)?) {
        val imageView = itemView.findViewById<ImageView>(CellViewIds.imageView)
        imageView.setImageDrawable(image)
        // A click listener is set even when clickListener is null, and then clicks do nothing.
        imageView.setOnClickListener {
            clickListener?.invoke()
        }
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT_IMAGE(CellLayouts.imageDefault),
        CENTERED(CellLayouts.imageCentered)
    }
}
