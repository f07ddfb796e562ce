/*
 * Shows one image: the binding is resolved once when the holder is built, and bindImage loads the
 * given resource into it each time the row is bound.
 */
package com.velvomex.features.verification.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.verification.LayoutIds
import com.velvomex.features.verification.databinding.SplashImageBinding

class LocalImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: SplashImageBinding = SplashImageBinding.bind(itemView)

    fun bindImage(mediaResource: IconResource) {
        binding.image.loadImage(mediaResource)
    }

    /**
     * The layout id of DEFAULT is what the cell inflates for this holder.
     */
    enum class Layouts(@param:LayoutRes val layoutId: Int) {
        DEFAULT(LayoutIds.splashImageLayout)
    }
}
