package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds

/**
 * View holder for simple image view cell layout.
 */
class ImageViewHolderNew(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Main image.
     */
    private val imageView = itemView.findViewById<ImageView>(CellViewIds.imageView)

    /**
     * Invoke on click.
     *
     * @param onClick - function to be invoked on click.
     * @param view - view clicked.
     */
    private fun invokeOnClick(onClick: (() -> Unit)?, view: View) {
        // A null callback turns the tap into a no-op, so views can keep a listener even when the
        // item has no action.
        onClick?.invoke()
    }

    /**
     * Apply image resource.
     *
     * @param iconResource - image resource.
     */
    private fun loadImage(iconResource: IconResource) {
        imageView.loadImage(iconResource)
    }

    /**
     * Bind data to view holder.
     *
     * @param mediaResource - image resource.
     * @param onClick - onClick callback.
     */
    fun bind(mediaResource: IconResource, onClick: (() -> Unit)?) {
        loadImage(mediaResource)

        // Replaced on every bind, so a recycled holder never fires the previous item's callback.
        // Setting a listener also makes the image clickable, even when onClick is null.
        imageView.setOnClickListener { invokeOnClick(onClick, it) }
    }

    /**
     * View holder layout type variant.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT_IMAGE(CellLayouts.imageDefault),

        CENTERED(CellLayouts.imageCentered),

        CENTERED_SCALED(CellLayouts.imageCenteredScaled),

        FULL_SCREEN(CellLayouts.imageFullScreen),

        THUMB_NAIL(CellLayouts.imageThumbNail),

        FITTED(CellLayouts.imageFitted),
    }
}
