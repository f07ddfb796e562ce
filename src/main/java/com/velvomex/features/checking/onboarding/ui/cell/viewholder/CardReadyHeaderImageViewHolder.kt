/*
 * A view holder that binds the onboarding image layout once, when it is constructed. On each bind
 * it loads an IconResource into that layout's image view, and its Layouts enum supplies the layout
 * id the cell passes to its base class.
 */
package com.velvomex.features.checking.onboarding.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.onboarding.OnboardingLayouts
import com.velvomex.features.checking.onboarding.databinding.OnboardingImageBinding

class CardReadyHeaderImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder, so rebinding a recycled holder reuses the same view
     * lookup.
     */
    private val binding = OnboardingImageBinding.bind(itemView)

    private fun showImage(mediaResource: IconResource) {
        binding.imageView.loadImage(
            icon = mediaResource
        )
    }

    fun bindMediaResource(mediaResource: IconResource) {
        showImage(mediaResource)
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(OnboardingLayouts.layoutCardOrder)
    }
}
