/*
 * Shows one image cell. The caller's layout picks the resource, createHolder builds an
 * ImageViewHolder, and onBind casts to it and passes the icon resource and optional click callback
 * to bindMedia.
 */
package com.velvomex.android.components.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.recyclerview.Cell

/** ImageViewModel */
class ImageViewModel
constructor(
    layout: ImageViewHolder.Layouts,
    private val mediaResource: IconResource,
    private val onClick: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.layoutId
) {
    override fun createHolder(view: View) = ImageViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindImage(viewHolder as ImageViewHolder, position)

    // position is unused, and a null onClick is passed through unchanged.
    fun bindImage(viewHolder: ImageViewHolder, position: Int) =
        viewHolder.bindMedia(mediaResource, onClick)
}
