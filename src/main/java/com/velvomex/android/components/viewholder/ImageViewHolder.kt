/*
 * Shows a single image in a RecyclerView row. bindMedia loads the IconResource into the bound
 * image view through the loadImage extension and attaches a click handler. Layouts lists the
 * layout resources this holder can be inflated from, and each of them must contain the views
 * ImageViewBinding binds.
 */
package com.velvomex.android.components.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.databinding.ImageViewBinding
import com.velvomex.android.components.utils.extensions.setClickListener

class ImageViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ImageViewBinding = ImageViewBinding.bind(itemView)

    private fun setMediaResource(mediaResource: IconResource) {
        binding.imageView.loadImage(mediaResource)
    }

    fun bindMedia(mediaResource: IconResource, onClick: (() -> Unit)?) {
        setMediaResource(mediaResource)
        // A click handler is attached even when onClick is null; in that case a tap invokes
        // nothing.
        binding.imageView.setClickListener {
            onClick?.invoke()
        }
    }

    enum class Layouts (val layoutId: Int) {
        DEFAULT_IMAGE(com.velvomex.android.components.R.layout.view_holder_image_default),
        CENTERED(com.velvomex.android.components.R.layout.view_holder_image_centered),
        CENTERED_SCALED(com.velvomex.android.components.R.layout.view_holder_image_centered_scaled),
        FULLSCREEN(com.velvomex.android.components.R.layout.view_holder_image_fullscreen),
        THUMBNAIL(com.velvomex.android.components.R.layout.view_holder_image_thumbnail),
    }
}
